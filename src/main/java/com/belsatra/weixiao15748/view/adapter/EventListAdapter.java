/*
 * Binds EventEntity items to event list rows showing the title, start and end times, a going or
 * over label, pin and digest icons, and an optional network poster. getView inflates or recycles a
 * row, caches its views in a ViewHolder tag, and sets every view on each bind, so values from a
 * row's earlier item do not carry over. Poster loads go through the application's shared image
 * loader with an EventListImageListener tied to this adapter. setEvents replaces only the list
 * reference.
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

public class EventListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<EventEntity> events;
    private Context context;

    public EventListAdapter(ArrayList<EventEntity> events, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.events = events;
        this.context = context;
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
        // Row ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_event_list, null);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.startTimeView = (TextView) convertView
                    .findViewById(R.id.tv_time_start);
            holder.endTimeView = (TextView) convertView
                    .findViewById(R.id.tv_time_end);
            holder.eventTypeView = (TextView) convertView
                    .findViewById(R.id.tv_event_type);
            holder.posterView = (NetworkImageView) convertView
                    .findViewById(R.id.iv_image);
            holder.topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.jingIcon = (ImageView) convertView
                    .findViewById(R.id.iv_jing);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EventEntity entry = events.get(position);
        holder.titleView.setText(entry.title);
        // Times are stored in seconds and scaled to milliseconds; the 1000L literal makes the
        // product a long, so 1500000000 s becomes 1500000000000 ms without int overflow.
        holder.startTimeView.setText(DateUtils.formatShortDateTime(entry.starttime * 1000L));
        holder.endTimeView.setText(DateUtils.formatShortDateTime(entry.endtime * 1000L));
        // A false status picks the event_going text and color and a true one the event_over pair.
        // Both branches set text and color, so a recycled row never keeps the other state.
        if (!entry.status) {
            holder.eventTypeView.setText(R.string.event_going);
            holder.eventTypeView.setTextColor(context.getResources().getColor(
                    R.color.event_going));
        } else {
            holder.eventTypeView.setText(R.string.event_over);
            holder.eventTypeView.setTextColor(context.getResources().getColor(
                    R.color.event_over));
        }
        // Any non-zero stick shows the top icon, and the explicit GONE clears an icon left visible
        // by the row's earlier item.
        if (entry.stick != 0) {
            holder.topIcon.setVisibility(View.VISIBLE);
        } else {
            holder.topIcon.setVisibility(View.GONE);
        }
        // digest is a string: an empty value per StringUtils.isEmpty, or "0", hides the jing icon,
        // and any other value such as "1" shows it.
        if (StringUtils.isEmpty(entry.digest) || "0".equals(entry.digest)) {
            holder.jingIcon.setVisibility(View.GONE);
        } else {
            holder.jingIcon.setVisibility(View.VISIBLE);
        }
        // With no poster URL the image view is collapsed. Otherwise the default and error images
        // are set before setImageUrl starts the request.
        if (StringUtils.isEmpty(entry.poster)) {
            holder.posterView.setVisibility(View.GONE);
        } else {
            holder.posterView.setVisibility(View.VISIBLE);
            String url = entry.poster;
            holder.posterView.setDefaultImageResId(R.drawable.img_school_news);
            holder.posterView.setErrorImageResId(R.drawable.img_school_news);
            holder.posterView.setImageUrl(url, MainApplication.getImageLoader(),
                                          new EventListImageListener(this));
        }
        return convertView;
    }

    public void release() {
    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are filled once when a row
     * is inflated.
     */
    static final class ViewHolder {
        TextView titleView;
        TextView startTimeView;
        TextView endTimeView;
        TextView eventTypeView;
        NetworkImageView posterView;
        ImageView topIcon;
        ImageView jingIcon;
    }
}
