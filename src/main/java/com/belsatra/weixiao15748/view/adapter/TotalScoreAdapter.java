/*
 * Shows one row per exam score entry with the exam name, update date, total score and class and
 * school ranks, and dims rows already read. Read state comes from ReadRecordManager for the given
 * exam id: it is loaded in the constructor, refreshed by reloadReadList, and each bind scans it
 * for the entry's profile id. The list-level rule decides whether a rank shows its value or its
 * grade. Rows appear only after setScoreList supplies data.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ExamEntity;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 考试成绩列表适配器
 */
public class TotalScoreAdapter extends BaseAdapter {

    private Context context;
    private ExamScoreListEntity scoreList;
    /**
     * Formats year-month-day only; the time of day is dropped from the shown date.
     */
    private SimpleDateFormat dateFormat;
    private ReadRecordManager readController;
    private ArrayList<ReadEntity> readList;// 已读列表
    /**
     * Exam whose read records are fetched, both at construction and on reload.
     */
    private long examId;

    public TotalScoreAdapter(Context context, ReadRecordManager readController, long examId) {
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.readController = readController;
        this.examId = examId;
        // getReads must return a mutable list, since reloadReadList clears and refills this same
        // object.
        readList = readController.getReads(examId);
    }

    /**
     * Refills the existing list in place instead of replacing it. It does not call
     * notifyDataSetChanged, so rows already on screen keep their colours until the list is
     * redrawn.
     */
    public void reloadReadList() {
        readList.clear();
        readList.addAll(readController.getReads(examId));
    }

