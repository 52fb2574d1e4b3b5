/*
 * Stores cid/title pairs in a per-user SQLite table, sending every statement through the
 * DatabaseManager singleton. Every public method except deleteExceptTitles with a null array first
 * calls createTable, because the table name includes the current session uid and a new user's
 * table may not exist yet; CREATE TABLE IF NOT EXISTS makes the repeat calls harmless.
 * insertIfAbsent and update build on findByCidAndTitle, which returns a blank entity rather than
 * null, so a null cid on its result means no row matched.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.util.Log;

import com.belsatra.weixiao15748.model.jentity.ClassHasNewEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassHasNewDao {


    public static final String columnId = BaseColumns._ID;
    public static final String columnCid = "cid";
    public static final String columnTitle = "title";

    public ClassHasNewDao() {
    }

    private String tableName() {
        // Read on every call, so after the session uid changes the same DAO instance works on
        // another user's table.
        return "t_class_modules_has_new_" + UserSession.getInstance().getUid();
    }

    private void createTable() {
        String sql =
                "CREATE TABLE IF NOT EXISTS " + tableName()
                        + " ( "
                        + columnId + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + columnCid + " TEXT, "
                        + columnTitle + " TEXT"
                        + ")";
        DatabaseManager.getInstance().execSql(sql);
    }

    public long insertIfAbsent(ClassHasNewEntity classHasNewEntity) {
        createTable();
        try {
            ClassHasNewEntity existing = findByCidAndTitle(classHasNewEntity.cid, classHasNewEntity.title);
            // The blank entity from findByCidAndTitle has a null cid, which marks the pair as
            // absent; the result is the new row id, or -1 when the pair already exists or a call
            // throws.
            if (existing.cid == null) return DatabaseManager.getInstance().insertRow(tableName(), toValues(classHasNewEntity));
        } catch(Exception e) { e.printStackTrace(); }
        return -1;
    }

    public long update(ClassHasNewEntity classHasNewEntity) {
        createTable();
        try {
            ClassHasNewEntity existing = findByCidAndTitle(classHasNewEntity.cid, classHasNewEntity.title);
            // The result is the count of updated rows widened to long, or -1 when no row matches
            // or a call throws.
            if (existing.cid != null) {
                logEntity("UPDATE ", existing);
                // The where clause matches on cid and title, so only the rows with this cid and
                // the matching title get the new values.
                return DatabaseManager.getInstance().updateRows(tableName(), toValues(classHasNewEntity), columnCid + " = ? AND " + columnTitle + " = ?", new String[]{String.valueOf(classHasNewEntity.cid), String.valueOf(classHasNewEntity.title)});
            }
        } catch(Exception e) { e.printStackTrace(); }
        return -1;
    }

    public void delete(String cid, String title) {
        createTable();
        DatabaseManager.getInstance().deleteRows(tableName(), columnCid + " = ? AND " + columnTitle + " = ?", new String[]{String.valueOf(cid), String.valueOf(title)});
    }

    public int deleteExceptTitles(String[] titles) {
        // A null array returns -1 without creating the table or deleting anything.
        if (titles == null) return -1;
        int count = titles.length;
        String where = "";
        String[] whereArgs = new String[count];
        // For titles {"A","B"} this builds "title != ? AND title != ?" with args ["A","B"],
        // deleting every row whose title is neither; rows with a NULL title are kept, since NULL
        // != ? is not true in SQL.
        for (int i = 0; i < count; i++) {
            where += columnTitle + " != ?";
            whereArgs[i] = String.valueOf(titles[i]);
            if (i < count - 1) where += " AND ";
        }
        createTable();
        return DatabaseManager.getInstance().deleteRows(tableName(), where, whereArgs);
    }

    public void clear() {
        createTable();
        DatabaseManager.getInstance().deleteRows(tableName(), null, null);
    }

    /**
     * Only the first matching row is returned. A null cid or title is bound through String.valueOf
     * as the text "null", so it never matches a NULL column.
     */
    public ClassHasNewEntity findByCidAndTitle(String cid,String title) {
        createTable();
        Cursor cursor = null;
        ClassHasNewEntity classHasNewEntity = new ClassHasNewEntity();
        try {
            cursor = DatabaseManager.getInstance().query(tableName(), null,
                    columnCid + " = ? AND " + columnTitle + " = ?",
                    new String[]{String.valueOf(cid), String.valueOf(title)}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                classHasNewEntity = fromCursor(cursor);
            }
            return classHasNewEntity;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the return above as well, so the cursor is closed on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return classHasNewEntity;
    }

    /**
     * The long cid is written into the SQL as quoted text to match the TEXT column, so cid 42
     * gives WHERE cid = '42'. The count comes from fetching the matching rows, and 0 is returned
     * on an exception.
     */
    public int countByCid(long cid) {
        createTable();
        String sql = "select * " +
                " FROM " + tableName() +
                " WHERE " + columnCid + " = '" + cid + "'";
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = DatabaseManager.getInstance().rawQuery(sql);
            count = cursor.getCount();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }


    public List<ClassHasNewEntity> findAll() {
        createTable();
        List<ClassHasNewEntity> list = new ArrayList<>();
        String sql = "select * " +
                " FROM " + tableName();
        Cursor cursor = null;
        ClassHasNewEntity classHasNewEntity = new ClassHasNewEntity();
        try {
            cursor = DatabaseManager.getInstance().rawQuery(sql);
            // No ORDER BY, so rows come back in SQLite's order; an empty table yields an empty
            // list, not null.
            if (cursor != null && cursor.moveToFirst()) {
                list.add(fromCursor(cursor));
                while (cursor.moveToNext()) {
                    list.add(fromCursor(cursor));
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * Maps only cid and title; _id is not read, so entities carry no row id.
     */
    private ClassHasNewEntity fromCursor(Cursor cursor) {
        ClassHasNewEntity ch = new ClassHasNewEntity();
        ch.cid = cursor.getString(cursor.getColumnIndex(columnCid));
        ch.title = cursor.getString(cursor.getColumnIndex(columnTitle));
        return ch;
    }

    /**
     * _id is left out, so AUTOINCREMENT assigns it on insert and update keeps the existing id.
     */
    private ContentValues toValues(ClassHasNewEntity classHasNewEntity) {
        ContentValues values = new ContentValues();
        values.put(columnCid, classHasNewEntity.cid);
        values.put(columnTitle, classHasNewEntity.title);
        return values;
    }

    private void logEntity(String prefix, ClassHasNewEntity classHasNewEntity) {
        Log.d("ClassModulesHasNewDao", prefix + ": cid=" + classHasNewEntity.cid + "; title=" + classHasNewEntity.title);
    }
}
