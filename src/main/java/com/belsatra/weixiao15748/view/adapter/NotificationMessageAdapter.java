/*
 * Shows notification records, one row each, with a title, the message body and a date-time to the
 * minute. The list is passed to the constructor and can be swapped with setRecords. That method
 * only replaces the reference and does not call notifyDataSetChanged, so the caller has to trigger
 * the refresh. Rows reuse a NotificationViewHolder kept in each view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

import java.util.ArrayList;

public class NotificationMessageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<RecordListEntity> records;
    private Context context;

    public NotificationMessageAdapter(Context c, ArrayList<RecordListEntity> notificationMessageEntityList) {
        context = c;
        inflater = LayoutInflater.from(this.context);
        records = notificationMessageEntityList;
    }

    public void setRecords(ArrayList<RecordListEntity> notificationMessageEntityList) {
        records = notificationMessageEntityList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not called for any position.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly and relies on positions staying within getCount.
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_eduin_notification_message, null);
            holder = new NotificationViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (NotificationViewHolder) convertView.getTag();
        }
        RecordListEntity record = records.get(position);
        holder.title.setText(record.title);
        holder.content.setText(record.message);
        // dateline is in seconds. The L suffix makes the product a long in milliseconds, so
        // 1,500,000,000 s becomes 1,500,000,000,000 ms without int overflow.
        holder.time.setText(DateUtils.formatDateTimeMinute(record.dateline * 1000L));
        return convertView;
    }

    class NotificationViewHolder {
        TextView title;
        TextView content;
        TextView time;
    }

}
