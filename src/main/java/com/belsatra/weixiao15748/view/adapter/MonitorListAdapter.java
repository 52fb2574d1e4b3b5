/*
 * Backs a list view with MonitorEntity rows, showing each entry's description as the row's name.
 * getCount treats a null list as empty, and getView recycles row views through a holder kept in
 * the view tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MonitorEntity;

import java.util.ArrayList;

public class MonitorListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<MonitorEntity> monitors;

    public MonitorListAdapter(ArrayList<MonitorEntity> monitors, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.monitors = monitors;
    }

    @Override
    public int getCount() {
        return monitors == null ? 0 : monitors.size();
    }

    @Override
    public Object getItem(int position) {
        if (monitors != null && position <= monitors.size())
            return monitors.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonitorViewHolder holder;
        // Inflate and look up the TextView only for a new row; a recycled row reuses the holder
        // from its tag and skips findViewById.
        if (convertView == null) {
            holder = new MonitorViewHolder();
            convertView = inflater.inflate(R.layout.item_monitor_list, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (MonitorViewHolder) convertView.getTag();
        }
        String name = monitors.get(position).description;
        holder.nameText.setText(name);
        return convertView;
    }

    class MonitorViewHolder {
        TextView nameText;
    }

}
