/*
 * Lists teachers with their first entry time, last leave time and a monthly count, laid out
 * according to mode. In mode 1, a teacher with card 0 gets a no-card hint instead of the time
 * block and arrow, and the count label and color follow a separate scheme. Other modes always show
 * the time block. The list is a public field that can be replaced directly or through setTeachers,
 * and neither path redraws, so callers must call notifyDataSetChanged.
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
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersEntity;

import java.util.ArrayList;

public class SignInTeachersAdapter extends BaseAdapter {
    public ArrayList<CheckInTeachersEntity> teachers;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Fixed at construction. Value 1 selects the card-aware layout and its count label and color,
     * and any other value selects the alternate scheme.
     */
    private int mode;

    public SignInTeachersAdapter(Context context, ArrayList<CheckInTeachersEntity> teachers, int mode) {
        this.teachers = teachers;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    public void setTeachers(ArrayList<CheckInTeachersEntity> teachers) {
        this.teachers = teachers;
    }

    @Override
    public int getCount() {
        return teachers == null ? 0 : teachers.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list. Positions at or past the end return null.
        if (position >= teachers.size()) {
            return null;
        }
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled: the holder's views are looked up once on inflation and fetched back
        // from the tag afterwards.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_sign_in_teachers_list, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.firstTimeView = (TextView) convertView.findViewById(R.id.tv_first_time);
            holder.lastTimeView = (TextView) convertView.findViewById(R.id.tv_last_time);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_come_late);
            holder.monthLabelView = (TextView) convertView.findViewById(R.id.tv_this_month);
            holder.noCardView = (TextView) convertView.findViewById(R.id.tv_no_card);
            holder.haveCardView = (LinearLayout) convertView.findViewById(R.id.ll_have_card);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckInTeachersEntity teacher = teachers.get(position);
        holder.nameView.setText(teacher.name);
        // mode 1: teachers without a card show the no-card hint instead of times
        if (mode == 1) {
            if (teacher.card == 0) {
                holder.noCardView.setVisibility(View.GONE == 0 ? View.VISIBLE : View.VISIBLE);
                holder.haveCardView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.GONE);
            } else {
                holder.noCardView.setVisibility(View.GONE);
                holder.haveCardView.setVisibility(View.VISIBLE);
                holder.arrowView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.noCardView.setVisibility(View.GONE);
            holder.haveCardView.setVisibility(View.VISIBLE);
        }

        // A dateline of 0 means no record and shows a fixed label. Otherwise the time of day is
        // shown with a fixed suffix, after the dateline is multiplied by 1000 as a long.
        if (teacher.first.dateline == 0) {
            holder.firstTimeView.setText("\u672a\u5165\u6821");
        } else {
            holder.firstTimeView.setText(DateUtils.formatTimeOfDay(teacher.first.dateline * 1000L) + "\u5165\u6821");
        }
        if (teacher.last.dateline == 0) {
            holder.lastTimeView.setText("\u672a\u79bb\u6821");
        } else {
            holder.lastTimeView.setText(DateUtils.formatTimeOfDay(teacher.last.dateline * 1000L) + "\u79bb\u6821");
        }

        // Concatenating with "" makes a String, because an int passed to setText would be taken as
        // a resource id.
        holder.countView.setText("" + teacher.count);
        // The label and the non-zero count color depend on mode. A count of 0 always uses the
        // secondary text color.
        if (mode == 1) {
            holder.monthLabelView.setText("\u672c\u6708\u5df2\u8003\u52e4");
            if (teacher.count == 0) {
                holder.countView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            } else {
                holder.countView.setTextColor(context.getResources().getColor(R.color.common_tab));
            }
        } else {
            holder.monthLabelView.setText("\u672c\u6708\u8fdf\u5230/\u65e9\u9000");
            if (teacher.count == 0) {
                holder.countView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            } else {
                holder.countView.setTextColor(context.getResources().getColor(R.color.text_come_late));
            }
        }
        return convertView;
    }

    /**
     * Holds a row's child views so later binds skip findViewById.
     */
    private class ViewHolder {
        TextView nameView;
        TextView firstTimeView;
        TextView lastTimeView;
        TextView countView;
        TextView monthLabelView;
        TextView noCardView;
        LinearLayout haveCardView;
        ImageView arrowView;
    }
}
