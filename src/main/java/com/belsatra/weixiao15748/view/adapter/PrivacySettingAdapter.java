/*
 * Shows a fixed array of setting names as rows whose extra text and dividers depend on position.
 * Row 0 shows the current user name with no arrow, row 2 shows a label for the UserSession
 * authority level, and other rows show no extra text. getView then sets the visibility of the
 * bottom block, the divider line and the background block through a position chain that tests rows
 * 0, 1 and 2 before the last three rows.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

public class PrivacySettingAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] items;
    private Context context;

    /**
     * Holds the seven child views, looked up once when a row is inflated and stored in the view's
     * tag.
     */
    static class PrivacySettingViewHolder {
        TextView nameView;
        ImageView arrowView;
        ImageView newBadgeView;
        LinearLayout bottomLayout;
        LinearLayout backgroundLayout;
        LinearLayout lineLayout;
        TextView contentView;
    }

    public PrivacySettingAdapter(String[] items, Context context) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return position > items.length ? null : items[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrivacySettingViewHolder holder;
        if (convertView == null) {
            holder = new PrivacySettingViewHolder();
            convertView = inflater.inflate(R.layout.item_privacy_setting, null);
            holder.nameView = (TextView)convertView.findViewById(R.id.txt_setting_name);
            holder.arrowView = (ImageView)convertView.findViewById(R.id.iv_right);
            holder.newBadgeView = (ImageView)convertView.findViewById(R.id.iv_privacy_new);
            holder.lineLayout = (LinearLayout)convertView.findViewById(R.id.ll_line);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        }
        else {
            holder = (PrivacySettingViewHolder)convertView.getTag();
        }

        holder.nameView.setText(items[position]);
        // The arrow is made visible for every row before row 0 hides it, so a recycled view from
        // row 0 does not stay arrowless at another position.
        holder.arrowView.setVisibility(View.VISIBLE);

        if (position == 0) {
            holder.arrowView.setVisibility(View.GONE);
            holder.contentView.setText(UserSession.getInstance().getUserName());
        } else if (position == 2) {
            // Only authority levels 1, 2 and 3 map to a string resource.
            int authority = UserSession.getInstance().getAuthority();
            if (authority == 1) {
                holder.contentView.setText(R.string.user_authority_1);
            } else if (authority == 2) {
                holder.contentView.setText(R.string.user_authority_2);
            } else if (authority == 3) {
                holder.contentView.setText(R.string.user_authority_3);
            }
        } else {
            holder.contentView.setText("");
        }

        holder.newBadgeView.setVisibility(View.GONE);
        // The background is made visible first because only row 2 hides it, and a recycled view
        // from row 2 would otherwise stay hidden.
        holder.backgroundLayout.setVisibility(View.VISIBLE);

        // Earlier tests win. Example: with six items, row 3 (count-3) gets the line and rows 4 and
        // 5 get the bottom block; with four items, row 2 is also count-2 but takes the row-2
        // branch and hides its bottom block.
        if (position == 0) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.lineLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.lineLayout.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.lineLayout.setVisibility(View.GONE);
            holder.backgroundLayout.setVisibility(View.GONE);
        } else if (position == getCount() - 3) {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.lineLayout.setVisibility(View.VISIBLE);
        } else if (position == getCount() - 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.lineLayout.setVisibility(View.GONE);
        } else if (position == getCount() - 1) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.lineLayout.setVisibility(View.GONE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.lineLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
