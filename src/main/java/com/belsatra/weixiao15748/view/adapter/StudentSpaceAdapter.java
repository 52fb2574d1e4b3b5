/*
 * Shows one row per student space entity with its name, and hides the status text on every row.
 * Data arrives through setEntities, which also refreshes the list; before that, getCount reports
 * zero rows.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.StudentSpaceEntity;

import java.util.ArrayList;

public class StudentSpaceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and null until setEntities runs.
     */
    private ArrayList<StudentSpaceEntity> entities;

    public StudentSpaceAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(ArrayList<StudentSpaceEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        StudentSpaceViewHolder viewHolder = null;
        if (convertView == null) {
            // Rows are inflated with the context given to the constructor. A recycled row reuses
            // the holder stored in its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_space_list, null);
            viewHolder = new StudentSpaceViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (StudentSpaceViewHolder) convertView.getTag();
        }

        StudentSpaceEntity entity = entities.get(i);
        viewHolder.nameView.setText(entity.name);
        // The status view is hidden on every bind, so no row shows a status whatever its entity
        // holds.
        viewHolder.statusView.setVisibility(View.GONE);

        return convertView;
    }

    private class StudentSpaceViewHolder {
        TextView nameView;
        TextView statusView;
    }
}
