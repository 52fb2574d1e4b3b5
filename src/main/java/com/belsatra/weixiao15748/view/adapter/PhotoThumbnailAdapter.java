/*
 * Shows picture entities as square thumbnails, four per screen width after 30 density-independent
 * pixels are taken off. Each bind resizes the container, sets the same placeholder for loading and
 * error, and loads the entity's URL through the application's image loader.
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

import java.util.ArrayList;

public class PhotoThumbnailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<PicEntity> photos;
	private int itemSize;
	
	public PhotoThumbnailAdapter(Context context, ArrayList<PicEntity> photos) {
		inflater = LayoutInflater.from(context);
		this.photos = photos;
		// For example, a 720 px wide screen at density 2 gives (720 - 60) / 4 = 165 px per side.
		this.itemSize = (int)((UserSession.getInstance().getScreenWidth() - UserSession.getInstance().getDensity() * 30) / 4);
	}

	@Override
	public int getCount() {
		return photos == null? 0 : photos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ThumbnailViewHolder holder;
		if (view == null) {
			holder = new ThumbnailViewHolder();

			view = inflater.inflate(R.layout.item_homework_completion_thumbnails, null);
			holder.image = (NetworkImageView) view.findViewById(R.id.iv_homework_photo);
			holder.container = (FrameLayout) view.findViewById(R.id.fl_homework_thumbnails);
			
			view.setTag(holder);
		}else {
			holder = (ThumbnailViewHolder) view.getTag();
		}
		
		// The size is applied on every bind, not only on inflation, so recycled cells are sized
		// too.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
		holder.container.setLayoutParams(params);
		
		PicEntity entity = this.photos.get(position);
		holder.image.setDefaultImageResId(R.drawable.img_school_news);
		holder.image.setErrorImageResId(R.drawable.img_school_news);
		// Uses getImageLoader, where PhotoGridAdapter uses getPhotoLoader.
		holder.image.setImageUrl(entity.url, MainApplication.getImageLoader(), null);
		
		return view;
	}
	
	class ThumbnailViewHolder{
		NetworkImageView image;
		FrameLayout container;
	}
}
