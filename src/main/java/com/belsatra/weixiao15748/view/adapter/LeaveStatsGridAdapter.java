/*
 * Lays out leave-type statistics as a grid built from list rows, three LeaveStatsEntity cells per
 * row. getCount returns the number of rows, and getView maps a row to the three consecutive
 * entries starting at row times three, hiding any cell past the end of the list. Each visible cell
 * gets a click listener carrying its entity; the listeners read context, startTime and endTime
 * from this adapter when tapped to open the detail screen. setData replaces entries and the time
 * range together and refreshes the list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;

import java.util.ArrayList;

/**
 * 请假休假条查询适配器
 *
 */
public class LeaveStatsGridAdapter extends BaseAdapter {
    private ArrayList<LeaveStatsEntity> entries = null;
    /**
     * getView fills exactly three cell slots, so this must stay 3 to match them.
     */
    private int itemsPerRow = 3;
    Context context;
    /**
     * Package-visible so the StatsRow click listeners can read the range at tap time; the values
     * are those last passed to setData and stay 0 until it is first called.
     */
    long startTime;
    long endTime;

    public LeaveStatsGridAdapter(Context context, ArrayList<LeaveStatsEntity> entities) {
        this.entries = entities;
        this.context = context;
    }

    public void setData(ArrayList<LeaveStatsEntity> entities, long startTime, long endTime) {
        this.entries = entities;
        this.startTime = startTime;
        this.endTime = endTime;

        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // Rounds up: 7 entries give (7 + 2) / 3 = 3 rows, 6 give 2, and 0 or a null list give
        // none.
        return entries == null ? 0 : (entries.size() + itemsPerRow - 1 )/ itemsPerRow;
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.item_leave_stats, null);
            holder.bindViews(contentView);

            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        
        LeaveStatsEntity item0 = null;
        LeaveStatsEntity item1 = null;
        LeaveStatsEntity item2 = null;
        // The row index becomes the index of the row's first entry; on row 2 of 7 entries only
        // item0 (index 6) is found and cells 1 and 2 are hidden.
        position = position * itemsPerRow;
        if (position < entries.size()) {
            item0 = entries.get(position);
        } 
        if (position + 1 < entries.size()) {
            item1 = entries.get(position + 1);
        }
        if (position + 2 < entries.size()) {
            item2 = entries.get(position + 2);
        }

        if (item0 != null) {
            holder.cell0.setVisibility(View.VISIBLE);
            // A new listener is attached on each bind because a recycled row may have held other
            // entries.
            holder.clickArea0.setOnClickListener(new StatsRow0ClickListener(this, item0));
            holder.type0.setText(item0.name);
            holder.count0.setText(item0.count);
        } else {
            // Setting GONE here as well as VISIBLE above keeps a recycled full row from showing
            // stale cells in a short last row.
            holder.cell0.setVisibility(View.GONE);
        }

        if (item1 != null) {
            holder.cell1.setVisibility(View.VISIBLE);
            holder.clickArea1.setOnClickListener(new StatsRow1ClickListener(this, item1));
            holder.type1.setText(item1.name);
            holder.count1.setText(item1.count);
        } else {
            holder.cell1.setVisibility(View.GONE);
        }

        if (item2 != null) {
            holder.cell2.setVisibility(View.VISIBLE);
            holder.clickArea2.setOnClickListener(new StatsRow2ClickListener(this, item2));
            holder.type2.setText(item2.name);
            holder.count2.setText(item2.count);
        } else {
            holder.cell2.setVisibility(View.GONE);
        }

        return contentView;
    }

    static final class ViewHolder {
        RelativeLayout clickArea0;
        RelativeLayout clickArea1;
        RelativeLayout clickArea2;
        LinearLayout cell0;
        LinearLayout cell1;
        LinearLayout cell2;
        TextView type0;
        TextView count0;
        TextView type1;
        TextView count1;
        TextView type2;
        TextView count2;

        public void bindViews(View view) {
            clickArea0 = (RelativeLayout) view.findViewById(R.id.rl_stats_0);
            clickArea1 = (RelativeLayout) view.findViewById(R.id.rl_stats_1);
            clickArea2 = (RelativeLayout) view.findViewById(R.id.rl_stats_2);
            cell0 = (LinearLayout) view.findViewById(R.id.ll_stats_0);
            cell1 = (LinearLayout) view.findViewById(R.id.ll_stats_1);
            cell2 = (LinearLayout) view.findViewById(R.id.ll_stats_2);
            type0 = (TextView) view.findViewById(R.id.tv_type_0);
            count0 = (TextView) view.findViewById(R.id.tv_count_0);
            type1 = (TextView) view.findViewById(R.id.tv_type_1);
            count1 = (TextView) view.findViewById(R.id.tv_count_1);
            type2 = (TextView) view.findViewById(R.id.tv_type_2);
            count2 = (TextView) view.findViewById(R.id.tv_count_2);
        }
    }

}
