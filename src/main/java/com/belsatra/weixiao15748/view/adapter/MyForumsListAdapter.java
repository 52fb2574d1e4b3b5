/*
 * Binds forum threads to rows of the "my" forums list, much like the general forum adapter. The
 * differences are a display name that falls back to username and a constructor flag that decides
 * whether the name is shown at all. Each bind rewrites subject, date and time, counts, pinned and
 * digest icons, and avatar on a holder recycled through the view tag. Tapping the avatar of a
 * thread with a positive uid hands that uid to MyForumsUserClickListener, which opens the profile
 * screen from this adapter's context.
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

public class MyForumsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<ForumsListEntity> forums;

    /**
     * Fixed by the constructor with no setter, so one adapter either always shows or always hides
     * author names.
     */
    private boolean showName = false;

    /**
     * Package-visible so MyForumsUserClickListener can start the profile activity with it.
     */
    Context context;

    public MyForumsListAdapter(ArrayList<ForumsListEntity> forums, Context context, boolean showName) {
        this.inflater = LayoutInflater.from(context);
        this.forums = forums;
        this.showName = showName;
        this.context = context;
    }

    /**
     * Swaps the reference without notifying; the caller must call notifyDataSetChanged to redraw.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyForumsViewHolder holder = null;

        if (convertView == null) {
            holder = new MyForumsViewHolder();
            convertView = inflater.inflate(R.layout.item_forums_list_my, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.viewCountView = (TextView) convertView.findViewById(R.id.tv_liu_lan_count);
            holder.replyCountView = (TextView) convertView.findViewById(R.id.tv_ping_lun_count);
            holder.topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.digestIcon = (ImageView) convertView.findViewById(R.id.iv_jing);
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.backgroundAllLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg_all);
            convertView.setTag(holder);
        } else {
            holder = (MyForumsViewHolder) convertView.getTag();
        }

        ForumsListEntity entity = forums.get(position);

        holder.titleView.setText(entity.subject);
        // Seconds to milliseconds in long arithmetic: a dateline of 60 becomes 60000.
        holder.timeView.setText(DateUtils.formatShortDateTime(entity.dateline * 1000L));
        String name = entity.name;
        // An empty name falls back to username, so a thread with name "" and username "abc" shows
        // "abc".
        if (StringUtils.isEmpty(name)) {
            name = entity.username;
        }
        holder.nameView.setText(name);
        holder.viewCountView.setText(entity.viewnum);
        holder.replyCountView.setText(entity.replynum);
        holder.nameView.setVisibility(View.VISIBLE);
        // The name view's final visibility comes from showName alone, set on every bind so
        // recycled rows follow it too.
        if (showName) {
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        // An empty or "0" flag hides the icon and any other value shows it; the same rule holds
        // for digest below.
        if (StringUtils.isEmpty(entity.stick) || "0".equals(entity.stick)) {
            holder.topIcon.setVisibility(View.GONE);
        } else {
            holder.topIcon.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(entity.digest) || "0".equals(entity.digest)) {
            holder.digestIcon.setVisibility(View.GONE);
        } else {
            holder.digestIcon.setVisibility(View.VISIBLE);
        }

        final long uid = entity.uid;
        SessionHelper.loadAvatar(holder.avatarView, entity.avatar);

        // Only a positive uid opens a profile. A recycled row has its old listener cleared
        // otherwise.
        if (uid > 0) {
            // A fresh listener per bind carries this row's uid, so a recycled row never opens the
            // previous author's profile.
            holder.avatarView.setOnClickListener(new MyForumsUserClickListener(this, uid));
        } else {
            holder.avatarView.setOnClickListener(null);
        }

        return convertView;
    }

    class MyForumsViewHolder {
        TextView titleView;
        TextView timeView;
        TextView nameView;
        NetworkImageView avatarView;
        TextView viewCountView;
        TextView replyCountView;
        LinearLayout backgroundLayout;
        LinearLayout backgroundAllLayout;
        ImageView topIcon;
        ImageView digestIcon;
    }
}
