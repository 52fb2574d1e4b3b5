/*
 * Binds forum threads to list rows showing subject, short date and time, author name, view and
 * reply counts, pinned and digest icons, and the author's avatar. Rows are recycled through a
 * holder tagged on the view, so every field is rewritten on each bind. Tapping the avatar of a
 * thread with a positive uid hands that uid to a ForumsUserClickListener, which reads this
 * adapter's context to open the profile screen.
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
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

import java.util.ArrayList;

public class ForumsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<ForumsListEntity> forums;

    /**
     * Package-visible so ForumsUserClickListener can start the profile activity from it.
     */
    Context context;

    public ForumsListAdapter(ArrayList<ForumsListEntity> forums, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.forums = forums;
        this.context = context;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw
     * with the new data.
     */
    public void setForums(ArrayList<ForumsListEntity> forums) {
        this.forums = forums;
    }

    @Override
    public int getCount() {
        return forums == null ? 0 : forums.size();
    }

    @Override
    public Object getItem(int position) {
        return (position > forums.size()) ? null : forums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ForumsViewHolder holder = null;

        if (convertView == null) {
            holder = new ForumsViewHolder();
            convertView = inflater.inflate(R.layout.item_forums_list, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.viewCountView = (TextView) convertView.findViewById(R.id.tv_liu_lan_count);
            holder.replyCountView = (TextView) convertView.findViewById(R.id.tv_ping_lun_count);
            holder.topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.digestIcon = (ImageView) convertView.findViewById(R.id.iv_jing);
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        } else {
            holder = (ForumsViewHolder) convertView.getTag();
        }

        ForumsListEntity entity = forums.get(position);

        holder.titleView.setText(entity.subject);
        // The value is multiplied by 1000L to turn seconds into milliseconds in long arithmetic,
        // so 90 becomes 90000.
        holder.timeView.setText(DateUtils.formatShortDateTime(entity.dateline * 1000L));
        holder.nameView.setText(entity.username);
        holder.viewCountView.setText(entity.viewnum);
        holder.replyCountView.setText(entity.replynum);
        // An empty or "0" stick hides the pinned icon and any other value, such as "1", shows it;
        // setting both states keeps recycled rows from showing a stale icon.
        if (StringUtils.isEmpty(entity.stick) || "0".equals(entity.stick)) {
            holder.topIcon.setVisibility(View.GONE);
        } else {
            holder.topIcon.setVisibility(View.VISIBLE);
        }
        // The digest flag follows the same rule as stick for its own icon.
        if (StringUtils.isEmpty(entity.digest) || "0".equals(entity.digest)) {
            holder.digestIcon.setVisibility(View.GONE);
        } else {
            holder.digestIcon.setVisibility(View.VISIBLE);
        }

        final long uid = entity.uid;
        SessionHelper.loadAvatar(holder.avatarView, entity.avatar);

        // Only a positive uid opens a profile. A recycled row has its old listener cleared
        // when uid is 0 or less.
        if (uid > 0) {
            // A new listener per bind captures this row's uid, so a recycled row never opens the
            // previous author's profile.
            holder.avatarView.setOnClickListener(new ForumsUserClickListener(this, uid));
        } else {
            holder.avatarView.setOnClickListener(null);
        }

        return convertView;
    }

    class ForumsViewHolder {
        TextView titleView;
        TextView timeView;
        TextView nameView;
        NetworkImageView avatarView;
        TextView viewCountView;
        TextView replyCountView;
        LinearLayout backgroundLayout;
        ImageView topIcon;
        ImageView digestIcon;
    }
}
