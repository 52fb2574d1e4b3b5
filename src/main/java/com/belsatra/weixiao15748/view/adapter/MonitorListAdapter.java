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

/**
 * Lists monitors by their description. A null list shows as empty.
 */
public class MonitorListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<MonitorEntity> monitors;

    public MonitorListAdapter(ArrayList<MonitorEntity> monitors, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.monitors = monitors;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row.
        return monitors == null ? 0 : monitors.size();
    }

    @Override
    public Object getItem(int arg0) {
        if (monitors != null && arg0 <= monitors.size())
            return monitors.get(arg0);
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        MonitorViewHolder holder;
        // Inflates a row only when there is no view to reuse. The holder is kept in the tag so the
        // lookups run once.
        if (arg1 == null) {
            holder = new MonitorViewHolder();
            arg1 = inflater.inflate(R.layout.item_monitor_list, null);
            holder.nameText = (TextView) arg1.findViewById(R.id.tv_name);
            arg1.setTag(holder);
        } else {
            holder = (MonitorViewHolder) arg1.getTag();
        }
        // Reads the list directly, so the list must still hold this position when the row is
        // drawn.
        String name = monitors.get(arg0).description;
        holder.nameText.setText(name);
        return arg1;
    }

    class MonitorViewHolder {
        TextView nameText;
    }

}
