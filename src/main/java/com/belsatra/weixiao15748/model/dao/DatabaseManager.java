/*
 * Owns the app's SQLite database through one lazily created instance and sends every read and
 * write through an SQLiteOpenHelper under the static lock. Opening the helper in the constructor
 * runs DbOpenHelper's onCreate or onUpgrade, which call back into createTables and addColumns
 * here. After runInTransaction, a task posted to a main-thread Handler closes the helper three
 * seconds later unless another transaction postpones it; the next getWritableDatabase or
 * getReadableDatabase call reopens it. DbCloseRunnable takes the same lock, so the close waits for
 * any locked call in progress.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class DatabaseManager {
    /**
     * The database file name includes AppConstants.serverAppId, so each server app id gets its own
     * file.
     */
    private static final String dbName = "weixiao_p_" + AppConstants.serverAppId + "_";
    /**
     * Raising this makes the helper call onUpgrade with the old number, so each increase needs a
     * matching oldVersion < N step in DbOpenHelper.
     */
    private static final int dbVersion = 9;
    private static final long closeDelayMs = 3000;
    private static DatabaseManager instance = null;
    /**
     * Guards creation of the instance and every locked database call, and is shared with
     * DbCloseRunnable, which is why it is package-private.
     */
    static Object lock = new Object();

    /**
     * Part of the fresh-install schema, which must match what onUpgrade produces from older
     * versions; for example feedback already has server_id here, which the version 9 step adds on
     * upgrade.
     */
    private final String feedbackTableSql = "CREATE TABLE IF NOT EXISTS feedback " +
            "( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "my_uuid INTEGER, " +
            "from_id INTEGER, " +
            "to_id INTEGER, " +
            "status INTEGER, " +
            "created INTEGER, " +
            "update_time INTEGER, " +
            "message TEXT, " +
            "readed INTEGER, " +
            "server_id INTEGER" +
            ")";

    private final String spxfTableSql = "CREATE TABLE IF NOT EXISTS t_spxf_1 (" +
            " _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            " start_time INTEGER," +
            " end_time INTEGER," +
            " splash_url TEXT," +
            " splash_pic BLOB" +
            ")";

    private final String newsTableSql = "CREATE TABLE IF NOT EXISTS t_news ( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "news_id INTEGER, " +
            "last_time INTEGER, " +
            "content TEXT)";

    private final String deleteNewsSql = "DELETE FROM t_news";

    private final String newsListTableSql = "CREATE TABLE IF NOT EXISTS t_news_list_v4 ( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "news_id INTEGER, " +
            "stick INTEGER, " +
            "digest TEXT, " +
            "title TEXT, " +
            "smessage TEXT, " +
            "pic TEXT, " +
            "updatetime INTEGER, " +
            "last_load_time INTEGER, " +
            "last_view_num TEXT, " +
            "news_type TEXT" +
            ")";

    private final String newsPicsTableSql = "CREATE TABLE IF NOT EXISTS t_news_pics ( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "news_id INTEGER, " +
            "pic TEXT)";

    private final String subscriptionTableSql = "CREATE TABLE IF NOT EXISTS t_subscription " +
            "( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "json_type INTEGER, " +
            "json_type_id INTEGER, " +
            "json_content TEXT" +
            ") ";

    private Runnable closeTask = new DbCloseRunnable(this);
    SQLiteOpenHelper openHelper;
    private Handler handler;

    private DatabaseManager(Context context) {
        // Built on the main looper, so the delayed close runs on the main thread whatever thread
        // scheduled it.
        handler = new Handler(context.getMainLooper());
        openHelper = new DbOpenHelper(this, context, dbName, null, dbVersion);
        // getWritableDatabase here opens the file at construction time, so create and upgrade work
        // happens during the first getInstance call.
        openHelper.getWritableDatabase().setLockingEnabled(false);
    }

    /**
     * Applied once when upgrading from version 6 or 7. ALTER TABLE ADD COLUMN fails if the
     * column already exists, and the app constants are written into the column defaults.
     */
    void addColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE t_msg_chats_v1 ADD COLUMN top DEFAULT 0");
        db.execSQL("ALTER TABLE t_msg_chats_v1 ADD COLUMN to_sid DEFAULT '" + AppConstants.serverAppId + "'");
        db.execSQL("ALTER TABLE t_msg_chats_v1 ADD COLUMN to_sid_name DEFAULT '" + AppConstants.schoolEduName + "'");
        db.execSQL("ALTER TABLE t_msg_v1 ADD COLUMN to_sid DEFAULT '" + AppConstants.serverAppId + "'");
        db.execSQL("ALTER TABLE t_msg_v1 ADD COLUMN to_sid_name DEFAULT '" + AppConstants.schoolEduName + "'");
    }

    public static DatabaseManager getInstance() {
        return getInstance(MainApplication.getContext());
    }

    /**
     * The context is used only when the instance is first built; later calls return the existing
     * instance and ignore it.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) instance = new DatabaseManager(context);
            }
        }
        return instance;
    }

    /**
     * Runs from DbOpenHelper.onCreate on a new database, where no upgrade step runs, so it must
     * build the latest schema by itself.
     */
    void createTables(SQLiteDatabase db) {
        db.execSQL(feedbackTableSql);
        db.execSQL(spxfTableSql);
        db.execSQL(newsTableSql);
        db.execSQL(newsListTableSql);
        db.execSQL(newsPicsTableSql);
        db.execSQL(subscriptionTableSql);
        db.execSQL(MessageDao.createTableSql());
        db.execSQL(MessageChatDao.getCreateTableSql());
        db.execSQL(MsgSchemaSql.createTableSql());
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public Cursor rawQuery(String sql) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getReadableDatabase().rawQuery(sql,null);
        }
    }

    /**
     * Any SQLException is caught and dropped, so the caller cannot tell a failed statement from a
     * successful one; execSqlStrict lets the exception propagate.
     */
    public void execSql(String sql) {
        ensureOpen();
        synchronized (lock) {
            try {
                openHelper.getWritableDatabase().execSQL(sql);
            } catch (SQLException e) {
            }
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        }
    }

    public void execSqlStrict(String sql) {
        ensureOpen();
        synchronized (lock) {
            openHelper.getWritableDatabase().execSQL(sql);
        }
    }

    public long insertRow(String table, String nullColumnHack, ContentValues contentValues) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().insert(table, nullColumnHack, contentValues);
        }
    }

    /**
     * Same as the three-argument insert with no nullColumnHack; returns the new row id, or -1 on
     * failure as SQLiteDatabase.insert does.
     */
    public long insertRow(String table, ContentValues contentValues) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().insert(table, null, contentValues);
        }
    }

    public int deleteRows(String table, String whereClause, String[] whereArgs) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().delete(table, whereClause, whereArgs);
        }
    }

    public int updateRows(String table, ContentValues values, String whereClause,  String[] whereArgs) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().update(table, values, whereClause, whereArgs);
        }
    }

    /**
     * A null where clause deletes every row and returns the count removed.
     */
    public int clearTable(String table) {
        ensureOpen();
        synchronized (lock) {
            return openHelper.getWritableDatabase().delete(table, null, null);
        }
    }

    public void dropTable(String table) {
        ensureOpen();
        synchronized (lock) {
            openHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    /**
     * The callback runs while this thread holds the lock, and because Java monitors are reentrant
     * it may call other methods of this manager. Any exception ends the transaction without
     * setTransactionSuccessful, rolling back its changes, and the method returns false.
     */
    public boolean runInTransaction(ResultCallback callback) {
        ensureOpen();
        synchronized (lock) {
            SQLiteDatabase db = openHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                callback.onCallback(this);
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
            } finally {
                db.endTransaction();
                // Every transaction, committed or not, restarts the three-second close timer.
                scheduleClose();
            }
            return false;
        }
    }

    /**
     * Removing the pending task first means repeated calls leave a single close, 3000 ms after the
     * latest call.
     */
    public synchronized void scheduleClose() {
        handler.removeCallbacks(closeTask);
        handler.postDelayed(closeTask, closeDelayMs);
    }

    private void ensureOpen() {
    }

    public boolean hasColumn(String tableName, String columnName) {
        boolean hasColumn = false;
        Cursor cursor = null;
        SQLiteDatabase s = openHelper.getWritableDatabase();
        try {
            // LIMIT 0 returns the column names with no rows; a missing table throws, which is
            // caught and gives false.
            cursor = s.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor != null && cursor.getColumnIndex(columnName) != -1) hasColumn = true;
        } catch (Exception e) {
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return hasColumn;
    }

    public boolean hasTable(String tableName) {
        boolean hasTable = false;
        // Counts sqlite_master entries of type table with the trimmed name, so surrounding spaces
        // in the argument are ignored.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name ='" + tableName.trim() + "' ";
        Cursor cursor = rawQuery(sql);
        try {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    hasTable = true;
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        } finally {
            if (cursor != null) cursor.close();
        }
        return hasTable;
    }
}
