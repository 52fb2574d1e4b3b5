/*
 * Caches the list of main-screen modules for the signed-in user in a SQLite table and tracks a new
 * flag on each module. The table name is rebuilt from the session uid on every call, and each
 * public method runs createTable first. insert and insertAll turn a ModuleEntity into a row
 * through toContentValues. listAll and getByTitle query the table and rebuild entities through
 * readEntities and readFirst, closing the cursor in finally and logging any exception.
 * setNewByTitle and setAllNew change only the new column.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;

import java.util.ArrayList;
import java.util.List;

public class ModuleDao {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_ICON_URL = "icon_url";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_NEW = "new";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_MID = "mid";

    private DatabaseManager database = DatabaseManager.getInstance();

    /**
     * module table
     */
    private String getTableName() {
        // The uid is read on every call, so after the signed-in user changes, later calls go to
        // that user's table, for example t_main_modules_v3_7 for uid 7.
        return "t_main_modules_v3_" + UserSession.getInstance().getUid();
    }

    /**
     * module table
     */
    private void createTable() {

        // IF NOT EXISTS lets every method call this first, without error, once the table exists.
        String sql = "CREATE TABLE IF NOT EXISTS " + getTableName()
                + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + COLUMN_TITLE + " TEXT, "
                + COLUMN_MESSAGE + " TEXT, "
                + COLUMN_ICON_URL + " TEXT, "
                + COLUMN_URL + " TEXT, "
                + COLUMN_TYPE + " INTEGER, "
                + COLUMN_NEW + " INTEGER, "
                + COLUMN_MID + " INTEGER )";

        database.execSql(sql);

    }


    /**
     * delete modules
     */
    public int deleteAll() {

        this.createTable();

        // A null where clause and null arguments match every row, so the user's whole module list
        // is removed.
        return this.database.deleteRows(this.getTableName(), null, null);
    }

    public long insert(ModuleEntity json) {

        this.createTable();

        return this.database.insertRow(this.getTableName(), COLUMN_ID, this.toContentValues(json));
    }

    /**
     * 根据title设置isNew
     */
    public void setNewByTitle(String title, int isNew) {
        this.createTable();
        // Every row whose title equals the given one is updated. String.valueOf turns a null title
        // into the text null, so it matches a stored title of that text, not SQL NULL.
        this.database.updateRows(this.getTableName(), this.newFlagValues(isNew), COLUMN_TITLE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(title)), null);
    }

    /**
     * isNew全部置为0或1
     */
    public int setAllNew(int isNew) {
        this.createTable();

        // A null where clause updates every row; the result is whatever updateRows returns.
        return this.database.updateRows(this.getTableName(), this.newFlagValues(isNew), null, null);
    }

    /**
     * 插入模块列表
     */
    public void insertAll(List<ModuleEntity> moduleEntities) {

        this.createTable();
        // Rows are inserted one at a time, and each insert runs createTable again as a no-op. An
        // empty list inserts nothing, and a null list throws NullPointerException.
        for (ModuleEntity json : moduleEntities) {
            this.insert(json);
        }
    }

    public ModuleEntity getByTitle(String title) {
        this.createTable();

        ModuleEntity module = null;

        // There is no ORDER BY, so if several rows share the title, readFirst takes whichever row
        // SQLite returns first.
        Cursor cursor = this.database.query(this.getTableName(), null, COLUMN_TITLE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(title)), null, null, null, null, null);
        try {
            // readFirst does not check for null, so a null cursor throws here and is caught,
            // leaving module null.
            module = this.readFirst(cursor);

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return module;
    }

    public ArrayList<ModuleEntity> listAll() {

        this.createTable();

        ArrayList<ModuleEntity> modules = null;

        // There is no ORDER BY, so the list comes back in whatever row order SQLite uses.
        Cursor cursor = this.database.query(this.getTableName(), null, null, null, null, null, null, null);
        try {
            modules = this.readEntities(cursor);

        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Returns null when the query or reading failed or the cursor was null; an empty table
        // gives an empty list.
        return modules;
    }

    /**
     * 将Cursor读取到实体list
     */
    private ArrayList<ModuleEntity> readEntities(Cursor cursor) {

        ArrayList<ModuleEntity> modules = null;

        if (cursor == null) {
            return modules;
        } else {
            modules = new ArrayList<>();

            if (cursor.moveToFirst()) {

                int columnTitle = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_TITLE);
                int columnMessage = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_MESSAGE);
                int columnIconUrl = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_ICON_URL);
                int columnUrl = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_URL);
                int columnType = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_TYPE);
                int columnNew = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_NEW);
                int columnMid = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_MID);


                while (!cursor.isAfterLast()) {
                    String title = cursor.getString(columnTitle);
                    String message = cursor.getString(columnMessage);
                    String iconUrl = cursor.getString(columnIconUrl);
                    String url = cursor.getString(columnUrl);
                    int type = cursor.getInt(columnType);
                    int isNew = cursor.getInt(columnNew);
                    long mid = cursor.getLong(columnMid);
                    // The constructor takes no url, so it is set on the entity after construction.
                    ModuleEntity module = new ModuleEntity(title, message, iconUrl, type, isNew, mid);
                    module.url = url;
                    modules.add(module);
                    cursor.moveToNext();
                }
            }
        }

        return modules;
    }

    /**
     * Reads only the first row and returns null when the cursor is empty.
     */
    private ModuleEntity readFirst(Cursor cursor) {

        ModuleEntity module = null;

        if (cursor.moveToFirst()) {

            int columnTitle = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_TITLE);
            int columnMessage = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_MESSAGE);
            int columnIconUrl = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_ICON_URL);
            int columnUrl = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_URL);
            int columnType = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_TYPE);
            int columnNew = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_NEW);
            int columnMid = cursor.getColumnIndexOrThrow(ModuleDao.COLUMN_MID);

            String title = cursor.getString(columnTitle);
            String message = cursor.getString(columnMessage);
            String iconUrl = cursor.getString(columnIconUrl);
            String url = cursor.getString(columnUrl);
            int type = cursor.getInt(columnType);
            int isNew = cursor.getInt(columnNew);
            long mid = cursor.getLong(columnMid);
            module = new ModuleEntity(title, message, iconUrl, type, isNew, mid);
            module.url = url;
        }

        return module;
    }

    /**
     * Field names differ from column names: name goes to title, note to message, icon to icon_url,
     * haveNew to new and id to mid. _id is left out so AUTOINCREMENT assigns it.
     */
    private ContentValues toContentValues(ModuleEntity json) {

        ContentValues values = new ContentValues();
        values.put(ModuleDao.COLUMN_TITLE, json.name);
        values.put(ModuleDao.COLUMN_MESSAGE, json.note);
        values.put(ModuleDao.COLUMN_ICON_URL, json.icon);
        values.put(ModuleDao.COLUMN_TYPE, json.type);
        values.put(ModuleDao.COLUMN_NEW, json.haveNew);
        values.put(ModuleDao.COLUMN_URL, json.url);
        values.put(ModuleDao.COLUMN_MID, json.id);

        return values;
    }

    /**
     * 获取isNew的ContentValues
     */
    private ContentValues newFlagValues(int isNew) {

        // Only the new column is set, so an update with these values leaves every other column
        // unchanged.
        ContentValues values = new ContentValues();
        values.put(ModuleDao.COLUMN_NEW, isNew);

        return values;
    }

}
