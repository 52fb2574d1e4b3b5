/*
 * Builds a fixed menu for a profile: a details row, a personal status row and, only when the
 * profile has children, a third row for them. Each row gets a title string, an icon and a right
 * arrow, while the child list view in the layout is hidden on every row. The divider is hidden
 * under the last row. setProfile swaps the profile without redrawing, so the row count changes
 * only when the list is next refreshed.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

public class UserProfileAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null before the list is drawn, since getCount reads its children field.
     */
    private UserProfileEntity profile;

    public UserProfileAdapter(UserProfileEntity profile, Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.profile = profile;
    }

    public void setProfile(UserProfileEntity profile) {
        this.profile = profile;
    }

    @Override
    public int getCount() {
        // Row count is 2 when children is null or empty, 3 otherwise.
        if (profile.children == null || profile.children.isEmpty()) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public Object getItem(int position) {
        int index = position - 1;
        if (index >= 0 && index >= getCount()) {
        }
        // Every path returns null; rows have no backing item.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProfileHolder holder;
        if (null == convertView) {
            holder = new ProfileHolder();
            convertView = inflater.inflate(R.layout.item_user_profile, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.childList = (ListView) convertView.findViewById(R.id.lv_parenthood);
            holder.divider = (ImageView) convertView.findViewById(R.id.iv_line);
            convertView.setTag(holder);
        } else {
            holder = (ProfileHolder) convertView.getTag();
        }

        // Made visible first and hidden only for the last row, so a recycled row that was last
        // before gets its divider back. With 3 rows position 2 has none; with 2 rows, position 1.
        holder.divider.setVisibility(View.VISIBLE);
        if (position == getCount() - 1)
            holder.divider.setVisibility(View.GONE);
        // Position picks the row: 0 details, 1 personal status, 2 the children entry, which exists
        // only when getCount is 3.
        if (position == 0) {
            holder.nameText.setText(context.getString(R.string.profile_details));
            holder.rightArrow.setVisibility(View.VISIBLE);
            holder.childList.setVisibility(View.GONE);
            holder.avatar.setImageResource(R.drawable.icon_xxzl);
        } else if (position == 1) {
            holder.nameText.setText(context.getString(R.string.personal_status));
            holder.rightArrow.setVisibility(View.VISIBLE);
            holder.childList.setVisibility(View.GONE);
            holder.avatar.setImageResource(R.drawable.icon_grdt);
        } else if (position == 2) {
            holder.nameText.setText(context.getString(R.string.item_parenthood));
            holder.avatar.setImageResource(R.drawable.icon_znqk);
            holder.childList.setVisibility(View.GONE); // 不显示孩子列表
            holder.rightArrow.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ProfileHolder {
        ImageView avatar;
        TextView nameText;
        ListView childList;
        ImageView rightArrow;
        ImageView divider;
    }
}
