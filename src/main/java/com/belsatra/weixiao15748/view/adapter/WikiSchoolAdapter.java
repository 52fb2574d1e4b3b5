/*
 * Lists schools with name, note and an avatar passed to SessionHelper.loadSchoolAvatar for a
 * network image view. The list comes from the constructor or from setSchools, which also redraws;
 * a null list shows no rows.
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
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;

import java.util.ArrayList;

public class WikiSchoolAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;
    /**
     * Kept by reference; may be null, in which case getCount is 0.
     */
    private ArrayList<WikiSchoolEntity> schools;

    public WikiSchoolAdapter(Context context, ArrayList<WikiSchoolEntity> schools) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.schools = schools;
    }

    public void setSchools(ArrayList<WikiSchoolEntity> schools) {
        this.schools = schools;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return schools!= null ? schools.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the entity at the position, or null when there is no list.
        return schools != null ? schools.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WikiSchoolHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_wiki_school, null);
            holder = new WikiSchoolHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WikiSchoolHolder) convertView.getTag();
        }
        WikiSchoolEntity schoolEntity = schools.get(position);
        holder.nameText.setText(schoolEntity.name);
        holder.noteText.setText(schoolEntity.note);
        // Called on every bind, so a recycled image view is given the current school's avatar
        // value.
        SessionHelper.loadSchoolAvatar(holder.avatar, schoolEntity.avatar);
        return convertView;
    }

    static final class WikiSchoolHolder {

        TextView nameText;
        TextView noteText;
        NetworkImageView avatar;

        /**
         * Looks up the three child views once per inflated row; the holder is then kept as the
         * row's tag.
         */
        public WikiSchoolHolder(View convertView){
            nameText = (TextView) convertView.findViewById(R.id.tv_name);
            noteText = (TextView) convertView.findViewById(R.id.tv_note);
            avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
        }
    }

}
