/*
 * Lists the users who liked a circle post; each row shows the user's name and avatar. The avatar
 * is loaded together with the user's id through SessionHelper. The backing list may be null, which
 * gives zero rows, and it is swapped through setLoves.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.CircleLoveEntity;

import java.util.List;

public class LoveListAdapter extends BaseAdapter{
 
 	private LayoutInflater inflater;
	private List<CircleLoveEntity> loves;
	
	public LoveListAdapter(Context context, List<CircleLoveEntity> loves) {
		this.loves = loves;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Does not notify the list, so call notifyDataSetChanged afterwards.
	 */
	public void setLoves(List<CircleLoveEntity> loves) {
		this.loves = loves;
	}

	@Override
	public int getCount() {
		if(loves == null) {
			return 0;
		}
		return loves.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Returns null for a null or empty list. Otherwise position must be in range.
		if (loves != null && !loves.isEmpty()) {
			return loves.get(position);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LoveHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_love_time_line, null);
			holder = new LoveHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (LoveHolder)convertView.getTag();
		}
		CircleLoveEntity loveMember = loves.get(position);
		// A recycled row is rebound with the current member's avatar URL and uid.
		SessionHelper.loadClickableAvatar(holder.avatarImage, loveMember.avatar, loveMember.uid);
		holder.nameText.setText(loveMember.name);
		return convertView;
	}
	
	/**
	 * Looks up the row's views once at inflation, so getView can rebind without searching again.
	 */
	static class LoveHolder {

		TextView nameText;
		NetworkImageView avatarImage;
		ImageView timeIcon;
		
		public LoveHolder(View v) {
			nameText = (TextView)v.findViewById(R.id.tv_name);
			avatarImage = (NetworkImageView)v.findViewById(R.id.iv_avatar);
			timeIcon = (ImageView)v.findViewById(R.id.iv_time);
		}
	}
	
}
