/*
 * Stores feedback messages in the "feedback" table using the query, insert, update and delete
 * helpers inherited from BaseDao. Each lookup runs a query, gives the cursor to readEntity (single
 * row) or readList (all rows), and closes the cursor in a finally block. If reading throws, the
 * exception is logged and the method returns null, because the result variable is still
 * unassigned. Writes use toValues to map entity fields to columns. deleteByIds removes a batch
 * using a parameterized IN clause.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackDao extends BaseDao{
	public final static String TABLE_NAME = "feedback";

	public final static String COLUMN_ID = "_id";
	public final static String COLUMN_MY_UUID = "my_uuid";
	public final static String COLUMN_FROM_ID = "from_id";
	public final static String COLUMN_TO_ID = "to_id";
	public final static String COLUMN_STATUS = "status";
    public final static String COLUMN_CREATED = "created";
    public final static String COLUMN_UPDATE_TIME = "update_time";
	public final static String COLUMN_MESSAGE = "message";

	public final static String COLUMN_READED = "readed";
	public final static String COLUMN_SERVER_ID = "server_id";

	/**
	 * Returns the first row whose _id equals id. Returns null when no row matches, when the cursor
	 * is null, or when reading throws.
	 */
	public FeedbackEntity findById(long id) {
        String sql = "SELECT * "+" FROM " + TABLE_NAME + " WHERE _id = " + id;
        Cursor cursor = super.query(sql);
        FeedbackEntity obj = null;
        try {
            obj = readEntity(cursor);
        } catch (Exception e) {
        	LogUtils.d("Exception", e.toString());
        } finally {
            // Closing in finally releases the cursor even when readEntity throws partway through
            // reading a row.
            if(cursor != null) {
            	cursor.close();
            }
        }

        return obj;
	}

	/**
	 * Like findById, but matches the server id saved with a received reply.
	 */
	public FeedbackEntity findByServerId(long serverId) {
        // The server id is passed as a selection argument string rather than concatenated into the
        // SQL, so only the column comparison uses it.
        Cursor cursor = dbManager.query(TABLE_NAME, null, COLUMN_SERVER_ID + " = ?", new String[]{String.valueOf(serverId)}, null, null, null, null);
        FeedbackEntity obj = null;
        try {
            obj = readEntity(cursor);
        } catch (Exception e) {
        	LogUtils.d("Exception", e.toString());
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
        }

        return obj;
	}

	/**
	 * toValues never puts _id, so the entity's own id field has no effect on the inserted row.
	 */
	public long insert(FeedbackEntity entity) {
		return super.insert(TABLE_NAME, COLUMN_ID, toValues(entity));
	}

	/**
	 * Matches the row by entity.id and rewrites every column toValues fills. server_id is left
	 * unchanged when entity.serverId is 0. Returns the row count from BaseDao.update.
	 */
	public int update(FeedbackEntity entity) {
		String whereClause = COLUMN_ID + "=?";
		String[] whereArgs = {String.valueOf(entity.id)};
		return super.update(TABLE_NAME, toValues(entity),  whereClause, whereArgs);
	}

	/**
	 * Returns the matching rows in update_time order, oldest first. The list is empty when nothing
	 * matches, and null when the cursor is null or reading throws.
	 */
	public List<FeedbackEntity> findByStatus(int status) {
	    String sql = "SELECT * "+" FROM " + TABLE_NAME +" WHERE status = " + status+ " ORDER BY update_time ASC";
	    Cursor cursor = super.query(sql);
	    List<FeedbackEntity> list = null;
	    try {
	        list = readList(cursor);
	    } catch (Exception e) {
	    	LogUtils.d("Exception", e.toString());
	    } finally {
	        if(cursor != null) {
	        	cursor.close();
	        }
	    }

	    return list;
	}

    /**
     * Returns -1 for a null or empty list, so callers can tell "nothing requested" apart from a
     * delete that matched 0 rows.
     */
    public int deleteByIds(List<FeedbackEntity> list) {
        if (list == null || list.isEmpty()) {
            return -1;
        }

        String[] whereArgs = new String[list.size()];
        // One placeholder is made per entity. For example, three entities give "_id in (?,?,?)",
        // and the loop below fills the three arguments with their ids in list order.
        String whereClause = String.format("_id in (%s)", TextUtils.join(",", Collections.nCopies(whereArgs.length, "?")));

        int index = 0;
        for(FeedbackEntity entity : list) {
            whereArgs[index] = Long.toString(entity.id);
            index++;
        }

        return super.delete(TABLE_NAME, whereClause, whereArgs);
    }

	public List<FeedbackEntity> findByUuid(long uuid) {//这里的uuid是用户的uid
		// Rows come back in creation order, oldest first. The null, empty and exception cases
		// behave as in findByStatus.
		String sql = "SELECT *  FROM " + TABLE_NAME + " WHERE my_uuid = " + uuid + " ORDER BY created ASC";
		Cursor cursor = super.query(sql);
		List<FeedbackEntity> list = null;
		try {
			list = readList(cursor);
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Reads only the row at moveToFirst and returns null for an empty result. Columns are found by
	 * name, so the order in SELECT * does not matter. A missing column makes getColumnIndexOrThrow
	 * throw, which the calling method catches and logs.
	 */
	private FeedbackEntity readEntity(Cursor cursor) {
		if (cursor == null) {
			return null;
		}

		FeedbackEntity entity = null;
		if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndexOrThrow(COLUMN_ID);
            int myUidIndex = cursor.getColumnIndexOrThrow(COLUMN_MY_UUID);
            int fromUidIndex = cursor.getColumnIndexOrThrow(COLUMN_FROM_ID);
            int toIdIndex = cursor.getColumnIndexOrThrow(COLUMN_TO_ID);
            int statusIndex = cursor.getColumnIndexOrThrow(COLUMN_STATUS);
            int createdIndex = cursor.getColumnIndexOrThrow(COLUMN_CREATED);
            int updateTimeIndex = cursor.getColumnIndexOrThrow(COLUMN_UPDATE_TIME);
            int messageIndex = cursor.getColumnIndexOrThrow(COLUMN_MESSAGE);
            int readedIndex = cursor.getColumnIndexOrThrow(COLUMN_READED);

            long id = cursor.getLong(idIndex);
            long myUid = cursor.getLong(myUidIndex);
            long fromId = cursor.getLong(fromUidIndex);
            long toIdIndexId = cursor.getLong(toIdIndex);
            int status = cursor.getInt(statusIndex);
            long createdTime = cursor.getLong(createdIndex);
            long updateTime = cursor.getLong(updateTimeIndex);
            String message = cursor.getString(messageIndex);
            int readed = cursor.getInt(readedIndex);
            // The constructor takes the fields in the order id, fromId, toId, myUid, which differs
            // from the order they are read here. Keep that order when changing either side.
            entity = new FeedbackEntity(id, fromId, toIdIndexId,myUid, status, createdTime, updateTime, message, readed);
		}

		return entity;
	}

	/**
	 * Builds one entity per row. Column indexes are looked up once, before the loop, and reused
	 * for every row.
	 */
	private List<FeedbackEntity> readList(Cursor cursor) {
		if (cursor == null) {
			return null;
		}

		List<FeedbackEntity> list = new ArrayList<FeedbackEntity>();
		if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndexOrThrow(COLUMN_ID);
            int myUidIndex = cursor.getColumnIndexOrThrow(COLUMN_MY_UUID);
            int fromUidIndex = cursor.getColumnIndexOrThrow(COLUMN_FROM_ID);
            int statusIndex = cursor.getColumnIndexOrThrow(COLUMN_STATUS);
            int createdIndex = cursor.getColumnIndexOrThrow(COLUMN_CREATED);
            int updateTimeIndex = cursor.getColumnIndexOrThrow(COLUMN_UPDATE_TIME);
            int messageIndex = cursor.getColumnIndexOrThrow(COLUMN_MESSAGE);
            int readedIndex = cursor.getColumnIndexOrThrow(COLUMN_READED);
            int toIdIndex = cursor.getColumnIndexOrThrow(COLUMN_TO_ID);

            // moveToNext at the end of each pass advances the cursor. Once it moves past the last
            // row, isAfterLast ends the loop.
            while (!cursor.isAfterLast()) {
				long id = cursor.getLong(idIndex);
                long myUid = cursor.getLong(myUidIndex);
                long fromId = cursor.getLong(fromUidIndex);
            	int status = cursor.getInt(statusIndex);
            	long createdTime = cursor.getLong(createdIndex);
            	long updateTime = cursor.getLong(updateTimeIndex);
                String message = cursor.getString(messageIndex);
                int readed = cursor.getInt(readedIndex);
                long toId = cursor.getLong(toIdIndex);

            	
            	FeedbackEntity entity = new FeedbackEntity(id, fromId, toId,myUid, status, createdTime, updateTime, message, readed);
	            list.add(entity);
        		cursor.moveToNext();
			}
		}

		return list;
	}

	/**
	 * Maps every column except _id. The row's key therefore comes only from the database on
	 * insert, or from the WHERE clause on update.
	 */
	private ContentValues toValues(FeedbackEntity entity) {
	    ContentValues values = new ContentValues();
	    values.put(COLUMN_MY_UUID, entity.myUid);
	    values.put(COLUMN_FROM_ID, entity.fromId);
	    values.put(COLUMN_TO_ID, entity.toId);
	    values.put(COLUMN_STATUS, entity.status);
        values.put(COLUMN_CREATED, entity.createTime);
        values.put(COLUMN_UPDATE_TIME, entity.updateTime);
        values.put(COLUMN_MESSAGE, entity.message);
        values.put(COLUMN_READED, entity.isReaded);
        // Only received replies have a server id; other rows keep theirs (or none) on update.
        if (entity.serverId != 0) values.put(COLUMN_SERVER_ID, entity.serverId);

	    return values;
	}
}
