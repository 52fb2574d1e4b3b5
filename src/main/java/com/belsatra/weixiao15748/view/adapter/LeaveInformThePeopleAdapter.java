/*
 * Lists the people notified about a leave request, each row showing an avatar and a name from a
 * LeaveSeeInformThePeopleEntity. getView inflates a row only when none is offered for reuse and
 * keeps its two views in a ViewHolder stored in the view's tag.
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
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.util.ArrayList;

public class LeaveInformThePeopleAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<LeaveSeeInformThePeopleEntity> entities;
    private LayoutInflater inflater;
    
    public LeaveInformThePeopleAdapter(Context context, ArrayList<LeaveSeeInformThePeopleEntity> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        entities = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_leave_inform_the_people, null);
            
            // The holder is stored as the tag so later binds of this row skip the findViewById
            // lookups.
            holder = new ViewHolder();
            holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeaveSeeInformThePeopleEntity entity = entities.get(position);
        // The avatar view and URL are handed to SessionHelper.loadAvatar on every bind because a
        // recycled row may have shown another person.
        SessionHelper.loadAvatar(holder.avatar, entity.avatar);
        holder.name.setText(entity.name);
        
        return convertView;
    }

    class ViewHolder {
        NetworkImageView avatar;
        TextView name;
    }
    
}
