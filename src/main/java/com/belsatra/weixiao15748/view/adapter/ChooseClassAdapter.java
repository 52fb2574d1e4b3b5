/*
 * Lists contact groups by name for a class picker. The constructor takes the group list and caches
 * an inflater. getView recycles rows through a static holder kept in the view tag and binds only
 * the group name, always hiding the new-item icon and clearing the member text.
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
import com.belsatra.weixiao15748.model.jentity.ContactGroupEntity;

import java.util.List;

public class ChooseClassAdapter extends BaseAdapter {

    private List<ContactGroupEntity> groups;

    private LayoutInflater inflater;
    private Context context;

    public ChooseClassAdapter(List<ContactGroupEntity> groups, Context context) {
        inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.context = context;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so callers that need the list
     * redrawn have to notify separately.
     */
    public void setGroups(List<ContactGroupEntity> groups) {
        this.groups = groups;
    }

    @Override
    public int getCount() {
        // A null group list would throw here, so the constructor and setGroups expect a non-null
        // list.
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end instead of throwing.
        return position >= groups.size() ? null : groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseClassViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ChooseClassViewHolder();
            convertView = inflater.inflate(R.layout.item_choose_class, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.txt_setting_name);
            viewHolder.memberView = (TextView) convertView.findViewById(R.id.tv_member);
            viewHolder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseClassViewHolder) convertView.getTag();
        }

        ContactGroupEntity entity = groups.get(position);
        // The icon is hidden and the member text cleared on every bind, so recycled rows never
        // carry these from an earlier group.
        viewHolder.newIcon.setVisibility(View.GONE);

        viewHolder.nameView.setText(entity.name);
        viewHolder.memberView.setText("");

        return convertView;
    }

    static class ChooseClassViewHolder {
        TextView nameView;
        TextView memberView;
        ImageView newIcon;
    }
}
