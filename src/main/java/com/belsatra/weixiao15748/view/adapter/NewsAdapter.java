/*
 * Lists news items as rows of title, short message, time, school name and an optional network
 * image; view counts and the top, essence and reply badges are always hidden. It also keeps a
 * local copy of the read records for one school. refreshReadRecords refills that copy from
 * ReadRecordManager, and isRead scans it for a news id.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.NewsJEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {
	
	private ArrayList<NewsJEntity> news;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Created empty here and never replaced, only cleared and refilled.
	 */
	private ArrayList<ReadEntity> readRecords = new ArrayList<ReadEntity>();
	private ReadRecordManager readManager;
	/**
	 * The school whose read records refreshReadRecords loads.
	 */
	private long schoolId;

	public NewsAdapter(ArrayList<NewsJEntity> news, Context context, long schoolId, ReadRecordManager readRecordsManager) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.news = news;
		this.readManager = readRecordsManager;
		this.schoolId = schoolId;
	}
	
	/**
	 * 设置新闻列表
	 */
	public void setNews(ArrayList<NewsJEntity> news) {
		// Only swaps the list reference; no notifyDataSetChanged is issued here.
		this.news = news;
	}
	
	/**
	 * 刷新已读记录 
	 */
	public void refreshReadRecords() {
		// Clears before adding so records from an earlier refresh do not pile up.
		readRecords.clear();
		readRecords.addAll(readManager.getReads(schoolId));
	}
	
	@Override
	public int getCount() {
		return news.size();
	}

	@Override
	public Object getItem(int position) {
		// An index past the end yields null rather than throwing.
		return position >= news.size() ? null : news.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class NewsHolder {
		TextView title;
		TextView content;
		TextView time;
		TextView viewCount;
		NetworkImageView image;
		ImageView topIcon;
		ImageView essenceIcon;
		ImageView replyIcon;
		TextView schoolName;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Holder views are looked up once per inflated row and kept in the view tag.
		NewsHolder newsHolder = null;
		if (convertView == null) {
			newsHolder = new NewsHolder();
			convertView = inflater.inflate(R.layout.item_headline_list, null);
			newsHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
			newsHolder.content = (TextView) convertView.findViewById(R.id.tv_content);
			newsHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
			newsHolder.viewCount = (TextView) convertView.findViewById(R.id.tv_view_num);
			newsHolder.image = (NetworkImageView) convertView.findViewById(R.id.iv_news_image);
			newsHolder.topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
			newsHolder.essenceIcon = (ImageView) convertView.findViewById(R.id.iv_jing);
			newsHolder.replyIcon = (ImageView) convertView.findViewById(R.id.iv_reply);
			newsHolder.schoolName = (TextView) convertView.findViewById(R.id.tv_school_name);
			convertView.setTag(newsHolder);
		} else {
			newsHolder = (NewsHolder) convertView.getTag();
		}
		
		NewsJEntity newsVo = news.get(position);
		newsHolder.title.setText(newsVo.getTitle());
		newsHolder.content.setText(newsVo.getSmessage());
		newsHolder.time.setText(newsVo.getTime());
		// Visibility is set on every bind because ListView recycles rows; a recycled row could
		// otherwise keep another item's image or badges.
		newsHolder.viewCount.setVisibility(View.GONE);
		// An empty pic hides the image; otherwise the same placeholder is shown while loading and
		// on error.
		if (StringUtils.isEmpty(newsVo.getPic())) {
			newsHolder.image.setVisibility(View.GONE);
		} else {
			newsHolder.image.setVisibility(View.VISIBLE);
			
			String picUrl = newsVo.getPic();
			newsHolder.image.setDefaultImageResId(R.drawable.img_school_news);
			newsHolder.image.setErrorImageResId(R.drawable.img_school_news);
			// The load listener does nothing on success or failure.
			newsHolder.image.setImageUrl(picUrl, MainApplication.getImageLoader(), new NetworkImageView.ImageLoadListener() {
				@Override
				public void onLoadSuccess() {
					
				}
				
				@Override
				public void onLoadFailed() {
					
				}
			});
		}
		newsHolder.topIcon.setVisibility(View.GONE);
		newsHolder.essenceIcon.setVisibility(View.GONE);
		newsHolder.replyIcon.setVisibility(View.GONE);
		newsHolder.schoolName.setText(newsVo.schoolName);
		
		return convertView;
	}
	
	/**
	 * 是否已读过此条通知
	 */
	private boolean isRead(long newsId) {
		// An empty record list means nothing has been read.
		if (readRecords == null || readRecords.isEmpty()) {
			return false;
		}
		// Linear scan comparing ids; the first match returns true.
		for (ReadEntity read : readRecords) {
			if (newsId == read.id) {
				return true;
			}
		}
		return false;
	}

	public void reset() {
		
	}
}
