/*
 * Keeps JSON text for the signed-in user in one SQLite table, keyed by a type string, an integer
 * index and a detail id. Every public method first runs createTable, so the table exists before
 * any read, write or delete. Callers can find the highest stored index for a type, or for a type
 * and detail id, and fetch the text stored at a given index. They can also insert new rows or
 * delete by type. Text values are quoted with DatabaseUtils.sqlEscapeString, and numbers are
 * joined straight into the where clauses.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.TJson;

public class JsonDao {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_JSON_INDEX = "json_index";
    public static final String COLUMN_JSON_TYPE = "json_type";
    public static final String COLUMN_JSON_CONTENT = "json_content";
    public static final String COLUMN_JSON_DETAIL_ID = "json_detail_id";

    private DatabaseManager database = DatabaseManager.getInstance();
    /**
     * Captured once in the constructor, so a JsonDao keeps using the table of the user who was
     * signed in when it was created, even if the session changes later.
     */
    private long userId;

    public JsonDao() {

        userId = UserSession.getInstance().getUid();
    }

    /**
     * json table
     */
    private String getTableName() {
        // For uid 7 the table is json_dao_v1_7.
        return "json_dao_v1_" + userId;
    }

    /**
     * json table
     */
    private void createTable() {

        // IF NOT EXISTS makes this a no-op once the table exists, which is why each method can
        // call it before every operation.
        String sql = "CREATE TABLE IF NOT EXISTS " + getTableName()
                + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + COLUMN_JSON_INDEX + " INTEGER, "
                + COLUMN_JSON_TYPE + " TEXT, "
                + COLUMN_JSON_DETAIL_ID + " INTEGER, "
                + COLUMN_JSON_CONTENT + " TEXT)";

        database.execSql(sql);

    }


    /**
     * delete json
     */
    public int deleteAll() {

        this.createTable();

        return this.database.deleteRows(this.getTableName(), null, null);
    }

    public long insert(TJson tJson) {

        this.createTable();

        // _id is left out of the values so AUTOINCREMENT assigns it; the result is whatever
        // insertRow returns for the new row.
        return this.database.insertRow(this.getTableName(), COLUMN_ID, this.toContentValues(tJson));
    }

    /**
     * 根据type获取max_index
     */
    public int getMaxIndex(String jsonType) {

        this.createTable();

        // -1 is returned when no row has this type or when the query or read throws. A null cursor
        // fails inside the try and also ends at -1.
        int maxIndex = -1;

        // Sorting by json_index descending puts the largest index on the first row, so indexes 0,
        // 1 and 2 give 2. String.valueOf turns a null type into the text null, which is then
        // quoted and matched as text.
        Cursor cursor = this.database.query(this.getTableName(), null,
                COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(jsonType)),
                null, null, null, COLUMN_JSON_INDEX + " DESC", null);
        try {
            if (cursor.moveToFirst()) {
                int indexColumn = cursor.getColumnIndexOrThrow(COLUMN_JSON_INDEX);
                maxIndex = cursor.getInt(indexColumn);
            }

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return maxIndex;
    }

    /**
     * 根据type和detailId获取最大的index
     */
    public int getMaxIndexByDetail(String type, long detailId) {
        this.createTable();

        int maxIndex = -1;

        // Same lookup as getMaxIndex, limited to one detail id; it returns -1 when nothing
        // matches.
        Cursor cursor = this.database.query(this.getTableName(), null,
                COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(type)) + " AND " + JsonDao.COLUMN_JSON_DETAIL_ID + " = " + detailId,
                null, null, null, COLUMN_JSON_INDEX + " DESC", null);
        try {
            if (cursor.moveToFirst()) {
                int indexColumn = cursor.getColumnIndexOrThrow(COLUMN_JSON_INDEX);
                maxIndex = cursor.getInt(indexColumn);
            }

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return maxIndex;
    }

    /**
     * 根据type删除json
     */
    public int deleteByType(String jsonType) {

        this.createTable();

        // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so a'b
        // becomes 'a''b'.
        String sql = "delete from " + this.getTableName() + " where " + COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(jsonType));

        this.database.execSqlStrict(sql);

        // The returned value is fixed at 0, not a count of deleted rows.
        return 0;
    }

    /**
     * 根据type和id删除json
     */
    public int deleteByTypeAndDetail(String jsonType, long id) {

        this.createTable();

        String sql = "delete from " + this.getTableName() + " where " + COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(jsonType)) +
                " and " + JsonDao.COLUMN_JSON_DETAIL_ID + " = " + id;

        this.database.execSqlStrict(sql);

        return 0;
    }

    /**
     * 根据index和type获取json
     */
    public String getContent(int jsonIndex, String jsonType) {

        String content = null;

        this.createTable();

        String where = COLUMN_JSON_INDEX + "=" + jsonIndex + " AND " + COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(jsonType));
        // There is no ORDER BY, so if several rows share this index and type, SQLite decides which
        // one comes first and its content is returned.
        Cursor cursor = this.database.query(this.getTableName(), null, where, null, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {

                int columnContent = cursor.getColumnIndexOrThrow(JsonDao.COLUMN_JSON_CONTENT);
                content = cursor.getString(columnContent);
            }

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return content;
    }

    /**
     * 根据index、type和detailId获取json
     */
    public String getContentByDetail(int jsonIndex, String jsonType, long detailId) {
        String content = null;

        this.createTable();

        String where = COLUMN_JSON_INDEX + "=" + jsonIndex + " AND " + COLUMN_JSON_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(jsonType)) + " AND " +
                JsonDao.COLUMN_JSON_DETAIL_ID + " = " + detailId;
        Cursor cursor = this.database.query(this.getTableName(), null, where, null, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {

                int columnContent = cursor.getColumnIndexOrThrow(JsonDao.COLUMN_JSON_CONTENT);
                content = cursor.getString(columnContent);
            }

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return content;
    }

    private ContentValues toContentValues(TJson json) {

        ContentValues values = new ContentValues();
        values.put(JsonDao.COLUMN_JSON_INDEX, json.jsonIndex);
        values.put(JsonDao.COLUMN_JSON_TYPE, json.jsonType);
        values.put(JsonDao.COLUMN_JSON_CONTENT, json.json);
        values.put(JsonDao.COLUMN_JSON_DETAIL_ID, json.jsonDetailId);

        return values;
    }
}
