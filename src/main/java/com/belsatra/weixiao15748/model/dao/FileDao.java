/*
 * Keeps file transfer records in a table owned by the logged-in user, whose name is built from the
 * session uid on every call. The is_upload column splits the rows into two groups, 0 and 1, and
 * each update and delete method targets only one group. The read methods call createTable first,
 * and insertIfAbsent goes through findByFileAndUpload, so that path also creates the table before
 * writing. The update and delete methods do not create the table, so they depend on one of those
 * calls having run first for the current user.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.util.ArrayList;

public class FileDao {

    /**
     * Obtained once from DatabaseManager.getInstance in the constructor and shared by all methods.
     */
    private DatabaseManager database;

    private static final String TABLE_NAME = "download_file_dao";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_FILE_ID = "file_id";
    private static final String COLUMN_DATELINE = "dateline";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_BUCKET = "bucket";
    private static final String COLUMN_OBJECT = "object";
    private static final String COLUMN_PATH = "path";
    private static final String COLUMN_STATE = "state";
    private static final String COLUMN_MIME = "mime";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_UID = "uid";
    private static final String COLUMN_IS_UPLOAD = "is_upload";
    private static final String COLUMN_THUMB = "thumb";
    private static final String COLUMN_CID = "cid";

    public FileDao() {
        database = DatabaseManager.getInstance();
    }

    // one table per logged-in user
    private String getTableName() {
        // For example, uid 42 gives "download_file_dao_42". The uid is read on every call, so
        // after the session user changes, the same FileDao works on the new user's table.
        return TABLE_NAME + "_" + UserSession.getInstance().getUid();
    }

    private void createTable() {
        // IF NOT EXISTS makes this safe to run before every read, and repeated calls leave
        // existing rows untouched.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + getTableName()
                + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + COLUMN_FILE_ID + " LONG, "
                + COLUMN_DATELINE + " LONG, "
                + COLUMN_TYPE + " INTEGER, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_BUCKET + " TEXT, "
                + COLUMN_OBJECT + " TEXT, "
                + COLUMN_PATH + " TEXT, "
                + COLUMN_STATE + " INTEGER, "
                + COLUMN_MIME + " TEXT, "
                + COLUMN_URL + " TEXT, "
                + COLUMN_UID + " LONG, "
                + COLUMN_IS_UPLOAD + " INTEGER, "
                + COLUMN_THUMB + " TEXT, "
                + COLUMN_CID + " LONG "
                + ") ";
        database.execSql(CREATE_TABLE);
    }

    /**
     * Returns the rows with is_upload 0, or an empty list when none exist. If a column lookup
     * throws IllegalArgumentException, it is swallowed and the empty list created beforehand is
     * returned. The method returns null when the cursor is null, because readList returns null in
     * that case.
     */
    public ArrayList<FileEntity> findNotUploaded() {
        createTable();
        String sql = "select * from " + getTableName() + " where "+COLUMN_IS_UPLOAD + " = 0";
        Cursor cursor = null;
        ArrayList<FileEntity> list = new ArrayList<FileEntity>();
        try {
            cursor = database.rawQuery(sql);
            list = readList(cursor);
        } catch (IllegalArgumentException e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }



    /**
     * Column indexes are looked up again for every row. The _id column is not copied into
     * FileEntity.
     */
    private ArrayList<FileEntity> readList(Cursor cursor) throws IllegalArgumentException{
        if (cursor == null) {
            return null;
        }

        ArrayList<FileEntity> list = new ArrayList<FileEntity>();
        if (cursor.moveToFirst()) {
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row. moveToNext returns false after the last row, which ends the loop.
            do {
                FileEntity file = new FileEntity();
                file.fid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_FILE_ID));
                file.dateline  = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATELINE));
                file.type  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TYPE));
                file.name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
                file.bucket = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET));
                file.object = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_OBJECT));
                file.path = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH));
                file.state  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_STATE));
                file.mime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME));
                file.url = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL));
                file.uid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
                file.isUpload  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_UPLOAD));
                file.thumb = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_THUMB));
                file.cid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_CID));
                list.add(file);
            } while(cursor.moveToNext());
        }

        return list;
    }

    /**
     * Covers every column except _id, which the table's AUTOINCREMENT key fills on insert.
     */
    private ContentValues toValues(FileEntity file) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_FILE_ID, file.fid);
        values.put(COLUMN_DATELINE, file.dateline);
        values.put(COLUMN_TYPE, file.type);
        values.put(COLUMN_NAME, file.name);
        values.put(COLUMN_BUCKET, file.bucket);
        values.put(COLUMN_OBJECT, file.object);
        values.put(COLUMN_PATH, file.path);
        values.put(COLUMN_STATE, file.state);
        values.put(COLUMN_MIME, file.mime);
        values.put(COLUMN_URL, file.url);
        values.put(COLUMN_UID, file.uid);
        values.put(COLUMN_IS_UPLOAD, file.isUpload);
        values.put(COLUMN_THUMB, file.thumb);
        values.put(COLUMN_CID, file.cid);

        return values;
    }

    /**
     * A record counts as present when a row has the same file_id and is_upload. For example, fid 5
     * can be stored once with is_upload 0 and once with 1, but a second insert with fid 5 and
     * is_upload 1 is skipped.
     */
    public void insertIfAbsent(FileEntity file) {
        if (findByFileAndUpload(file) == null) {
            database.insertRow(getTableName(), toValues(file));
        }
    }

    /**
     * Changes only the state column, on rows whose path matches and whose is_upload is 1.
     */
    public void updateStateByPath(FileEntity file) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATE, file.state);

        String WHERE = COLUMN_PATH + " = ?" + " and " + COLUMN_IS_UPLOAD + " = ?";
        database.updateRows(getTableName(), values, WHERE, new String[]{""+file.path, "1"});
    }

    /**
     * Counterpart of updateStateByPath for the is_upload 0 rows, matched by file_id instead of
     * path.
     */
    public void updateStateByFileId(FileEntity file) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATE, file.state);

        String WHERE = COLUMN_FILE_ID + " = ?" + " and " + COLUMN_IS_UPLOAD + " = ?";
        database.updateRows(getTableName(), values, WHERE, new String[]{""+file.fid, "0"});
    }

    /**
     * Deletes only the is_upload 1 row for this file_id. A row with the same file_id and is_upload
     * 0 stays.
     */
    public void deleteUploaded(FileEntity file) {
        String WHERE = COLUMN_FILE_ID + " = " + file.fid + " and " + COLUMN_IS_UPLOAD + " = 1";
        database.deleteRows(getTableName(), WHERE, null);
    }
    /**
     * Mirror of deleteUploaded for the is_upload 0 row.
     */
    public void deleteDownloaded(FileEntity file) {
        String WHERE = COLUMN_FILE_ID + " = " + file.fid + " and " + COLUMN_IS_UPLOAD + " = 0";
        database.deleteRows(getTableName(), WHERE, null);
    }

    /**
     * Looks up the row with the same file_id and is_upload as the argument, and returns a new
     * entity built from the first match. Returns null when nothing matches, and null when the
     * query throws before a row is found, because the exception is swallowed.
     */
    public FileEntity findByFileAndUpload(FileEntity file) {
        createTable();
        FileEntity f = null;
        Cursor cursor = null;
        try {
            String sql = "select * from " + getTableName() + " where " + COLUMN_FILE_ID + " = " + file.fid + " and " + COLUMN_IS_UPLOAD+ " = " + file.isUpload;
            cursor = database.rawQuery(sql);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    f = new FileEntity();
                    f.fid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_FILE_ID));
                    f.dateline  = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATELINE));
                    f.type  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TYPE));
                    f.name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
                    f.bucket = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET));
                    f.object = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_OBJECT));
                    f.path = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH));
                    f.state  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_STATE));
                    f.mime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME));
                    f.url = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL));
                    f.uid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
                    f.isUpload  = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_UPLOAD));
                    f.thumb = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_THUMB));
                    f.cid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_CID));
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return f;
    }
}
