/*
 * Thin protected wrappers that let subclass DAOs reach the shared DatabaseManager singleton; each
 * method forwards its arguments unchanged to the matching manager call, so locking, error handling
 * and opening or closing are left to the manager.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

public class BaseDao {
    protected DatabaseManager dbManager = DatabaseManager.getInstance();

    /**
     * query and rawQuery make the same call; both run raw SQL with no bound arguments.
     */
    protected Cursor query(String sql) { return dbManager.rawQuery(sql); }
    protected Cursor rawQuery(String sql) { return dbManager.rawQuery(sql); }
    protected long insert(String table, String nullColumnHack, ContentValues values) { return dbManager.insertRow(table, nullColumnHack, values); }
    protected int update(String table, ContentValues values, String where, String[] args) { return dbManager.updateRows(table, values, where, args); }
    protected int delete(String table, String where, String[] args) { return dbManager.deleteRows(table, where, args); }
    protected void execSql(String sql) { dbManager.execSql(sql); }
    protected boolean hasTable(String table) { return dbManager.hasTable(table); }
}
