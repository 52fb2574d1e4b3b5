/*
 * Binds forum thread entries into rows of item_class_thread_list, showing subject, formatted time,
 * author name and avatar, view and reply counts, and pin and essence badges. Rows are recycled
 * through a holder kept in the view tag, so every bind sets each badge's visibility and the avatar
 * listener explicitly. Tapping the avatar of an author with a positive uid opens
 * UserProfileActivity with that uid as an extra. setForums swaps the list without redrawing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

import java.util.ArrayList;

public class ForumThreadAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<ForumsListEntity> forums;
    Context context;

    public ForumThreadAdapter(ArrayList<ForumsListEntity> forums, Context context) {
        inflater = LayoutInflater.from(context);
        this.forums = forums;
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged, so the new list shows only after the caller triggers a
     * refresh.
     */
    public void setForums(ArrayList<ForumsListEntity> forums) {
        this.forums = forums;
    }

    public int getCount() {
        // A null list counts as zero rows.
        return forums == null ? 0 : forums.size();
    }

    public Object getItem(int position) {
        // Positions at or past the end give null instead of an index exception.
        return position >= forums.size() ? null : forums.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ForumThreadViewHolder holder;
        if (convertView == null) {
            holder = new ForumThreadViewHolder();
            convertView = inflater.inflate(R.layout.item_class_thread_list, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.viewCountView = (TextView) convertView.findViewById(R.id.tv_liu_lan_count);
            holder.replyCountView = (TextView) convertView.findViewById(R.id.tv_ping_lun_count);
            holder.topView = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.essenceView = (ImageView) convertView.findViewById(R.id.iv_jing);
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        } else {
            holder = (ForumThreadViewHolder) convertView.getTag();
        }

        // Entries are read directly by position, so position must be below getCount().
        ForumsListEntity entity = forums.get(position);
        holder.titleView.setText(entity.subject);
        // The 1000L literal makes the multiplication long, so the scaled value cannot overflow
        // int. Example: 1500000000 becomes 1500000000000 before formatting.
        holder.timeView.setText(DateUtils.formatTime(entity.dateline * 1000L));
        holder.nameView.setText(entity.name);
        holder.viewCountView.setText(entity.viewnum);
        holder.replyCountView.setText(entity.replynum);
        // The badge shows for any value other than empty or "0"; for example, "1" or "2" both show
        // it.
        if (StringUtils.isEmpty(entity.stick) || "0".equals(entity.stick)) {
            holder.topView.setVisibility(View.GONE);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(entity.digest) || "0".equals(entity.digest)) {
            holder.essenceView.setVisibility(View.GONE);
        } else {
            holder.essenceView.setVisibility(View.VISIBLE);
        }
        SessionHelper.loadAvatar(holder.avatarView, entity.avatar);

        // A final copy is kept so the anonymous listener can capture this row's uid rather than
        // read the recycled entity later.
        final long uid = entity.uid;
        // Only positive uids get a click listener. A recycled row has its old listener cleared
        // when uid is 0 or less.
        if (uid > 0) {
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent upIntent = new Intent(context, UserProfileActivity.class);
                    // The uid goes in as a long extra under the key exactly as spelled here, so
                    // the receiving screen must read that same string.
                    upIntent.putExtra("extra_uid_prifile", uid);
                    context.startActivity(upIntent);
                }
            });
        } else {
            holder.avatarView.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Child views looked up once at inflation and reused whenever the row is recycled.
     */
    class ForumThreadViewHolder {
        TextView titleView;
        TextView timeView;
        TextView nameView;
        NetworkImageView avatarView;
        TextView viewCountView;
        TextView replyCountView;
        LinearLayout backgroundLayout;
        ImageView topView;
        ImageView essenceView;
    }

}
