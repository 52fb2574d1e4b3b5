/*
 * Feeds a ListView with school entries grouped by their school field: a group's first row shows
 * the school as a heading, and a row followed by another of the same school shows a separator
 * line. getView binds each row through a holder cached in the view's tag. It asks isFirstOfSchool
 * and isLastOfSchool, which compare a row's school with its neighbours, so equal schools must sit
 * next to each other in the list.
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
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;

import java.util.ArrayList;

public class BureauSchoolAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private ArrayList<OtherSchoolEntity> schools;

    public BureauSchoolAdapter(Context context, ArrayList<OtherSchoolEntity> schools) {
        this.inflater = LayoutInflater.from(context);
        this.schools = schools;
    }

    @Override
    public int getCount() {
        return (schools != null) ? schools.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (schools != null) ? schools.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * notifyDataSetChanged makes the ListView query getCount again and rebind the visible rows
     * against the new list.
     */
    public void setSchools(ArrayList<OtherSchoolEntity> schools) {
        this.schools = schools;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OtherSchoolViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_school_list_for_bureau, null);
            holder = new OtherSchoolViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (OtherSchoolViewHolder) convertView.getTag();
        }

        OtherSchoolEntity entity = schools.get(position);
        // Heading and line each get an explicit visibility in both branches because a recycled
        // view keeps whatever state the previous position left.
        if (isFirstOfSchool(position)) {
            holder.schoolView.setVisibility(View.VISIBLE);
            holder.schoolView.setText(entity.school);
        } else {
            holder.schoolView.setVisibility(View.GONE);
        }

        if (isLastOfSchool(position)) {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        else {
            holder.lineView.setVisibility(View.GONE);
        }

        holder.nameView.setText(entity.name);
        holder.introView.setText(entity.intro);
        SessionHelper.loadSchoolAvatar(holder.logoView, entity.logo);

        return convertView;
    }

    /**
     * Row 0 always starts a group and a row with a null school never does; any other row starts
     * one when its school differs from the previous row's. Example: schools A, A, B put headings
     * at positions 0 and 2.
     */
    private boolean isFirstOfSchool(int position) {
        if (position == 0) {
            return true;
        }
        else if (schools.get(position).school == null) {
            return false;
        }
        else {
            return !schools.get(position).school.equals(schools.get(position -1).school);
        }
    }

    // true when the next row belongs to the same school, so a separator line is shown
    private boolean isLastOfSchool(int position) {
        // The final row never gets a line and a null school always does. Example: with A, A, B
        // only row 0 gets a line, since row 1 is followed by B and row 2 is last.
        if (position == getCount() - 1) {
            return false;
        }
        else if (schools.get(position).school == null) {
            return true;
        }
        else {
            return schools.get(position).school.equals(schools.get(position + 1).school);
        }
    }

    static final class OtherSchoolViewHolder {
        TextView schoolView;
        TextView nameView;
        TextView introView;
        ImageView lineView;

        NetworkImageView logoView;

        public OtherSchoolViewHolder(View view) {
            this.schoolView = (TextView) view.findViewById(R.id.tv_title);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.introView = (TextView) view.findViewById(R.id.tv_note);
            this.lineView = (ImageView) view.findViewById(R.id.iv_line);
            this.logoView = (NetworkImageView) view.findViewById(R.id.iv_avatar);
        }
    }
}
