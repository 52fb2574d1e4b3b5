/*
 * Records which detail ids have been read under a message id, in a separate table for each
 * signed-in user. Every public method runs createTable first, so the table exists before any
 * query. The table name is recomputed from UserSession on each call, so after a user switch the
 * next call uses a different table. markRead inserts only when getRead finds no matching (mid, id)
 * pair, and getReadDetails lists the detail ids stored for one mid.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.util.ArrayList;

public class ReadDataSource {

	public static final String ID = "_id";
	public static final String READ_MID = "read_mid";
	public static final String DETAIL_ID = "detail_id";

	private DatabaseManager dbHelper;

	public ReadDataSource() {
		dbHelper = DatabaseManager.getInstance();
	}

	private String getTableName() {
		// 表名以当前用户uid为后缀
		return "read_dao_" + UserSession.getInstance().getUid();
	}

	private void createTable() {
		String sql = "CREATE TABLE IF NOT EXISTS "
				+ getTableName()
				+ " ( "
				+ ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ READ_MID
				+ " LONG, "
				+ DETAIL_ID
				+ " LONG) ";
		dbHelper.execSql(sql);
	}

	public void markRead(ReadEntity read) {
		createTable();
		// read.id is the value stored in DETAIL_ID, matching toContentValues.
		if (getRead(read.mid, read.id) == null) {
			dbHelper.insertRow(getTableName(), toContentValues(read));
		}
	}

	public ReadEntity getRead(long mid, long detailid) {
		createTable();
		String sql = "SELECT * FROM " + getTableName() + " WHERE " + READ_MID
				+ " = " + mid + " AND " + DETAIL_ID + " = " + detailid;
		Cursor cursor = dbHelper.rawQuery(sql);
		ReadEntity entity = null;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					entity = cursorToEntity(cursor);
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Null means either that no row matched or that reading failed, because the catch block
		// above discards exceptions without logging them.
		return entity;
	}

	public ArrayList<ReadEntity> getReadDetails(long mid) {
		createTable();
		String sql = "SELECT * FROM " + getTableName() + " WHERE " + READ_MID
				+ " = " + mid;
		Cursor cursor = dbHelper.rawQuery(sql);
		ArrayList<ReadEntity> list = new ArrayList<ReadEntity>();
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						ReadEntity detail = new ReadEntity();
						// mid is copied from the argument instead of the row; the WHERE clause
						// guarantees the two are equal.
						detail.mid = mid;
						detail.id = cursor.getLong(cursor
								.getColumnIndex(DETAIL_ID));
						list.add(detail);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return list;
	}

	private ReadEntity cursorToEntity(Cursor cursor) {
		ReadEntity entity = new ReadEntity();
		entity.mid = cursor.getLong(cursor.getColumnIndex(READ_MID));
		entity.id = cursor.getLong(cursor.getColumnIndex(DETAIL_ID));
		return entity;
	}

	private ContentValues toContentValues(ReadEntity entity) {
		ContentValues values = new ContentValues();
		values.put(READ_MID, entity.mid);
		values.put(DETAIL_ID, entity.id);
		return values;
	}
}
