/*
 * Shows timetable entries as a flat list of subject cells, each with the entry's subject name. The
 * background alternates in bands of eight cells. getView recycles cells through ClassTableHolder
 * and recolors every cell, so a recycled cell takes the color of its new band.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ClassTableEntity;

import java.util.ArrayList;

public class ClassTableAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    ArrayList<ClassTableEntity> items;

    private Context context;

    public ClassTableAdapter(Context context, ArrayList<ClassTableEntity> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // items must be non-null; getCount and getItem read it directly.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassTableHolder holder = null;
        if (convertView == null) {
            holder = new ClassTableHolder();
            convertView = inflater.inflate(R.layout.item_class_table, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassTableHolder) convertView.getTag();
        }
        holder.titleView.setText(items.get(position).subjectname);

        // Both branches set a color so a recycled cell from the other band is repainted.
        if (isStriped(position)) {
            holder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.gray_6_e5e5e5));
        } else {
            holder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.white_6_ffffff));
        }

        return convertView;
    }

    /**
     * Positions are grouped in blocks of eight and odd blocks are striped. Example: position 10
     * gives 10 / 8 = 1 and 1 % 2 = 1, so gray; position 17 gives 2, so white.
     */
    private boolean isStriped(int position) {
        return position / 8 % 2 == 1;
    }

    /**
     * Static, so it holds no reference to the adapter; bindViews runs once per inflated cell.
     */
    static final class ClassTableHolder {
        TextView titleView;
        LinearLayout backgroundLayout;

        private void bindViews(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
        }
    }

}
