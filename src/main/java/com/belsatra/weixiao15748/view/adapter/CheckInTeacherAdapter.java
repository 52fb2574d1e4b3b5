/*
 * Lists check-in teachers by name in a ListView. In mode 1 it marks each teacher whose card value
 * is 0 with a no-card hint, and every other mode hides the hint. The teacher list is held by
 * reference and replaced through setTeachers, which also redraws.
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
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersEntity;

import java.util.ArrayList;

public class CheckInTeacherAdapter extends BaseAdapter {

    /**
     * Holds a row's child views, looked up once when the row is inflated and then reached through
     * the row's tag.
     */
    class ViewHolder {
        private LinearLayout background;
        private TextView nameView;
        private TextView noCardView;
        private LinearLayout longLineView;
        private LinearLayout shortLineView;
 
        ViewHolder(View view) {
            background = (LinearLayout) view.findViewById(R.id.ll_bg);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            noCardView = (TextView) view.findViewById(R.id.tv_no_card);
            longLineView = (LinearLayout) view.findViewById(R.id.ll_line_l);
            shortLineView = (LinearLayout) view.findViewById(R.id.ll_line_s);
        }
    }

    private Context context;
    /**
     * Fixed at construction. Only the value 1 enables the no-card hint.
     */
    private int mode;
    private ArrayList<CheckInTeachersEntity> teachers;

    public CheckInTeacherAdapter(Context context, int mode, ArrayList<CheckInTeachersEntity> teachers) {
        this.context = context;
        this.mode = mode;
        this.teachers = teachers;
    }
    public void setTeachers(ArrayList<CheckInTeachersEntity> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return teachers == null ? 0 : teachers.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position gives null instead of an exception.
        if (teachers == null || position < 0 || position >= teachers.size()) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_check_in, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckInTeachersEntity teacher = teachers.get(position);
        // The background, divider lines and name color are reset on every bind. A recycled row
        // therefore always shows the white background with the short line and never the long one.
        holder.background.setBackgroundResource(R.drawable.sel_bg_white_main);
        holder.longLineView.setVisibility(View.GONE);
        holder.shortLineView.setVisibility(View.VISIBLE);
        if (mode == 1) {
            // A card value of 0 shows the hint and any other value hides it. Hiding it in both
            // else branches matters because rows are reused.
            if (teacher.card == 0) {
                holder.noCardView.setVisibility(View.VISIBLE);
            } else {
                holder.noCardView.setVisibility(View.GONE);
            }
        } else {
            holder.noCardView.setVisibility(View.GONE);
        }
        holder.nameView.setText(teacher.name);
        holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));

        return convertView;
    }
}
