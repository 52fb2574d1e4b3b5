/*
 * Binds EventMemberEntity items to member rows showing the name, the note, a sex icon and an
 * avatar, reusing rows through a ViewHolder tag. Avatars load through SessionHelper.loadAvatar.
 * Members with a positive uid get a MemberProfileClickListener on the avatar, which reads this
 * adapter's context field to open the profile screen.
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
import com.belsatra.weixiao15748.model.jentity.EventMemberEntity;

import java.util.ArrayList;

public class MemberAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<EventMemberEntity> members;
	/**
	 * Package-visible so MemberProfileClickListener can start activities from it.
	 */
	Context context;

	public MemberAdapter(ArrayList<EventMemberEntity> members, Context mContext) {
		this.inflater = LayoutInflater.from(mContext);
		this.members = members;
		context = mContext;
	}

	public void setMembers(ArrayList<EventMemberEntity> members) {
		this.members = members;
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return position > members.size() ? null : members.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the members' uid values rather than positions.
		return position > members.size() ? 0 : members.get(position).uid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_event_member, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
			holder.whatsupView = (TextView)convertView.findViewById(R.id.tv_whatsup);
			holder.sexIcon = (ImageView)convertView.findViewById(R.id.iv_sex);
			holder.avatarView = (NetworkImageView)convertView.findViewById(R.id.iv_avatar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		EventMemberEntity entry = members.get(position);
		holder.nameView.setText(entry.username);
		holder.whatsupView.setText(entry.note);
		// Only sex 1 gets the male icon; 0, 2 or any other code shows the female icon.
		if (entry.sex == 1) {
			holder.sexIcon.setBackgroundResource(R.drawable.icon_male);
		} else {
			holder.sexIcon.setBackgroundResource(R.drawable.icon_female);
		}
		long userId = entry.uid;
		SessionHelper.loadAvatar(holder.avatarView, entry.avatar);
		// Members whose uid is 0 or below get no new listener here.
		if (userId > 0) {
			holder.avatarView.setOnClickListener(new MemberProfileClickListener(this, userId));
		}
		return convertView;
	}

	class ViewHolder {
		TextView nameView;
		TextView whatsupView;
		ImageView sexIcon;
		NetworkImageView avatarView;

	}

}
