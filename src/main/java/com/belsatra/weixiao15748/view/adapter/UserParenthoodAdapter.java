/*
 * Shows a list of names, one per row, with a divider under every row except the last. The list is
 * given once in the constructor and must not be null, because getCount and getView call it
 * directly. The holder is filled inline when a row is inflated and is stored in the view's tag for
 * reuse.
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
import com.belsatra.weixiao15748.model.jentity.ParenthoodEntity;

import java.util.List;

public class UserParenthoodAdapter extends BaseAdapter {

    private List<ParenthoodEntity> items;

    private LayoutInflater inflater;

    static class ParenthoodViewHolder {

        TextView nameView;

        ImageView divider;
    }

    public UserParenthoodAdapter(List<ParenthoodEntity> items, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // No null check here: a null items list throws as soon as the view asks for the count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParenthoodViewHolder holder;
        if (convertView == null) {
            holder = new ParenthoodViewHolder();
            convertView = inflater.inflate(R.layout.item_parenthood, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.divider = (ImageView) convertView.findViewById(R.id.iv_line);
            convertView.setTag(holder);
        } else {
            holder = (ParenthoodViewHolder) convertView.getTag();
        }

        // The divider is first set VISIBLE, so a recycled view that was the last row earlier
        // doesn't keep GONE in a middle position.
        holder.divider.setVisibility(View.VISIBLE);
        // Only the last row hides its divider; with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }

        ParenthoodEntity item = items.get(position);
        holder.nameView.setText(item.name);

        return convertView;
    }

}
