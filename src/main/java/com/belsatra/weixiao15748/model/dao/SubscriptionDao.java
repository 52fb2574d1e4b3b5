/*
 * Caches JSON payloads in t_subscription. Type 0 rows are keyed by json_type alone, and type 1
 * rows by json_type plus json_type_id. save first looks for an existing row with the matching
 * finder, then inserts or updates through the DatabaseManager singleton. fromCursor and
 * toContentValues convert between the entity and the three data columns.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.SubscriptionJsonEntity;

public class SubscriptionDao {

	public static final String TABLE_NAME = "t_subscription";

	public static final String COLUMN_ID 			= "_id";
	public static final String COLUMN_JSON_TYPE     = "json_type";
	public static final String COLUMN_JSON_TYPE_ID  = "json_type_id";
	public static final String COLUMN_JSON_CONTENT     = "json_content";

	public long save(SubscriptionJsonEntity entity) {
		// Keeps -1 only when an exception is thrown before an insert or update assigns a result.
		long result = -1;
		SubscriptionJsonEntity release = null;
		try {
			// Only types 0 and 1 are looked up. For any other type release stays null, so every
			// save inserts a new row.
			if(entity.type == 0) {
				release = findByType(entity.type);
			} else if (entity.type == 1){
				release = findByTypeAndId(entity.type, entity.id);
			}
			if (release == null) {
				// Runs when no matching row exists, or for types other than 0 and 1, which skip
				// the lookup.
				result = DatabaseManager.getInstance().insertRow(TABLE_NAME, toContentValues(entity));
			} else {
				if(entity.type == 0) {
					// For type 0 the where clause matches by type alone, so every row with
					// json_type 0 is overwritten.
					result = DatabaseManager.getInstance().updateRows(TABLE_NAME, toContentValues(entity),
						COLUMN_JSON_TYPE + "=" + entity.type , null);
				} else if (entity.type == 1) {
					result = DatabaseManager.getInstance().updateRows(TABLE_NAME, toContentValues(entity), COLUMN_JSON_TYPE + "=" +
							entity.type + " and " + COLUMN_JSON_TYPE_ID + "=" + entity.id, null);
				}
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return result;
	}

	/**
	 * 按类型获取订阅数据
	 */
	public SubscriptionJsonEntity findByType(int type) {
		SubscriptionJsonEntity entity = null;
		Cursor cursor = null;
		try {
			String sql = "select * FROM " + TABLE_NAME + " WHERE " + COLUMN_JSON_TYPE + " = " + type;
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null) {
				// Only the first matching row is read. The result is null when nothing matches,
				// and exceptions are swallowed without logging, which also gives null.
				if (cursor.moveToFirst()) {
					entity = fromCursor(cursor);
				}
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return entity;
	}


	public SubscriptionJsonEntity findByTypeAndId(int type, long id) {
		SubscriptionJsonEntity entity = null;
		Cursor cursor = null;
		try {
			// Both values are numeric, so the clause reads, for example, "json_type = 1 and
			// json_type_id = 55".
			String sql = "select * FROM " + TABLE_NAME + " WHERE " + COLUMN_JSON_TYPE + " = " + type + " and " + COLUMN_JSON_TYPE_ID + " = " + id;
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					entity = fromCursor(cursor);
				}
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return entity;
	}
	/**
	 * Reads the row the cursor currently points at, so the caller must position it first.
	 * getColumnIndex returns -1 for an absent column, and the getter then fails.
	 */
	public SubscriptionJsonEntity fromCursor(Cursor cursor) {
		SubscriptionJsonEntity entity = new SubscriptionJsonEntity();
		entity.type = cursor.getInt(cursor.getColumnIndex(COLUMN_JSON_TYPE));
		entity.id = cursor.getLong(cursor.getColumnIndex(COLUMN_JSON_TYPE_ID));
		entity.JsonContent = cursor.getString(cursor.getColumnIndex(COLUMN_JSON_CONTENT));
		return entity;
	}

	/**
	 * _id is not put, so an insert leaves it to the database. An update never changes it.
	 */
	public ContentValues toContentValues(SubscriptionJsonEntity entity) {
		ContentValues target = new ContentValues();
		target.put(COLUMN_JSON_TYPE, entity.type);
		target.put(COLUMN_JSON_TYPE_ID, entity.id);
		target.put(COLUMN_JSON_CONTENT, entity.JsonContent);
		return target;
	}
}
