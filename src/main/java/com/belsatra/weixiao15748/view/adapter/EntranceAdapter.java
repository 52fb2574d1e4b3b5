/*
 * Shows a list of entrance items built from a fixed array of label strings, one row per label.
 * getView inflates a row only when no recycled view is passed in. It then caches the row's child
 * views in an EntranceViewHolder stored as the view's tag and reads that holder back on reuse.
 * Each row shows its label text, and two specific labels also set their own icon background.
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

public class EntranceAdapter extends BaseAdapter {

    private Context context;
    private String[] labels;
    private LayoutInflater inflater;

    public EntranceAdapter(String[] labels, Context context) {
        this.labels = labels;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty array gives a count of 0, so getView is never asked for a row.
        return labels != null && labels.length > 0 ? labels.length : 0;
    }

    @Override
    public Object getItem(int i) {
        return labels != null && labels.length > 0 ? labels[i] : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EntranceViewHolder holder = null;
        if (view == null) {
            holder = new EntranceViewHolder();
            view = inflater.inflate(R.layout.item_eduin_entrance_activity, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (EntranceViewHolder) view.getTag();
        }
        String name = labels[i];
        holder.name.setText(name);
        // Only these two labels set an icon here; any other label leaves the icon background as it
        // is.
        if ("督导通知".equals(name)) {
            holder.icon.setBackgroundResource(R.drawable.icon_eduin_message);
        } else if ("人员管理".equals(name)) {
            holder.icon.setBackgroundResource(R.drawable.icon_eduin_personnel);
        }
        return view;
    }

    public class EntranceViewHolder {

        private ImageView icon;
        private TextView name;
        private LinearLayout layout;

        /**
         * Looks up the child views once per inflated row, so recycled rows skip the findViewById
         * calls.
         */
        private void bindViews(View view) {
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
            layout = (LinearLayout) view.findViewById(R.id.ll_eduin_entrance);
        }
    }
}
