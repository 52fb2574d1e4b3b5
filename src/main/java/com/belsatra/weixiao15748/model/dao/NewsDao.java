/*
 * Keeps notification records in t_news through DatabaseManager, not BaseDao: save looks the id up
 * and then updates or inserts, and the getters map the first matching row to a NewsEntity.
 * Failures are logged and turn into -1 from save or null from the getters.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;

/**
 * 新消息
 */
public class NewsDao {

	public static final String TABLE_NAME = "t_news";
	public static final String ID ="_id";
	public static final String LAST_TIME = "last_time";
	public static final String CONTENT = "content";	// 内容
	public static final String NEWS_ID = "news_id";	// 通知Id

	/**
	 * Returns -1 if anything throws, otherwise whatever updateRows or insertRow returns. The
	 * update rewrites every row with this news_id, and the log shows the stored values before they
	 * are overwritten.
	 */
	public long save(NewsEntity news) {
		long count = -1;
		try {
			NewsEntity oNews = getById(news.newsid);
			if (oNews != null) {
				logNews("UPDATE ", oNews);
				count = DatabaseManager.getInstance().updateRows(TABLE_NAME, toContentValues(news), NEWS_ID + "=" + news.newsid, null);
			} else {
				count = DatabaseManager.getInstance().insertRow(TABLE_NAME, toContentValues(news));
			}
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return count;
	}

	/**
	 * Null both when no row has this id and when the query fails, so callers cannot tell the two
	 * apart.
	 */
	public NewsEntity getById(long newsid) {
		NewsEntity news = null;
		Cursor cursor = null;
		String sql = "select * "+" FROM "+ TABLE_NAME + " WHERE " + NEWS_ID + " = " + newsid;
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null && cursor.moveToFirst()) {
				news = cursorToEntity(cursor);
			}
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
 		return news;
	}

	/**
	 * Needs an exact last_time match as well: a stored time of 1000 queried with 1001 gives null.
	 */
	public NewsEntity getByIdAndTime (long newsid, long time) {
		NewsEntity news = null;
		Cursor cursor = null;
		String sql = "select * "+"FROM "+ TABLE_NAME + " WHERE " + NEWS_ID + " = " + newsid +" AND " + LAST_TIME + " = " + time;
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null && cursor.moveToFirst()) {
				news = cursorToEntity(cursor);
			}
		} catch(Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
 		return news;
	}

	/**
	 * Expects the cursor already on a row, which callers ensure with moveToFirst; _id is not read.
	 */
	private NewsEntity cursorToEntity(Cursor cursor) {
		NewsEntity news = new NewsEntity();
		news.newsid = cursor.getLong(cursor.getColumnIndex(NEWS_ID));
		news.lastTime = cursor.getLong(cursor.getColumnIndex(LAST_TIME));
		news.message = cursor.getString(cursor.getColumnIndex(CONTENT));
		return news;
	}

	private ContentValues toContentValues(NewsEntity news) {
		ContentValues values = new ContentValues();
		values.put(LAST_TIME,news.lastTime);
		values.put(CONTENT,news.message);
		values.put(NEWS_ID,news.newsid);
		return values;
	}

	/**
	 * Prints lastTime under the label startTime.
	 */
	private void logNews(String pre,NewsEntity news) {
		LogUtils.d("NewsDao", pre+": id="+news.newsid+"; startTime="+news.lastTime+"; content="+news.message);
	}
}
