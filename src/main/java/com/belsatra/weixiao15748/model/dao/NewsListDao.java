/*
 * Caches news items per news type in t_news_list_v4 and serves them in pages. saveNews upserts by
 * (news_id, news_type) and stamps each written row with the current time in LAST_LOAD_TIME;
 * getLastLoadTime reads that stamp back for a type. getNewsList combines a row count with an
 * offset query ordered by _id to report whether another page exists. Type strings are escaped with
 * sqlEscapeString when placed inside SQL text, and bound as arguments for update and delete. All
 * access goes through the DatabaseManager singleton, and this class creates no table itself.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.NewsJEntity;
import com.belsatra.weixiao15748.model.jentity.NewsListJEntity;

import java.util.ArrayList;

public class NewsListDao {
	public static final String TABLE_NAME = "t_news_list_v4";
	public static final String ID = "_id";
	public static final String NEWS_ID = "news_id";
	public static final String STICK = "stick";
	public static final String DIGEST = "digest";
	public static final String TITLE = "title";
	public static final String SMESSAGE = "smessage";
	public static final String PIC = "pic";
	public static final String UPDATETIME = "updatetime";
	public static final String NEWS_TYPE = "news_type";
	public static final String LAST_LOAD_TIME = "last_load_time";
	public static final String LAST_VIEW_NUM = "last_view_num";

	public NewsListDao() {
		super();
	}

	public long saveNews(NewsJEntity news, String newstype) {
		try {
			// Existence is checked per (news_id, news_type) and the update below is scoped the
			// same way; keep the two conditions in mind together when changing either.
			if (getNews(news.getNewsid(), newstype) != null) {
				// The update matches on both news_id and news_type, so rows of the same news id
				// under other types are left untouched.
				return DatabaseManager.getInstance().updateRows(TABLE_NAME, toContentValues(news, newstype), NEWS_ID + "=" + news.getNewsid() + " AND " + NEWS_TYPE + " = ?", new String[]{String.valueOf(newstype)});
			} else {
				// Reads order rows by _id, and an update never changes _id, so a re-saved item
				// keeps its position in the list.
				return DatabaseManager.getInstance().insertRow(TABLE_NAME, toContentValues(news, newstype));
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		// -1 means the lookup or write threw; otherwise the value is whatever updateRows or
		// insertRow returned.
		return -1;
	}

	public NewsJEntity getNews(long newsid, String newstype) {
		// newsid is a long written straight into the text, while newstype goes through quote so
		// quote characters inside it cannot break the statement. Only the first matching row is
		// mapped.
		String sql = "select *  FROM " + TABLE_NAME + " WHERE " + NEWS_ID + " = " + newsid + " AND " + NEWS_TYPE + " = " + quote(newstype);
		Cursor cursor = null;
		NewsJEntity news = null;
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					news = cursorToNews(cursor);
				}
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return news;
	}

	public void saveAll(ArrayList<NewsJEntity> list, String newstype) {
		if (list != null) {
			for (NewsJEntity news : list) {
				saveNews(news, newstype);
			}
		}
	}

	/**
	 * Returns the stamp of the lowest-_id row of the type, meaning when that row was last written
	 * by saveNews. It returns 0 when the type has no rows or the query fails. Other rows of the
	 * same type may carry newer stamps.
	 */
	public long getLastLoadTime(String newstype) {
		long time = 0;
		String sql = "select last_load_time FROM " + TABLE_NAME + " WHERE " + NEWS_TYPE + " = " + quote(newstype) + " ORDER BY " + ID + " ASC";
		Cursor cursor = null;
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null && cursor.moveToFirst()) {
				// The SELECT names last_load_time literally, which matches LAST_LOAD_TIME, so
				// getColumnIndex finds it.
				time = cursor.getLong(cursor.getColumnIndex(LAST_LOAD_TIME));
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return time;
	}

	/**
	 * Fetches every row of the type only to read getCount. Returns 0 when the query throws.
	 */
	private int countByType(String newstype) {
		int count = 0;
		String sql = "select *  FROM " + TABLE_NAME + " WHERE " + NEWS_TYPE + " = " + quote(newstype);
		Cursor cursor = null;
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null) {
				count = cursor.getCount();
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return count;
	}

	public NewsListJEntity getNewsList(int start, int pageSize, String newstype) {
		NewsListJEntity list = new NewsListJEntity();
		int count = countByType(newstype);
		// hasNext means rows exist beyond this page. With 25 rows, start 20 and pageSize 5 gives
		// 25 < 25, which is false; start 15 gives 20 < 25, which is true. The count and the page
		// come from two separate queries.
		list.setHasNext(start + pageSize < count);
		ArrayList<NewsJEntity> news = queryNews(start, pageSize, newstype);
		list.setList(news);
		return list;
	}

	public ArrayList<NewsJEntity> queryNews(int start, int pageSize, String newstype) {
		ArrayList<NewsJEntity> list = new ArrayList<NewsJEntity>();
		// start is a zero-based row offset, not a page number, in SQLite's LIMIT offset, count
		// form. For example, start 10 and pageSize 10 return the 11th to 20th rows in _id order.
		String sql = "SELECT *  FROM " + TABLE_NAME + " WHERE " + NEWS_TYPE + " = " + quote(newstype) + " ORDER BY " + ID + " ASC" + " LIMIT " + start + " , " + pageSize;
		// The query runs outside the try, so an exception from rawQuery here reaches the caller
		// instead of being logged.
		Cursor cursor = DatabaseManager.getInstance().rawQuery(sql);
		try {
			// If mapping throws, list keeps the empty list created above.
			list = cursorToList(cursor);
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return list;
	}

	public void deleteByType(String newstype) {
		// Deletes every row of the given type. Binding the argument keeps newstype out of the SQL
		// text.
		DatabaseManager.getInstance().deleteRows(TABLE_NAME, NEWS_TYPE + " = ?", new String[] { String.valueOf(newstype) });
	}

	/**
	 * sqlEscapeString wraps the value in single quotes and doubles any quotes inside it.
	 * String.valueOf first turns null into the four-letter text null.
	 */
	private static String quote(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	private ContentValues toContentValues(NewsJEntity news, String newstype) {
		ContentValues values = new ContentValues();
		values.put(UPDATETIME, news.getUpdatetime());
		values.put(TITLE, news.getTitle());
		values.put(SMESSAGE, news.getSmessage());
		values.put(STICK, news.getStick());
		values.put(PIC, news.getPic());
		values.put(DIGEST, news.getDigest());
		values.put(NEWS_ID, news.getNewsid());
		values.put(NEWS_TYPE, newstype);
		// The time comes from the clock at write time, not from the entity, so every save or
		// re-save refreshes it.
		values.put(LAST_LOAD_TIME, System.currentTimeMillis());
		values.put(LAST_VIEW_NUM, news.getViewnum());
		return values;
	}

	/**
	 * Maps only the current row and does not move the cursor. It reads the same fields as
	 * cursorToList but looks up each column on every call, so both must be changed together when a
	 * column is added.
	 */
	private NewsJEntity cursorToNews(Cursor cursor) {
		NewsJEntity news = new NewsJEntity();
		news.setDigest(cursor.getString(cursor.getColumnIndex(DIGEST)));
		news.setNewsid(cursor.getLong(cursor.getColumnIndex(NEWS_ID)));
		news.setPic(cursor.getString(cursor.getColumnIndex(PIC)));
		news.setSmessage(cursor.getString(cursor.getColumnIndex(SMESSAGE)));
		news.setStick(cursor.getInt(cursor.getColumnIndex(STICK)));
		news.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
		news.setUpdatetime(cursor.getLong(cursor.getColumnIndex(UPDATETIME)));
		news.setViewnum(cursor.getString(cursor.getColumnIndex(LAST_VIEW_NUM)));
		return news;
	}

	private ArrayList<NewsJEntity> cursorToList(Cursor cursor) {
		if (cursor == null) {
			// Because a null cursor yields an empty list, queryNews never returns null when it
			// returns normally.
			return new ArrayList<NewsJEntity>();
		}
		ArrayList<NewsJEntity> list = new ArrayList<NewsJEntity>();
		if (cursor.moveToFirst()) {
			int columnNewsId = cursor.getColumnIndex(NEWS_ID);
			int columnUpdateTime = cursor.getColumnIndex(UPDATETIME);
			int columnDigest = cursor.getColumnIndex(DIGEST);
			int columnPic = cursor.getColumnIndex(PIC);
			int columnSmessage = cursor.getColumnIndex(SMESSAGE);
			int columnTitle = cursor.getColumnIndex(TITLE);
			int columnStick = cursor.getColumnIndex(STICK);
			int columnview = cursor.getColumnIndex(LAST_VIEW_NUM);
			while (!cursor.isAfterLast()) {
				NewsJEntity news = new NewsJEntity();
				news.setTitle(cursor.getString(columnTitle));
				news.setStick(cursor.getInt(columnStick));
				news.setSmessage(cursor.getString(columnSmessage));
				news.setUpdatetime(cursor.getLong(columnUpdateTime));
				news.setNewsid(cursor.getLong(columnNewsId));
				news.setPic(cursor.getString(columnPic));
				news.setDigest(cursor.getString(columnDigest));
				news.setViewnum(cursor.getString(columnview));
				list.add(news);
				cursor.moveToNext();
			}
		}
		return list;
	}
}
