/*
 * Lists subjects with a tick drawable that follows each entity's selected flag, plus a separator
 * line on every row except the last. The subject list comes through setSubjects and may be null,
 * which yields no rows.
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
import com.belsatra.weixiao15748.model.jentity.SubjectEntity;

import java.util.ArrayList;

public class SubjectAdapter extends BaseAdapter {

    private ArrayList<SubjectEntity> subjects;
    private LayoutInflater inflater;

    public SubjectAdapter(Context context) {
        inflater = LayoutInflater.from(context);

    }

    /**
     * Does not refresh the rows. Call notifyDataSetChanged afterwards for the change to show.
     */
    public void setSubjects(ArrayList<SubjectEntity> subjects) {
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectViewHolder holder;
        if (convertView == null) {
            holder = new SubjectViewHolder();
            // Uses the item_select_job layout, whose tv_job view shows the subject's course text.
            convertView = inflater.inflate(R.layout.item_select_job, null);
            holder.jobView = (TextView) convertView.findViewById(R.id.tv_job);
            holder.tickView = (ImageView) convertView.findViewById(R.id.iv_tick);
            holder.lineView = (ImageView) convertView.findViewById(R.id.iv_line);

            convertView.setTag(holder);
        } else {
            holder = (SubjectViewHolder) convertView.getTag();
        }
        // The line is made visible first because a recycled row may have been the last one and
        // hidden it. The check below hides it again only at the final position.
        holder.lineView.setVisibility(View.VISIBLE);
        SubjectEntity item = subjects.get(position);
        holder.jobView.setText(item.course);
        // Both states set a background drawable, so a recycled row never keeps the previous
        // subject's tick state.
        if (item.selected) {
            holder.tickView.setBackgroundResource(R.drawable.rb_gander_big_p);
        } else {
            holder.tickView.setBackgroundResource(R.drawable.rb_gander_big_d);
        }

        // For example, with 5 subjects only position 4 hides the line.
        if (position == getCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class SubjectViewHolder {
        TextView jobView;
        ImageView tickView;
        ImageView lineView;
    }
}
