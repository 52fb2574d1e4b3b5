/*
 * Shows a list of tag strings, one text view per row, with rows recycled through a ViewHolder tag.
 * The tag list is the caller's list as given at construction and is never replaced. A null list
 * gives no rows, and getItem then returns null.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

import java.util.ArrayList;

public class WikiTagAdapter extends BaseAdapter {

    private LayoutInflater              inflater;
    /**
     * Read on every getCount and getView, so changes the caller makes to this list appear once the
     * list view is notified.
     */
    private ArrayList<String>           tags;

    public WikiTagAdapter(Context context, ArrayList<String> tags) {
        inflater = LayoutInflater.from(context);
        this.tags = tags;
    }

    @Override public int getCount() {
        return (tags != null) ? tags.size() : 0;
    }

    @Override public Object getItem(int position) {
        return (tags != null) ? tags.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wiki_tag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the text changes per bind, so a recycled row simply takes the new tag.
        String tag = tags.get(position);
        holder.tagView.setText(tag);

        return convertView;
    }

    static final class ViewHolder {

        TextView        tagView;

        public ViewHolder(View convertView) {
            tagView = (TextView) convertView.findViewById(R.id.tv_tag);
        }
    }
}
