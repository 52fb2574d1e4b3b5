/*
 * Lists region names, each drawn in one of two text views of the same row layout. The smallMode
 * flag picks which view is shown. getView sets both visibilities on every bind, so a recycled row
 * always matches the current mode. The region list is the caller's list, held from construction
 * onward.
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

public class WikiRegionAdapter extends BaseAdapter {

    private LayoutInflater          inflater;
    private Context                 context;
    private ArrayList<String>       regions;
    /**
     * False until setSmallMode is called, so rows start with the regular name view.
     */
    private boolean                 smallMode;

    public WikiRegionAdapter(Context context, ArrayList<String> regions) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.regions = regions;
    }

    @Override public int getCount() {
        return (regions != null) ? regions.size() : 0;
    }

    @Override public Object getItem(int position) {
        return (regions != null) ? regions.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wiki_regions, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String region = regions.get(position);
        // Only the visible view gets the text; the hidden one keeps whatever text it last had,
        // which stays out of sight while it is gone.
        if (smallMode) {
            holder.nameView.setVisibility(View.GONE);
            holder.smallNameView.setVisibility(View.VISIBLE);
            holder.smallNameView.setText(region);
        } else {
            holder.nameView.setText(region);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.smallNameView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Does not notify observers, so rows already on screen change only after notifyDataSetChanged
     * or their next getView.
     */
    public void setSmallMode(boolean smallMode) {
        this.smallMode = smallMode;
    }

    static final class ViewHolder {

        TextView            nameView;
        TextView            smallNameView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            smallNameView = (TextView) convertView.findViewById(R.id.tv_name_small);
        }
    }
}
