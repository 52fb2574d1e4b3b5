/*
 * Shows one row per exam in a score list: the total score, exam name and update date, plus the
 * class and school averages, highest scores and ranks. The whole ExamScoreListEntity is supplied
 * at once through setExamScore, which also refreshes the list. Its list supplies the rows, and its
 * rule value picks which form of rank every row shows. getView reuses or builds a holder and hands
 * each exam to bindRow, which fills the views.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ExamEntity;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExamScoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setExamScore is called. getCount treats null as zero rows, so no row is bound
     * before data arrives.
     */
    private ExamScoreListEntity examScore;

    public ExamScoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A non-null entity must carry a non-null list, since its size is read without a check.
        return examScore == null ? 0 : examScore.list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void setExamScore(ExamScoreListEntity entity) {
        this.examScore = entity;
        // Refreshes right after assigning, so the attached list asks getCount again and rebinds
        // the visible rows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The holder looks up all eleven child views once per inflated row. Recycled rows get
            // the holder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_score_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ExamEntity exam = examScore.list.get(i);
        bindRow(holder, exam);
        return convertView;
    }

    /**
     * Sets the text of every view in the holder, and the rank icons in every branch, so a recycled
     * row keeps no text from its previous exam. Class and school ranks follow identical rules.
     */
    private void bindRow(ViewHolder holder, ExamEntity exam) {
        holder.totalScoreView.setText(exam.profile.score);
        //考试名称
        holder.titleView.setText(exam.profile.name);
        //考试日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // dateline is in seconds and Date takes milliseconds, hence the multiplication; for
        // example, 86400 becomes 86400000. The long literal makes the multiplication run in long
        // arithmetic.
        String dateStr = format.format(new Date(exam.profile.dateline * 1000L));
        holder.dateView.setText("更新时间:" + dateStr);

        // If either the rank value or the grade text is empty, the rank shows "--" and the trend
        // icon is hidden, whatever the rule is.
        if (StringUtils.isEmpty(exam.clazz.rank.val) || TextUtils.isEmpty(exam.clazz.rank.grd)) {
            holder.classRankView.setText("--");
            holder.classRankIcon.setVisibility(View.INVISIBLE);
        } else {
            // Rule 1 shows the rank value and rule 2 shows the grade. Any other rule shows "--"
            // with the icon hidden.
            if (examScore.rule.rule == 1) {
                holder.classRankView.setText(exam.clazz.rank.val);
                holder.classRankIcon.setVisibility(View.VISIBLE);
            } else if (examScore.rule.rule == 2) {
                holder.classRankView.setText(exam.clazz.rank.grd);
                holder.classRankIcon.setVisibility(View.VISIBLE);
            } else {
                holder.classRankView.setText("--");
                holder.classRankIcon.setVisibility(View.INVISIBLE);
            }
            // The trend picture is chosen from ord even when the icon is hidden. "gt" picks rise,
            // "lt" picks decline, and anything else, null included, picks equal.
            if ("gt".equals(exam.clazz.rank.ord)) { //上升
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_rise);
            } else if ("lt".equals(exam.clazz.rank.ord)) { //下降
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_decline);
            } else { //持平
                holder.classRankIcon.setBackgroundResource(R.drawable.icon_equal);
            }
            // Runs last, so it overrides the visibility set above. A value that isDigits rejects
            // hides the icon under any rule.
            if (!StringUtils.isDigits(exam.clazz.rank.val)) { //非数字
                holder.classRankIcon.setVisibility(View.INVISIBLE);
            }
        }
        holder.classAvgView.setText(exam.clazz.avg);
        holder.classHighestView.setText(exam.clazz.max);

        holder.schoolAvgView.setText(exam.school.avg);
        holder.schoolHighestView.setText(exam.school.max);
        // Applies the same checks as the class rank to the school rank and its own icon.
        if (StringUtils.isEmpty(exam.school.rank.val) || TextUtils.isEmpty(exam.school.rank.grd)) {
            holder.schoolRankView.setText("--");
            holder.schoolRankIcon.setVisibility(View.INVISIBLE);
        } else {
            if (examScore.rule.rule == 1) {
                holder.schoolRankView.setText(exam.school.rank.val);
                holder.schoolRankIcon.setVisibility(View.VISIBLE);
            } else if (examScore.rule.rule == 2) {
                holder.schoolRankView.setText(exam.school.rank.grd);
                holder.schoolRankIcon.setVisibility(View.VISIBLE);
            } else {
                holder.schoolRankView.setText("--");
                holder.schoolRankIcon.setVisibility(View.INVISIBLE);
            }
            if ("gt".equals(exam.school.rank.ord)) { //上升
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_rise);
            } else if ("lt".equals(exam.school.rank.ord)) { //下降
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_decline);
            } else { //持平
                holder.schoolRankIcon.setBackgroundResource(R.drawable.icon_equal);
            }
            if (!StringUtils.isDigits(exam.school.rank.val)) { //非数字
                holder.schoolRankIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {
        private TextView titleView;            // 考试名称
        private TextView dateView;           //上次更新时间
        private TextView totalScoreView;     //总分
        private TextView classRankView;      //班级排名
        private TextView classAvgView;       //班级平均分
        private TextView classHighestView;   //班级最高分
        private TextView schoolRankView;    //学校排名
        private TextView schoolAvgView;      //学校平均分
        private TextView schoolHighestView;  //学校最高分
        private ImageView classRankIcon;     //班级排名标志
        private ImageView schoolRankIcon;    //学校排名标志

        private ViewHolder(View v) {
            titleView = (TextView) v.findViewById(R.id.tv_exam_title);
            dateView = (TextView) v.findViewById(R.id.tv_date);
            totalScoreView = (TextView) v.findViewById(R.id.tv_total_score);
            classRankView = (TextView) v.findViewById(R.id.tv_class_rank);
            classAvgView = (TextView) v.findViewById(R.id.tv_class_avg);
            classHighestView = (TextView) v.findViewById(R.id.tv_class_highest);
            schoolRankView = (TextView) v.findViewById(R.id.tv_school_rank);
            schoolAvgView = (TextView) v.findViewById(R.id.tv_school_avg);
            schoolHighestView = (TextView) v.findViewById(R.id.tv_school_highest);
            classRankIcon = (ImageView) v.findViewById(R.id.iv_class_rank);
            schoolRankIcon = (ImageView) v.findViewById(R.id.iv_school_rank);
        }
    }
}
