/*
 * Reads and writes rows of the t_report table through the shared ReportDatabase, where each row is
 * an auto-numbered id plus one report string. StatisticsManager drives these calls in a cycle:
 * store a record, read a batch with ids, upload it, then delete the sent rows by id and check the
 * remaining count. Query failures are only logged, and the affected call returns 0 or an empty
 * list instead of throwing.
 */
package com.belsatra.weixiao15748.stats;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportDao {
	public static final String TABLE_NAME = "t_report";
	public static final String ID_COLUMN = "_id";
	public static final String CONTENT_COLUMN = "report_content";

	/**
	 * Each DAO fetches the singleton through the application context, so the first DAO ever built
	 * also opens the database.
	 */
	private ReportDatabase database = ReportDatabase.getInstance();

	/**
	 * Returns 0 when the cursor has no row or reading it throws; the exception is logged, not
	 * rethrown.
	 */
	public int count() {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT count(*) FROM ").append(TABLE_NAME);

		int count = 0;
		Cursor cs = database.rawQuery(sb.toString());
		try {
			if (cs.moveToFirst()) {
				count = cs.getInt(0);
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cs != null) {
				cs.close();
			}
		}
		return count;
	}

	public long insert(ReportRecord record) {
		// ID_COLUMN is passed as the null-column hack, so an empty ContentValues still inserts a
		// row with _id NULL; returns the new row id, or -1 on error as SQLiteDatabase.insert does.
		return database.insert(TABLE_NAME, ID_COLUMN, toValues(record));
	}

	private ContentValues toValues(ReportRecord record) {
		ContentValues values = new ContentValues();
		values.put(CONTENT_COLUMN, record.content);
		return values;
	}
	
	public void deleteByIds(List<ReportRecord> records) {
		if(records != null && !records.isEmpty()) {
			String[] arr = new String[records.size()];
			// One placeholder per record, e.g. three records give "_id in (?,?,?)", with the ids
			// bound as strings rather than written into the SQL text.
			String placeHolders = String.format("%s in (%s)", ID_COLUMN, TextUtils.join(",", Collections.nCopies(arr.length, "?")));
			int i = 0;
			for(ReportRecord r : records) {
				arr[i] = Long.toString(r.id);
				i++;
			}
			database.delete(TABLE_NAME, placeHolders, arr);
		}
	}

	public ArrayList<ReportRecord> queryTop(int n) {
		ArrayList<ReportRecord> records = new ArrayList<ReportRecord>();

		StringBuilder sb = new StringBuilder();
		// No ORDER BY, so which rows come back is left to SQLite; for n = 40 the SQL is "SELECT *
		// FROM t_report LIMIT 0 , 40".
		sb.append("SELECT * FROM ").append(TABLE_NAME).append(" LIMIT 0 , ").append(n);

		Cursor cs = database.rawQuery(sb.toString());
		try {
			if (cs.moveToFirst()) {
				int idIndex = cs.getColumnIndexOrThrow(ID_COLUMN);
				int nameIndex = cs.getColumnIndexOrThrow(CONTENT_COLUMN);
				// Column indexes are looked up once on the first row, then each row becomes a
				// ReportRecord until the cursor moves past the last one.
				while (!cs.isAfterLast()) {
					records.add(parseRecord(cs, idIndex, nameIndex));
					cs.moveToNext();
				}
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cs != null) {
				cs.close();
			}
		}

		return records;
	}
	
	private ReportRecord parseRecord(Cursor cs, int idIndex, int nameIndex) {
		ReportRecord record = new ReportRecord();
		record.id = cs.getLong(idIndex);
		record.content = cs.getString(nameIndex);
		return record;
	}
}
