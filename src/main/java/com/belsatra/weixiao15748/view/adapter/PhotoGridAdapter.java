/*
 * Lays out picture entities as square network-image cells, four per screen width after 30
 * density-independent pixels are taken off. Each bind resizes the cell container, sets a
 * placeholder for both loading and error, and starts loading the entity's URL through the
 * application's photo loader.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.PicEntity;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

	private Context context;
	private List<PicEntity> items;
	private int itemSize;

	public PhotoGridAdapter(Context context, List<PicEntity> items) {
		this.context = context;
		this.items = items;
		// Computed once from the session's screen metrics. For example, width 1080 px at density 3
		// gives (1080 - 90) / 4 = 247.5, truncated to 247 px.
		this.itemSize = (int)((UserSession.getInstance().getScreenWidth() - UserSession.getInstance().getDensity() * 30) / 4);
	}

	@Override
	public int getCount() {
		return items == null? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entity at the position, or null when no list was given.
		return items == null? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PhotoViewHolder holder;
		if (view == null) {
			holder = new PhotoViewHolder();

			view = LayoutInflater.from(context).inflate(R.layout.item_homework_content_photo, null);
			holder.container = (FrameLayout)view.findViewById(R.id.fl_bg_all);
			holder.image = (NetworkImageView) view.findViewById(R.id.iv_photo_network);

			view.setTag(holder);
		} else {
			holder = (PhotoViewHolder) view.getTag();
		}

		// The square size is set on every bind, so new and recycled cells both get it.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
		holder.container.setLayoutParams(params);

		PicEntity entity = items.get(position);
		holder.image.setDefaultImageResId(R.drawable.img_school_news);
		holder.image.setErrorImageResId(R.drawable.img_school_news);
		holder.image.setImageUrl(entity.url, MainApplication.getPhotoLoader(), null);
		return view;
	}

	class PhotoViewHolder {
		FrameLayout container;
		NetworkImageView image;
	}
}
