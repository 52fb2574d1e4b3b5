/*
 * Binds EventEntity items to a fuller event row: a range icon picked from the tag type, title,
 * member count, a combined start-end time, location, a status icon and an optional network poster.
 * getView inflates or recycles the row; the ViewHolder finds all seven views in its constructor
 * and is stored in the row's tag. Each bind sets every view again, so recycled rows show only the
 * current item. Poster requests use the application's shared image loader with an
 * EventListsImageListener bound to this adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

import java.util.ArrayList;

public class EventListsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<EventEntity> events;

    public EventListsAdapter(ArrayList<EventEntity> events, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.events = events;
    }

    public void setEvents(ArrayList<EventEntity> events) {
        // Only the reference changes, so callers notify the container afterwards for the new list
        // to show.
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return position > events.size() ? null : events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not event ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_event_lists_items,
                                           null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EventEntity entry = events.get(position);
        // 根据类型设置范围图标
        if ("class".equals(entry.mtagtype.trim())) {
            holder.rangeIcon
                    .setBackgroundResource(R.drawable.icon_event_list_type_class);
        } else if ("league".equals(entry.mtagtype.trim())) {
            holder.rangeIcon
                    .setBackgroundResource(R.drawable.icon_event_list_league);
        } else {
            holder.rangeIcon
                    .setBackgroundResource(R.drawable.icon_event_list_type_school);
        }
        holder.titleView.setText(entry.title);

        // 设置参与人数
        holder.joinCountView.setText(entry.membernum);

        {
            // 开始、结束时间设置(秒转换为毫秒)
            String startTime = DateUtils.formatShortDateTime(entry.starttime * 1000L);
            String endTime = DateUtils.formatShortDateTime(entry.endtime * 1000L);
            // Each end is formatted by formatShortDateTime from seconds times 1000L, and the two
            // are joined by "-" with no spaces into one text.
            String startEndTime = startTime + "-" + endTime;
            holder.startEndTimeView.setText(startEndTime);
        }
        holder.locationView.setText(entry.location);
        if (entry.status == true) {
            // 已结束
            holder.statusIcon
                    .setBackgroundResource(R.drawable.icon_event_list_event_over);
        } else {
            // 进行中
            holder.statusIcon
                    .setBackgroundResource(R.drawable.icon_event_list_event_going);
        }

        // With no poster URL the poster is collapsed. Otherwise the default and error images are
        // set before setImageUrl starts the request through the shared loader.
        if (StringUtils.isEmpty(entry.poster)) {
            holder.posterView.setVisibility(View.GONE);
        } else {
            holder.posterView.setVisibility(View.VISIBLE);
            String url = entry.poster;
            holder.posterView.setDefaultImageResId(R.drawable.img_school_news);
            holder.posterView.setErrorImageResId(R.drawable.img_school_news);
            holder.posterView.setImageUrl(url, MainApplication.getImageLoader(),
                                          new EventListsImageListener(this));
        }
        return convertView;
    }

    public void release() {
    }

    /**
     * Static, so it holds no adapter reference; the constructor does all seven lookups once per
     * inflated row.
     */
    static final class ViewHolder {
        NetworkImageView posterView;
        ImageView statusIcon;
        ImageView rangeIcon;
        TextView titleView;
        TextView joinCountView;
        TextView startEndTimeView;
        TextView locationView;

        public ViewHolder(View view) {
            this.posterView = (NetworkImageView) view
                    .findViewById(R.id.iv_event_poster);
            this.statusIcon = (ImageView) view
                    .findViewById(R.id.iv_event_status);
            this.rangeIcon = (ImageView) view.findViewById(R.id.iv_event_range);
            this.titleView = (TextView) view
                    .findViewById(R.id.tv_event_title);
            this.locationView = (TextView) view
                    .findViewById(R.id.tv_event_location);
            this.joinCountView = (TextView) view
                    .findViewById(R.id.tv_event_join_count);
            this.startEndTimeView = (TextView) view
                    .findViewById(R.id.tv_event_start_end_time);
        }

    }
}
