/*
 * Supplies exactly two rows: row 0 shows the avatar and name of the user given at construction,
 * looked up through UserProfileCache, and row 1 shows only an add icon. Rows are recycled through
 * a holder in the view tag, so each bind resets visibility before deciding what the row shows.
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
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

public class MsgSettingAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private long userId;
    private String userName;

    public MsgSettingAdapter(Context context, long userId, String userName) {
        this.inflater = LayoutInflater.from(context);
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public int getCount() {
        // The count is fixed at 2 whatever the data; getItem and getItemId return placeholders
        // rather than real items.
        return 2;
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
        MsgSettingViewHolder holder;
        if (convertView == null) {
            holder = new MsgSettingViewHolder();
            convertView = inflater.inflate(R.layout.item_msg_setting, null);
            holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar_msg);
            holder.addIcon = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (MsgSettingViewHolder) convertView.getTag();
        }
        // Reset every view's visibility first because a recycled view may still carry the other
        // row's state; without this, row 1 could keep row 0's avatar visible.
        holder.addIcon.setVisibility(View.GONE);
        holder.avatar.setVisibility(View.GONE);
        holder.nameText.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.avatar.setVisibility(View.VISIBLE);
            // Looks up the profile by userId, passing 0 as the second argument and the stored
            // userName; the returned entity's name and avatar fill the row.
            UserProfileMiniEntity user = UserProfileCache.getInstance().getProfile(userId, 0l, userName);
            holder.nameText.setText(user.name);
            SessionHelper.loadAvatar(holder.avatar, user.avatar);
        } else if (position == 1) {
            // Row 1 sets no text; only the add icon is made visible.
            holder.addIcon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class MsgSettingViewHolder {
        NetworkImageView avatar;
        ImageView addIcon;
        TextView nameText;
    }

}
