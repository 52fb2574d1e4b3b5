/*
 * Supplies ListView rows for district entities and marks the one whose id matches selectedId with
 * a check icon. An arrow is shown only for entities whose nested list is non-empty. The selection
 * is adapter-wide state set in the constructor or through setSelectedId, and each getView compares
 * it against that row's entity. Rows already on screen keep their old marks until they are bound
 * again, for example after notifyDataSetChanged.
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
import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<InvertedDistrictEntity> entities;
    /**
     * Id of the checked district. Both 0 and -1 mean that nothing is checked.
     */
    private int selectedId;

    public DistrictAdapter(List<InvertedDistrictEntity> entities, int selectedId, Context context) {
        inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.selectedId = selectedId;
    }

    public void setEntities(List<InvertedDistrictEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= entities.size()) {
            return null;
        }
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DistrictViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new DistrictViewHolder();
            // Uses the same item_sift_classes layout as the course rows, but reads iv_checked
            // instead of tv_subscribed.
            convertView = inflater.inflate(R.layout.item_sift_classes, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
            viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            viewHolder.dividerView = (ImageView) convertView.findViewById(R.id.iv_divider);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (DistrictViewHolder) convertView.getTag();
        }

        InvertedDistrictEntity entity = entities.get(i);
        viewHolder.nameView.setText(entity.name);
        viewHolder.dividerView.setVisibility(View.VISIBLE);

        // With selectedId 0 or -1, no row is checked, even one whose id is 0 or -1. Otherwise only
        // matching ids are checked; for example, selectedId 12 checks just the entity with id 12.
        if (selectedId == 0 || selectedId == -1) {
            viewHolder.checkedView.setVisibility(View.GONE);
        } else if (entity.id == selectedId) {
            viewHolder.checkedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkedView.setVisibility(View.GONE);
        }

        // A null or empty nested list hides the arrow. Visibility is set in both branches so a
        // recycled row drops a stale arrow.
        if (entity.list == null || entity.list.isEmpty()) {
            viewHolder.arrowView.setVisibility(View.GONE);
        } else {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Does not refresh rows. Call notifyDataSetChanged afterwards to redraw the check marks.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    class DistrictViewHolder {
        TextView nameView;
        ImageView checkedView;
        ImageView arrowView;
        ImageView dividerView;
    }
}
