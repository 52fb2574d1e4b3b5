/*
 * Lists schools as rows with a logo, name and intro, loading the logo through
 * SessionHelper.loadSchoolAvatar. setSchools only swaps the reference, and the list must not be
 * null because getCount reads its size straight away.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;

import java.util.List;

public class OverturnSchoolAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<OverturnSchoolEntity> schools;

	public OverturnSchoolAdapter(List<OverturnSchoolEntity> schools, Context context) {
		this.inflater = LayoutInflater .from(context);
		this.schools = schools;
	}

	class ViewHolder {
		NetworkImageView avatar;
		TextView name;
		TextView joinTip;
		TextView intro;
		TextView count;
	}

	public void setSchools(List<OverturnSchoolEntity> schools) {
		this.schools = schools;
	}

	@Override
	public int getCount() {
		return schools.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end gives null instead of throwing.
		return position >= schools.size() ? null : schools.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;

		if(convertView == null) {
			vh = new ViewHolder();
			// Inflated without a parent, so the layout params on the XML root are not applied and
			// the list supplies its own.
			convertView = inflater.inflate(R.layout.item_join_inverted_school, null);
			vh.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			vh.joinTip = (TextView) convertView.findViewById(R.id.tv_join_tip);
			vh.name = (TextView) convertView.findViewById(R.id.tv_name);
			vh.intro = (TextView) convertView.findViewById(R.id.tv_intro);
			vh.count = (TextView) convertView.findViewById(R.id.tv_count);
			convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

		OverturnSchoolEntity entity = schools.get(position);

		// Hidden on every bind, so recycled rows never show the join tip.
		vh.joinTip.setVisibility(View.GONE);
		vh.name.setText(entity.name);
		vh.intro.setText(entity.intro);

		SessionHelper.loadSchoolAvatar(vh.avatar, schools.get(position).logo);

		return convertView;
	}
}
