/*
 * Shows schools in a list, one row each, with a name, an intro and a logo. The list comes from the
 * constructor or from setSchools, which also refreshes the view. getView inflates a row only when
 * it has none to reuse and keeps the row's child views in a holder stored in the view's tag. The
 * logo is loaded through SessionHelper.loadSchoolAvatar.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;

import java.util.ArrayList;

public class OtherSchoolAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<OtherSchoolEntity> schools;

    static final class SchoolViewHolder {

        TextView nameView;

        TextView introView;

        NetworkImageView logoView;

        /**
         * Finds the three child views once, when the row is inflated; a recycled row gets them
         * back from the tag.
         */
        public SchoolViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            introView = (TextView) convertView.findViewById(R.id.tv_note);
            logoView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
        }
    }

    public OtherSchoolAdapter(Context context, ArrayList<OtherSchoolEntity> data) {
        inflater = LayoutInflater.from(context);
        this.schools = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows before any data arrives.
        return schools == null ? 0 : schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools == null ? null : schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike the constructor, this also calls notifyDataSetChanged, so use it for updates after
     * the adapter is attached.
     */
    public void setSchools(ArrayList<OtherSchoolEntity> schools) {
        this.schools = schools;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wiki_school, null);
            holder = new SchoolViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SchoolViewHolder) convertView.getTag();
        }
        OtherSchoolEntity school = schools.get(position);
        holder.nameView.setText(school.name);
        holder.introView.setText(school.intro);
        // The logo view and URL go to SessionHelper, which does the loading; this adapter sets no
        // default or error image itself.
        SessionHelper.loadSchoolAvatar(holder.logoView,school.logo);
        return convertView;
    }
}
