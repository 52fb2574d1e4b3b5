/*
 * Lists physical test records with a title, an update time, a grade and a score, and dims rows the
 * user has already opened. The constructor loads read records for the given user from
 * ReadRecordManager. reloadReads refreshes those records in place, and getView checks each row's
 * pid against them through isRead. The grade column follows a rule shared by the whole list: it
 * shows a numeric grade, a level text or a dash placeholder.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.PhysicalEntity;
import com.belsatra.weixiao15748.model.jentity.PhysicalListEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.util.ArrayList;

public class PhysicalListAdapter extends BaseAdapter {

    private Context context;
    private PhysicalListEntity physicalList;
    /**
     * Holds the read records for userId. They are loaded at construction and refilled in place by
     * reloadReads, and isRead scans this list.
     */
    private ArrayList<ReadEntity> reads;
    private ReadRecordManager readManager;
    private long userId;

    public PhysicalListAdapter(Context context, PhysicalListEntity list, ReadRecordManager readManager, long userId) {
        this.context = context;
        this.physicalList = list;
        this.readManager = readManager;
        this.userId = userId;
        reads = readManager.getReads(userId);
    }

    /**
     * Replaces the data and redraws; read records are not reloaded here.
     */
    public void setPhysicalList(PhysicalListEntity physicalList) {
        this.physicalList = physicalList;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object rather than replacing it. No notifyDataSetChanged is
     * called, so a redraw is needed afterwards for new read states to show.
     */
    public void reloadReads() {
        reads.clear();
        reads.addAll(readManager.getReads(userId));
    }

    @Override
    public int getCount() {
        // A null entity means no rows; a non-null entity is expected to carry a non-null list.
        return physicalList == null ? 0 : physicalList.list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhysicalListViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_physical_list, null);
            viewHolder = new PhysicalListViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.gradeView = (TextView) convertView.findViewById(R.id.tv_grade);
            viewHolder.scoreView = (TextView) convertView.findViewById(R.id.tv_score);
            viewHolder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            viewHolder.rankTitleView = (TextView)convertView.findViewById(R.id.tv_rank_title);
            // The layout's original color lists are saved once per inflated row, so unread rows
            // can be restored after a recycled row was dimmed.
            viewHolder.titleColors = viewHolder.titleView.getTextColors();
            viewHolder.timeColors = viewHolder.timeView.getTextColors();
            viewHolder.rankTitleColors = viewHolder.rankTitleView.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PhysicalListViewHolder) convertView.getTag();
        }
        PhysicalEntity entity = this.physicalList.list.get(position);
        // dateline is in seconds. Multiplying by a long 1000 gives milliseconds for DateUtils
        // without int overflow; for example, 90 becomes 90000.
        viewHolder.timeView.setText("更新时间：" + DateUtils.formatTime(entity.dateline * 1000l));

        viewHolder.titleView.setText(entity.title);

        // Read rows get the dimmed color; unread rows get back the colors from the layout.
        if (isRead(entity.pid)) {
            int color = context.getResources().getColor(R.color.text_read);
            viewHolder.titleView.setTextColor(color);
            viewHolder.timeView.setTextColor(color);
            viewHolder.rankTitleView.setTextColor(color);
        } else {
            viewHolder.titleView.setTextColor(viewHolder.titleColors);
            viewHolder.timeView.setTextColor(viewHolder.timeColors);
            viewHolder.rankTitleView.setTextColor(viewHolder.rankTitleColors);
        }

        // The rule value is checked on every row. Rule 1 shows the numeric grade, with zero or
        // negative values shown as a dash. Rule 2 shows the level text, with an empty level shown
        // as a dash. Any other rule shows a dash.
        if (physicalList.rule.rule == 1) {
            if (entity.rank.grade <= 0) {
                viewHolder.gradeView.setText("——");
            } else {
                viewHolder.gradeView.setText(String.valueOf(entity.rank.grade));
            }
        } else if (physicalList.rule.rule == 2) {
            if (TextUtils.isEmpty(entity.rank.level)) {
                viewHolder.gradeView.setText("——");
            } else {
                viewHolder.gradeView.setText(entity.rank.level);
            }
        } else {
            viewHolder.gradeView.setText("——");
        }
        // The grade color is set on every bind regardless of read state, so the grade is never
        // dimmed.
        viewHolder.gradeView.setTextColor(context.getResources().getColor(
                R.color.text_growth_body));
        // Concatenating with an empty string turns the score into text; passing a number directly
        // to setText could be taken as a resource id.
        viewHolder.scoreView.setText("" + entity.score);

        // Only the final row shows the bottom layout; the else branch hides it again on recycled
        // rows.
        if (position == this.getCount() - 1) {
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Runs a linear search over the read records, so the cost per bind grows with the number of
     * records. A null or empty list means nothing is read.
     */
    private boolean isRead(long id) {
        if (reads == null || reads.isEmpty()) {
            return false;
        }
        for (ReadEntity entity : reads) {
            if (id == entity.id) {
                return true;
            }
        }
        return false;
    }

    class PhysicalListViewHolder {
        private TextView titleView;
        private TextView timeView;
        private TextView gradeView;
        private TextView scoreView;
        private LinearLayout bottomLayout;
        private TextView rankTitleView;
        private ColorStateList titleColors;
        private ColorStateList timeColors;
        private ColorStateList rankTitleColors;
    }
}
