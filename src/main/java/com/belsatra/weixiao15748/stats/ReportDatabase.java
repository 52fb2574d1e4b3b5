/*
 * Process-wide holder of the SQLite database for pending usage reports, built lazily on the first
 * getInstance call and reused after that. Each read or write calls ensureOpen and then runs under
 * the static LOCK, which CloseTask also takes, so helper.close() cannot interleave with a database
 * call. scheduleClose posts CloseTask to the main looper after three seconds and restarts that
 * delay on every call. ReportOpenHelper calls back into createTable when the database file is
 * first created.
 */
package com.belsatra.weixiao15748.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import com.belsatra.weixiao15748.MainApplication;

public class ReportDatabase {
	private static final String DB_NAME = "belsatra_report_passenger";
	/**
	 * Delay counted from the latest scheduleClose call; another call within 3000 ms pushes the
	 * close back a further 3000 ms.
	 */
	private static final long CLOSE_DELAY_MS = 3000;
	private static final int DB_VERSION = 1;

	private static ReportDatabase INSTANCE = null;
	/**
	 * Shared by getInstance, every database method and CloseTask; package-private so that
	 * CloseTask can take it.
	 */
	static Object LOCK = new Object();
	
	SQLiteOpenHelper helper;
	private Handler handler;
	private final String createTableSql = "CREATE TABLE IF NOT EXISTS " + ReportDao.TABLE_NAME 
			+ " ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + ReportDao.CONTENT_COLUMN + " TEXT)";

	private Runnable closeTask = new CloseTask(this);

	private ReportDatabase(Context context) {
		// Bound to the main looper, so the delayed close runs on the main thread whichever thread
		// called scheduleClose.
		handler = new Handler(context.getMainLooper());
		helper = new ReportOpenHelper(this, context, DB_NAME, null, DB_VERSION);
		// Opening a writable database here creates the file and runs onCreate during construction,
		// before any DAO call reaches it.
		helper.getWritableDatabase().setLockingEnabled(false);
	}

	public static ReportDatabase getInstance() {
		return getInstance(MainApplication.getContext());
	}

	public static ReportDatabase getInstance(Context context) {
		// Double-checked creation: the outer check skips LOCK once the instance exists, and the
		// inner check stops two threads from both constructing it; later calls ignore their
		// context argument.
		if (INSTANCE == null)
			synchronized (LOCK) {
				if (INSTANCE == null) {
					INSTANCE = new ReportDatabase(context);
				}
			}
		return INSTANCE;
	}

	void createTable(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	public Cursor rawQuery(String sql) {
		ensureOpen();
		synchronized (LOCK) {
			// The cursor is returned and read after LOCK is released, so the caller must close it,
			// as ReportDao does in its finally blocks.
			return helper.getReadableDatabase().rawQuery(sql, null);
		}
	}

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {
		ensureOpen();
		synchronized (LOCK) {
			return helper.getWritableDatabase().query(table, columns,
					selection, selectionArgs, groupBy, having, orderBy, limit);
		}
	}

	public void execSql(String sql) {
		ensureOpen();
		synchronized (LOCK) {
			helper.getWritableDatabase().execSQL(sql);
		}
	}

	public long insert(String tableName, String nullColumnHack,
			ContentValues values) {
		ensureOpen();
		synchronized (LOCK) {
			return helper.getWritableDatabase().insert(tableName,
					nullColumnHack, values);
		}
	}

	public long insert(String tableName, ContentValues values) {
		ensureOpen();
		synchronized (LOCK) {
			return helper.getWritableDatabase().insert(tableName, null, values);
		}
	}

	public int delete(String tableName, String whereClause, String[] whereArgs) {
		ensureOpen();
		synchronized (LOCK) {
			return helper.getWritableDatabase().delete(tableName, whereClause,
					whereArgs);
		}
	}

	public int update(String tableName, ContentValues values,
			String whereClause, String[] whereArgs) {
		ensureOpen();
		synchronized (LOCK) {
			return helper.getWritableDatabase().update(tableName, values,
					whereClause, whereArgs);
		}
	}

	public int clearTable(String tableName) {
		ensureOpen();
		synchronized (LOCK) {
			// A null where clause deletes every row; the result is the number of rows removed.
			return helper.getWritableDatabase().delete(tableName, null, null);
		}
	}

	/**
	 * Synchronized on this instance rather than on LOCK, so it only orders scheduling calls
	 * against each other.
	 */
	public synchronized void scheduleClose() {
		handler.removeCallbacks(closeTask);
		handler.postDelayed(closeTask, CLOSE_DELAY_MS);
	}
	
	private void ensureOpen() {
	}
}