    @Override
    public int getCount() {
        // Before setScoreList is called there are no rows.
        if (null == scoreList) {
            return 0;
        }
        return scoreList.list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the data and redraws; passing null empties the list.
     */
    public void setScoreList(ExamScoreListEntity list) {
        this.scoreList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExamItemHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_total_score_list, null);
            holder = new ExamItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ExamItemHolder) convertView.getTag();
        }
        ExamEntity entity = scoreList.list.get(position);
        holder.nameText.setText(entity.profile.name);
        // Read items use the read colour; unread items get back the colours the row was inflated
        // with, since rows are recycled.
        if (isRead(entity.profile.id)) {
            int color = context.getResources().getColor(R.color.text_read);
            holder.nameText.setTextColor(color);
            holder.timeText.setTextColor(color);
            holder.classRankTitle.setTextColor(color);
            holder.schoolRankTitle.setTextColor(color);
        } else {
            holder.nameText.setTextColor(holder.nameColor);
            holder.timeText.setTextColor(holder.timeColor);
            holder.classRankTitle.setTextColor(holder.classRankTitleColor);
            holder.schoolRankTitle.setTextColor(holder.schoolRankTitleColor);
        }

        // dateline is treated as seconds and multiplied by 1000 for Date's milliseconds; 1000L
        // makes the product long, so 1500000000 seconds becomes 1500000000000 ms without int
        // overflow.
        String timeText = dateFormat.format(new Date(entity.profile.dateline * 1000L));
        holder.timeText.setText("更新时间:" + timeText);
        holder.totalScoreText.setText(entity.profile.score);
        // A rank is shown only when both its value and its grade are non-empty; otherwise the cell
        // reads "--" and the trend icon is hidden.
        if (StringUtils.isEmpty(entity.clazz.rank.val) || StringUtils.isEmpty(entity.clazz.rank.grd)) {
            holder.classRankText.setText("--");
            holder.classRankIcon.setVisibility(View.INVISIBLE);
        } else {
            // Rule 1 shows the rank value, rule 2 the grade; any other rule shows "--" and hides
            // the icon.
            if (scoreList.rule.rule == 1) {
                holder.classRankText.setText(entity.clazz.rank.val);
                holder.classRankIcon.setVisibility(View.VISIBLE);
            } else if (scoreList.rule.rule == 2) {
                holder.classRankText.setText(entity.clazz.rank.grd);
                holder.classRankIcon.setVisibility(View.VISIBLE);
            } else {
                holder.classRankText.setText("--");
                holder.classRankIcon.setVisibility(View.INVISIBLE);
            }
            // ord "gt" picks the rise icon, "lt" the decline icon, anything else the equal icon;
            // the literal is the receiver, so a null ord picks the equal icon instead of throwing.
            if ("gt".equals(entity.clazz.rank.ord)) {
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_rise);
            } else if ("lt".equals(entity.clazz.rank.ord)) {
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_decline);
            } else {
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_equal);
            }


            //当value不是数字的时候,不显示升降标志。
            if (!StringUtils.isDigits(entity.clazz.rank.val)) {
                // Must stay after the rule branch, because it overrides a VISIBLE set there.
                holder.classRankIcon.setVisibility(View.INVISIBLE);
            }
        }

        // Same steps as the class rank, applied to the school rank fields.
        if (StringUtils.isEmpty(entity.school.rank.val) || StringUtils.isEmpty(entity.school.rank.grd)) {
            holder.schoolRankText.setText("--");
            holder.schoolRankIcon.setVisibility(View.INVISIBLE);
        } else {
            if (scoreList.rule.rule == 1) {
                holder.schoolRankText.setText(entity.school.rank.val);
                holder.schoolRankIcon.setVisibility(View.VISIBLE);
            } else if (scoreList.rule.rule == 2) {
                holder.schoolRankText.setText(entity.school.rank.grd);
                holder.schoolRankIcon.setVisibility(View.VISIBLE);
            } else {
                holder.schoolRankText.setText("--");
                holder.schoolRankIcon.setVisibility(View.INVISIBLE);
            }
            if ("gt".equals(entity.school.rank.ord)) {
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_rise);
            } else if ("lt".equals(entity.school.rank.ord)) {
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_decline);
            } else {
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_equal);
            }

            //当value不是数字的时候,不显示升降标志。
            if (!StringUtils.isDigits(entity.school.rank.val)) {
                holder.schoolRankIcon.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Built once per inflated row. Besides the child views it keeps the layout's text colours, so
     * an unread row can get them back after a recycled row was dimmed.
     */
    private class ExamItemHolder {
        private TextView nameText;
        private TextView timeText;
        private TextView classRankText;
        private TextView schoolRankText;
        private TextView totalScoreText;
        private ImageView classRankIcon;
        private ImageView schoolRankIcon;
        private TextView classRankTitle;
        private TextView schoolRankTitle;
        private ColorStateList nameColor;
        private ColorStateList timeColor;
        private ColorStateList classRankTitleColor;
        private ColorStateList schoolRankTitleColor;

        ExamItemHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_exam_title);
            timeText = (TextView) view.findViewById(R.id.tv_date);
            classRankText = (TextView) view.findViewById(R.id.tv_class_rank);
            schoolRankText = (TextView) view.findViewById(R.id.tv_school_rank);
            totalScoreText = (TextView) view.findViewById(R.id.tv_total_score);
            classRankIcon = (ImageView) view.findViewById(R.id.iv_class_rank);
            schoolRankIcon = (ImageView) view.findViewById(R.id.iv_school_rank);
            classRankTitle = (TextView) view.findViewById(R.id.tv_class_rank_title);
            schoolRankTitle = (TextView)view.findViewById(R.id.tv_school_rank_title);
            // Taken right after inflation, before any bind has changed the colours.
            nameColor = nameText.getTextColors();
            timeColor = timeText.getTextColors();
            classRankTitleColor = classRankTitle.getTextColors();
            schoolRankTitleColor = schoolRankTitle.getTextColors();
        }
    }

    // 判断某条信息是否已读
    private boolean isRead(long id) {
        // A null or empty read list means nothing is read; otherwise the first entry with a
        // matching id returns true.
        if (readList != null && !readList.isEmpty()) {
            for (ReadEntity entity : readList) {
                if (id == entity.id) {
                    return true;
                }
            }
        }
        return false;
    }

}
