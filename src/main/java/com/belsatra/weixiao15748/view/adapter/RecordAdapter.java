/*
 * Renders record rows in one of three layouts, chosen by the type given to the constructor. Type 3
 * shows the title, a short date-time and the question counter. Type 4 shows the title, a
 * supervisor line and a time to the minute, with both counters hidden. Any other type shows the
 * class date, class name and course name, plus the teacher, like count and question count. Because
 * type never changes after construction, every row of one adapter takes the same branch, so
 * recycled rows always come from the same layout.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

import java.util.ArrayList;

public class RecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<RecordListEntity> records;
    private Context context;
    /**
     * Fixed at construction; getView compares it with 3 and 4 and sends every other value to the
     * default layout.
     */
    private int type;
    private long id;
    private String name;

    public RecordAdapter(Context c, ArrayList<RecordListEntity> recordListEntityList, int type, long id, String name) {
        context = c;
        inflater = LayoutInflater.from(this.context);
        records = recordListEntityList;
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public void setRecords(ArrayList<RecordListEntity> recordListEntityList) {
        // Only replaces the reference; the caller calls notifyDataSetChanged to redraw.
        records = recordListEntityList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_eduin_record, null);
            holder = new RecordViewHolder();
            holder.courseInfo = (TextView) convertView.findViewById(R.id.tv_time_where_course);
            holder.teacher = (TextView) convertView.findViewById(R.id.tv_teacher);
            holder.supervisor = (TextView) convertView.findViewById(R.id.tv_the_people);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.likeIcon = (ImageView) convertView.findViewById(R.id.iv_like);
            holder.likeCount = (TextView) convertView.findViewById(R.id.tv_like);
            holder.questionIcon = (ImageView) convertView.findViewById(R.id.iv_interlocution);
            holder.questionCount = (TextView) convertView.findViewById(R.id.tv_interlocution);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }
        RecordListEntity record = records.get(position);
        // Type 3 hides the teacher, the like counter and the supervisor line, keeps the question
        // counter visible, and uses the title as the main text.
        if (type == 3) {
            holder.teacher.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
            holder.questionIcon.setVisibility(View.VISIBLE);
            holder.questionCount.setVisibility(View.VISIBLE);
            holder.time.setText(DateUtils.formatShortDateTime(record.dateline * 1000L));
            holder.courseInfo.setText(record.title);
            holder.supervisor.setVisibility(View.GONE);
        } else if (type == 4){
            holder.courseInfo.setText(record.title);
            holder.teacher.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.likeCount.setVisibility(View.GONE);
            holder.questionIcon.setVisibility(View.GONE);
            holder.questionCount.setVisibility(View.GONE);
            // This branch formats to the minute, while types 3 and the default use
            // formatShortDateTime, so the time precision differs by type.
            holder.time.setText(DateUtils.formatDateTimeMinute(record.dateline * 1000L));
            holder.supervisor.setVisibility(View.VISIBLE);
            holder.supervisor.setText("督学: " + record.name);
        } else {
            // class_time is in seconds; times 1000L gives milliseconds for the ISO date, which is
            // joined with the class and course names by single spaces.
            holder.courseInfo.setText(DateUtils.formatIsoDate(record.class_time * 1000L) + " " + record.class_name + " " + record.course_name);
            holder.teacher.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.likeCount.setVisibility(View.VISIBLE);
            holder.questionIcon.setVisibility(View.VISIBLE);
            holder.questionCount.setVisibility(View.VISIBLE);
            holder.time.setText(DateUtils.formatShortDateTime(record.dateline * 1000L));
        }

        // Set for every type, including those whose branch hid these views; the text is written
        // but only shows where the view is visible.
        holder.teacher.setText("主讲教师: " + record.class_teacher);
        // Prefixing with "" makes the argument a String, so setText shows the count as text.
        holder.likeCount.setText("" + record.loves);
        holder.questionCount.setText("" + record.comments);
        return convertView;
    }

    class RecordViewHolder {
        TextView courseInfo;
        TextView teacher;
        TextView supervisor;
        TextView time;
        ImageView likeIcon;
        TextView likeCount;
        ImageView questionIcon;
        TextView questionCount;
    }

}
