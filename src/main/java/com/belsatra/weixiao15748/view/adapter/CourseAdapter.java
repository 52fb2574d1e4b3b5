/*
 * Supplies ListView rows for a list of course entities. Each row shows the course name, an arrow
 * and a divider, plus a subscribed label that appears only when the entity's subscribe value
 * equals 1. A row is inflated once and then reused through a holder kept in its tag, so getView
 * must reset every varying view on each call.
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
import com.belsatra.weixiao15748.model.jentity.CourseEntity;

import java.util.List;

public class CourseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference. It must be non-null, because getCount and getView use it without a check.
     */
    private List<CourseEntity> entities;

    public CourseAdapter(List<CourseEntity> entities, Context context) {
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    /**
     * Only swaps the reference. Rows change once notifyDataSetChanged is called on this adapter.
     */
    public void setEntities(List<CourseEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int i) {
        // An index at or past the end yields null instead of throwing. A negative index still
        // reaches List.get and throws.
        if (i >= entities.size()) {
            return null;
        }
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position and not the entity.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CourseViewHolder viewHolder;
        // A null convertView means there is no recycled row. The layout is inflated, its child
        // views are looked up once, and they are cached in the holder through setTag.
        if (convertView == null) {
            viewHolder = new CourseViewHolder();
            convertView = inflater.inflate(R.layout.item_sift_classes, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.subscribedView = (TextView) convertView.findViewById(R.id.tv_subscribed);
            viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            viewHolder.dividerView = (ImageView) convertView.findViewById(R.id.iv_divider);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CourseViewHolder) convertView.getTag();
        }

        CourseEntity entity = entities.get(i);
        viewHolder.nameView.setText(entity.name);
        viewHolder.arrowView.setVisibility(View.VISIBLE);
        viewHolder.dividerView.setVisibility(View.VISIBLE);

        // Both branches set the visibility because a recycled row may still show the label from
        // its previous entity. For example, binding subscribe 0 onto a row that last showed
        // subscribe 1 hides the label again.
        if (entity.subscribe == 1) {
            viewHolder.subscribedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subscribedView.setVisibility(View.GONE);
        }

        return convertView;
    }

    class CourseViewHolder {
        TextView nameView;
        TextView subscribedView;
        ImageView arrowView;
        ImageView dividerView;
    }
}
