/*
 * Shows the user's chosen subjects in a list, one row each, with a grade-and-subject title, the
 * school name and a delete button. The caller gives one click listener through setDeleteListener.
 * Each row's delete button carries its entity id as a tag, so that one listener can tell which
 * subject was tapped. The data list is fixed at construction.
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
import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;

import java.util.ArrayList;

public class OverturnSubjectAdapter extends BaseAdapter {

    private ArrayList<OverturnSubjectEntity> subjects;

    private LayoutInflater inflater;

    /**
     * One listener for every row; it reads the clicked view's tag to get the id of the subject to
     * delete.
     */
    private View.OnClickListener deleteListener;

    static final class OverturnSubjectViewHolder {
        TextView titleView;

        TextView messageView;

        ImageView iconView;

        ImageView newMarkView;

        LinearLayout deleteButton;

        private void bindViews(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            messageView = (TextView) convertView.findViewById(R.id.tv_message);
            iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            newMarkView = (ImageView) convertView.findViewById(R.id.iv_main_new);
            deleteButton = (LinearLayout) convertView.findViewById(R.id.btn_del);
        }

    }

    public OverturnSubjectAdapter(ArrayList<OverturnSubjectEntity> categories, Context context) {
        inflater = LayoutInflater.from(context);
        this.subjects = categories;
    }

    @Override
    public int getCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Only rows bound after this call get the listener, so call it before the list is shown or
     * call notifyDataSetChanged afterwards.
     */
    public void setDeleteListener(View.OnClickListener listener) {
        deleteListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OverturnSubjectViewHolder holder;
        if (view == null) {
            holder = new OverturnSubjectViewHolder();
            view = inflater.inflate(R.layout.item_overturn_school, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (OverturnSubjectViewHolder) view.getTag();
        }

        OverturnSubjectEntity entity = subjects.get(position);

        // Grade and subject names are joined with one space, for example grade "Grade 7" and
        // subject "Math" give "Grade 7 Math".
        holder.titleView.setText(entity.grade_name + " " + entity.subject_name);
        holder.messageView.setText(entity.school_name);
        // Subject rows never show an icon; setting GONE on every bind keeps this true for recycled
        // rows as well.
        holder.iconView.setVisibility(View.GONE);
        // The id goes on the button as its tag; the deleteListener reads it back from the clicked
        // view.
        holder.deleteButton.setTag(entity.id);
        holder.deleteButton.setOnClickListener(deleteListener);

        return view;
    }

}
