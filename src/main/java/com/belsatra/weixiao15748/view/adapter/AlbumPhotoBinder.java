/*
 * Fills a row of ready-made photo views from a list of album items, one view per index. bindViews
 * walks the view list and calls bindView with each view's index. bindView keeps the found child
 * views in a PhotoHolder on the view's tag, then compares the index with the photo count. Indexes
 * below the count show that item's image through the network view. The index equal to the count
 * shows only the local ImageView, and later indexes hide the whole container. setPhotos swaps the
 * list, so the next bindViews reflects it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class AlbumPhotoBinder {
	private ArrayList<AlbumItem> albumItems = new ArrayList<AlbumItem>();

	public AlbumPhotoBinder(ArrayList<AlbumItem> photoList, int PhotoNum) {
		this.albumItems = photoList;
	}

	private int getPhotoCount() {
		return this.albumItems != null ? this.albumItems.size() : 0;
	}

	public void bindView(int position, View view) {
		// The holder is built once per view and kept in its tag, so later binds skip the
		// findViewById lookups.
		PhotoHolder photoHolder = (PhotoHolder) view.getTag();
		if (photoHolder == null) {
			photoHolder = new PhotoHolder();
			photoHolder.container = (LinearLayout) view.findViewById(R.id.ll_all);
			photoHolder.localPhoto = (ImageView) view.findViewById(R.id.iv_photo);
			photoHolder.networkPhoto = (NetworkImageView) view.findViewById(R.id.iv_photo_network);
			view.setTag(photoHolder);
		}

		int realCount = getPhotoCount();
		// With 3 photos and 5 views, indexes 0 to 2 get photos, index 3 takes this branch and
		// index 4 is hidden. A null list counts as 0, so only view 0 shows.
		if (position == realCount) {
			photoHolder.container.setVisibility(View.VISIBLE);
			photoHolder.localPhoto.setVisibility(View.VISIBLE);
			photoHolder.networkPhoto.setVisibility(View.GONE);
		} else if (position < realCount) {
			photoHolder.container.setVisibility(View.VISIBLE);
			photoHolder.localPhoto.setVisibility(View.GONE);
			photoHolder.networkPhoto.setVisibility(View.VISIBLE);
			photoHolder.networkPhoto.setDefaultImageResId(R.drawable.img_school_news);
			photoHolder.networkPhoto.setErrorImageResId(R.drawable.img_school_news);
			AlbumItem item = this.albumItems.get(position);
			// a local path goes to the BitmapLoader; for a server photo the item's flag decides the image loader
			if (item.isLocal) {
				photoHolder.networkPhoto.setImageUrl(item.path, MainApplication.getBitmapLoader());
			} else if (item.useAlternateLoader) {
				photoHolder.networkPhoto.setImageUrl(item.path, MainApplication.getSmallImageLoader());
			} else {
				photoHolder.networkPhoto.setImageUrl(item.path, MainApplication.getImageLoader());
			}
		} else {
			photoHolder.container.setVisibility(View.GONE);
			photoHolder.localPhoto.setVisibility(View.GONE);
			photoHolder.networkPhoto.setVisibility(View.GONE);
		}
	}

	public class PhotoHolder {
		private LinearLayout container;
		public ImageView localPhoto;
		public NetworkImageView networkPhoto;

		public PhotoHolder() {
		}
	}
	
	public void setPhotos(ArrayList<AlbumItem> lists){
		this.albumItems=lists;
	}

	public void bindViews(ArrayList<View> imageViewCaches) {
		int pos = 0;
		for (View v : imageViewCaches) {
			bindView(pos, v);
			pos++;
		}
	}
}
