/*
 * Keeps the picture strings of each news item in t_news_pics, one row per picture keyed by
 * news_id. saveNewsPics replaces the whole set: it deletes every row for the news id, then inserts
 * one row for each entry of news.pics, in list order. getPics returns the stored strings for a
 * news id. All access goes through the DatabaseManager singleton.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;

import java.util.ArrayList;

public class NewsPicsDao {
	public static final String TABLE_NAME = "t_news_pics";
	public static final String ID = "_id";
	public static final String PIC = "pic";
	public static final String NEWS_ID = "news_id";

	public NewsPicsDao()  {
		super();
	}

	/**
	 * Returns -1 in every case, whether or not the write succeeded, and a null news does nothing.
	 * The delete and the inserts are separate calls, so an exception partway through leaves the
	 * old pictures removed and only some new ones stored.
	 */
	public long saveNewsPics(NewsEntity news) {
		if (news != null) {
			try {
				deleteByNews(news);
				savePics(news);
			}
			catch (Exception e) {
				LogUtils.d("Exception", e.toString());
			}
		}
		return -1;
	}

	private void savePics(NewsEntity news) {
		// A null pics list leaves the news item with no pictures after the delete.
		if (news.pics != null) {
			for (String pic : news.pics) {
				insertPic(news.newsid, pic);
			}
		}
	}

	private void insertPic(long newsid, String pic) {
		DatabaseManager.getInstance().insertRow(TABLE_NAME, toContentValues(newsid, pic));
	}

	private void deleteByNews(NewsEntity news) {
		DatabaseManager.getInstance().deleteRows(TABLE_NAME, NEWS_ID + " = " + news.newsid, (String[]) null);
	}

	public ArrayList<String> getPics(long newsid) {
		String sql = "select * FROM " + TABLE_NAME + " WHERE " + NEWS_ID + " = " + newsid;
		Cursor cursor = null;
		ArrayList<String> list =  new ArrayList<String>();
		try {
			cursor = DatabaseManager.getInstance().rawQuery(sql);
			if (cursor != null && cursor.moveToFirst()) {
				int columnPic = cursor.getColumnIndex(PIC);
				while (!cursor.isAfterLast()) {
					list.add(cursor.getString(columnPic));
					cursor.moveToNext();
				}
			}
		}
		catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	private ContentValues toContentValues(long newsid, String pic) {
		ContentValues values = new ContentValues();
		values.put(PIC, pic);
		values.put(NEWS_ID, newsid);
		return values;
	}

	private void logNews(String tag, NewsEntity news) {
			LogUtils.d("NewsDao", tag + ": id=" + news.newsid + "; startTime=" + news.lastTime + "; content=" + news.message);
	}
}
