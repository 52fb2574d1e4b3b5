/*
 * Shows circle tags as a list of images, each loaded from the tag's pic URL through the app's
 * shared image loader. The list can be swapped with setTags, and a null list yields no rows.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.CircleTagsItemEntity;

import java.util.List;

public class CircleTagsAdapter extends BaseAdapter{
	
	private Context context;
	private List<CircleTagsItemEntity> tags;
	
	public CircleTagsAdapter(Context context, List<CircleTagsItemEntity> tags){
		this.context = context;
		this.tags = tags;
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must call it for the list to redraw.
	 */
	public void setTags(List<CircleTagsItemEntity> tags){
		this.tags = tags;
	}
	
	@Override
	public int getCount() {
		if(tags == null) {
			return 0;
		}
		return tags.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TagHolder tagHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_tags, null);
			tagHolder = new TagHolder();
			tagHolder.tagImage = (NetworkImageView)convertView.findViewById(R.id.iv_tag);
			convertView.setTag(tagHolder);
		} else {
			tagHolder = (TagHolder)convertView.getTag();
		}
		// The URL is set on every bind, so a recycled row is pointed at the current tag's image.
		tagHolder.tagImage.setImageUrl(tags.get(position).pic, MainApplication.getImageLoader(), null);;
		return convertView;
	}

	private class TagHolder {
		private NetworkImageView tagImage;
	}
	
}
