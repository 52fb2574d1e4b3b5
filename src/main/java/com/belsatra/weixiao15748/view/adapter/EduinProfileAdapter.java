/*
 * Shows one person's profile as a fixed list with one row per label in the inspector_info_list
 * string array. getView resets each recycled row to a default state and passes it to bindRow,
 * which sets the title, height and value from the EduinProfileEntity. getView then adds group
 * decorations: a top block above row 0, and a bottom block in place of the divider on rows 3 and
 * 6. bindRow fills seven positions: row 0 loads a photo, row 1 reads the phone from UserSession,
 * and the rest read profile fields, with a placeholder for blank ones. With no profile set,
 * bindRow sets only the row labels.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;

public class EduinProfileAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Set once in the constructor; its length is the row count, whether or not a profile is
	 * present.
	 */
	private String[] labels;
	private EduinProfileEntity profile;
	private LayoutInflater inflater;

	public EduinProfileAdapter(EduinProfileEntity profile, Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		labels = this.context.getResources().getStringArray(R.array.inspector_info_list);
		this.profile = profile;
	}

	/**
	 * Does not redraw; call notifyDataSetChanged after setting a new profile.
	 */
	public void setProfile(EduinProfileEntity profile) {
		this.profile = profile;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return position > labels.length ? null : labels[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row returns the same id.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EduinProfileViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_eduin_personal_info, null);
			holder = new EduinProfileViewHolder();
			holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_value);
			holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			holder.introView = (TextView) convertView.findViewById(R.id.tv_intro);
			holder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right);
			holder.lineLayout = (LinearLayout) convertView.findViewById(R.id.ll_line);
			holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
			holder.lineTop = (ImageView) convertView.findViewById(R.id.iv_line_top);
			holder.lineBottom = (ImageView) convertView.findViewById(R.id.iv_line_bottom);
			holder.bgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
			convertView.setTag(holder);
		} else {
			holder = (EduinProfileViewHolder) convertView.getTag();
		}

		// Fetched before binding so bindRow can change the height for this position and set the
		// same params object back.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.bgLayout.getLayoutParams();
		// Defaults for a recycled row: value text, right arrow and divider visible, all else
		// hidden, so a row reused from the avatar or last position loses its extra parts.
		holder.lineTop.setVisibility(View.GONE);
		holder.lineBottom.setVisibility(View.GONE);
		holder.topLayout.setVisibility(View.GONE);
		holder.rightArrow.setVisibility(View.VISIBLE);
		holder.avatar.setVisibility(View.GONE);
		holder.valueView.setVisibility(View.VISIBLE);
		holder.introView.setVisibility(View.GONE);
		holder.lineLayout.setVisibility(View.VISIBLE);
		holder.bottomLayout.setVisibility(View.GONE);
		holder.bgLayout.setVisibility(View.VISIBLE);
		
		// The empty string resource is the placeholder shown for blank profile fields.
		bindRow(position, holder, context.getString(R.string.empty), layoutParams);
		
		if(position == 0){
			holder.topLayout.setVisibility(View.VISIBLE);
		}
		
		// Rows 3 and 6 end a group, so they show the bottom block instead of the thin divider.
		if(position == 3 || position == 6){
			holder.lineLayout.setVisibility(View.GONE);
			holder.bottomLayout.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	private void bindRow(int position, EduinProfileViewHolder holder,
			String lost, LinearLayout.LayoutParams layoutParams) {
		holder.titleView.setText(labels[position]);

		// With no profile, only the title is set, and the height stays as the recycled row had it.
		if (null != profile) {
			holder.rightArrow.setVisibility(View.VISIBLE);

			if (position == 0) {
				// 74dp for the avatar row and 44dp for the others; row 6 later overrides this to
				// 66dp.
				layoutParams.height = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 74, context.getResources()
								.getDisplayMetrics());
				holder.bgLayout.setLayoutParams(layoutParams);
			} else {
				layoutParams.height = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources()
								.getDisplayMetrics());
				holder.bgLayout.setLayoutParams(layoutParams);
			}

			if (position == 0) {
				holder.avatar.setVisibility(View.VISIBLE);
				holder.valueView.setVisibility(View.GONE);
				holder.introView.setVisibility(View.GONE);
				// The photo URL comes from the profile and loads into the network image view
				// through SessionHelper.
				SessionHelper.loadNewsImage(holder.avatar,
						profile.getPhoto());
			} else if (position == 1) {
				holder.avatar.setVisibility(View.GONE);
				holder.valueView.setVisibility(View.VISIBLE);
				holder.introView.setVisibility(View.GONE);
				// The phone row reads the logged-in session instead of the profile, and hides the
				// arrow that the other rows keep.
				holder.rightArrow.setVisibility(View.GONE);
				holder.valueView.setText(UserSession.getInstance().getPhone());
			} else if (position == 2) {
				holder.avatar.setVisibility(View.GONE);
				holder.valueView.setVisibility(View.VISIBLE);
				holder.introView.setVisibility(View.GONE);
				String tel = profile.getTel();
				// When StringUtils.isEmpty reports the telephone field blank, the placeholder is
				// shown; job, company and duty follow the same rule.
				if (StringUtils.isEmpty(tel)) {
					holder.valueView.setText(lost);
				} else {
					holder.valueView.setText(tel);
				}

			} else if (position == 3) {
				holder.avatar.setVisibility(View.GONE);
				holder.valueView.setVisibility(View.VISIBLE);
				holder.introView.setVisibility(View.GONE);
				String email = profile.getEmail();
				// Unlike the other text fields, the email is set as it is, with no placeholder.
				holder.valueView.setText(email);
			} else if (position == 4) {
				String job = profile.getJob();
				if (StringUtils.isEmpty(job)) {
					holder.valueView.setText(lost);
				} else {
					holder.valueView.setText(job);
				}
				holder.valueView.setVisibility(View.VISIBLE);
				holder.introView.setVisibility(View.GONE);
			} else if (position == 5) {
				String company = profile.getCompany();
				if (StringUtils.isEmpty(company)) {
					holder.valueView.setText(lost);
				} else {
					holder.valueView.setText(company);
				}
				holder.valueView.setVisibility(View.VISIBLE);
				holder.introView.setVisibility(View.GONE);
			} else if (position == 6) {
				// The duty row is 66dp tall and shows its text in the intro view instead of the
				// value view.
				layoutParams.height = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 66, context.getResources()
								.getDisplayMetrics());
				holder.bgLayout.setLayoutParams(layoutParams);
				String duty = profile.getDuty();
				if (StringUtils.isEmpty(duty)) {
					holder.introView.setText(lost);
				} else {
					holder.introView.setText(duty);
				}
				holder.introView.setVisibility(View.VISIBLE);
				holder.valueView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Cached child views of one inflated row.
	 */
	class EduinProfileViewHolder {
		LinearLayout topLayout;
		LinearLayout bgLayout;
		TextView titleView;
		NetworkImageView avatar;
		TextView introView;
		ImageView rightArrow;
		TextView valueView;
		LinearLayout lineLayout;
		LinearLayout bottomLayout;
		ImageView lineTop;
		ImageView lineBottom;
	}
}
