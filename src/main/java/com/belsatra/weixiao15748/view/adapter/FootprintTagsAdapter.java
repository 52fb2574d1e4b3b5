/*
 * Shows each circle tag's name as one row of a popup list, reusing inflated rows through a holder
 * that caches the single text view. The tag list is fixed at construction, and a null list yields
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
import com.belsatra.weixiao15748.model.jentity.CircleTagsItemEntity;

import java.util.ArrayList;

public class FootprintTagsAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<CircleTagsItemEntity> circleTags;

    public FootprintTagsAdapter(Context context, ArrayList<CircleTagsItemEntity> circleTags) {
        this.inflater = LayoutInflater.from(context);
        this.circleTags = circleTags;
    }

    @Override
    public int getCount() {
        return circleTags == null ? 0 : circleTags.size();
    }

    @Override
    public Object getItem(int position) {
        return (position > circleTags.size()) ? null : circleTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleTagsViewHolder holder = null;
        // Inflation and the view lookup happen only for new rows; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            holder = new CircleTagsViewHolder();
            convertView = inflater.inflate(R.layout.item_footprints_popup, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_setting_name);
            convertView.setTag(holder);
        } else {
            holder = (CircleTagsViewHolder) convertView.getTag();
        }
        // Reads the list directly rather than through getItem, so position must be below the list
        // size.
        holder.nameView.setText(circleTags.get(position).name);
        return convertView;
    }


    class CircleTagsViewHolder {
        TextView nameView;
    }

}
