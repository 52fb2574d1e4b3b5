/*
 * Feeds a list with one row per BureauDepartmentEntity, reusing the class-chooser row layout and
 * filling in only the entity's tagname. Rows are recycled through a view holder stored as the
 * view's tag, so findViewById runs once per inflated row. setItems swaps the backing list without
 * notifying, so the caller must also call notifyDataSetChanged for the list to redraw.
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
import com.belsatra.weixiao15748.model.jentity.BureauDepartmentEntity;

import java.util.List;

public class BureauDepartmentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    /**
     * Backing list read by getCount and getView; it must be non-null, since getCount calls size()
     * on it directly.
     */
    private List<BureauDepartmentEntity> items;

    public BureauDepartmentAdapter(List<BureauDepartmentEntity> items, Context context) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    public void setItems(List<BureauDepartmentEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end instead of throwing; with 3 items,
        // position 3 gives null.
        return position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id names a slot, not a department, and shifts
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BureauViewHolder holder;
        if (convertView == null) {
            holder = new BureauViewHolder();
            // Inflating with a null parent means the row root's layout params are not taken from
            // the list.
            convertView = inflater.inflate(R.layout.item_choose_class, null);
            holder.name = (TextView) convertView.findViewById(R.id.txt_setting_name);
            holder.memberCount = (TextView) convertView.findViewById(R.id.tv_member);
            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);

            convertView.setTag(holder);
        } else {
            holder = (BureauViewHolder) convertView.getTag();
        }

        BureauDepartmentEntity entity = items.get(position);
        // The new icon and member count are reset on every bind, so a recycled row never keeps
        // values set elsewhere.
        holder.newIcon.setVisibility(View.GONE);
        holder.name.setText(entity.tagname);
        holder.memberCount.setText("");

        return convertView;
    }

    static class BureauViewHolder {
        TextView name;
        TextView memberCount;
        ImageView newIcon;
    }

}
