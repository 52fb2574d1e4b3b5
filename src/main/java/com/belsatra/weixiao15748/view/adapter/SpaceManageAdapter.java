/*
 * Shows the growth-space management menu, with one row per entry of the manage_space string array.
 * The first four rows get an icon chosen by position. Clicking a row's background opens the
 * matching screen through SpaceItemClickListener. That listener reads context, titles, cid and
 * number from this adapter, so these fields are package-private.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

public class SpaceManageAdapter extends BaseAdapter{

    class ViewHolder {
    	LinearLayout background;
        TextView  titleView;
        ImageView iconView;
    }

	Context context;
	String[] titles;
	long cid;
	long number;
	
    public SpaceManageAdapter(Context context, long cid, long number) {
    	this.context = context;
    	this.cid = cid;
    	this.number = number;
    	// The titles are loaded once here, and the row count is the array's length.
    	titles = context.getResources().getStringArray(R.array.manage_space);
	}
    
    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Object getItem(int position) {

        // Rows are described by position alone, so there is no item object and every id is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder = null;
        if (convertView == null) {
           convertView = LayoutInflater.from(context).inflate(R.layout.item_check_space, null);
           holder = new ViewHolder();
           holder.background = (LinearLayout) convertView.findViewById(R.id.ll_bg);
           holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
           holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
           convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(titles[position]);
		// Icons are set here only for positions 0 to 3.
		if (position == 0) {
			holder.iconView.setImageResource(R.drawable.icon_growth_scores);
		} else if (position == 1) {
			holder.iconView.setImageResource(R.drawable.icon_growth_physical);
		} else if (position == 2) {
			holder.iconView.setImageResource(R.drawable.icon_growth_body_d);
		} else if (position == 3) {
			holder.iconView.setImageResource(R.drawable.icon_space_footprint_d);
		}
        // A new listener is attached on each bind, so a recycled row opens the screen for the
        // position it shows now.
        holder.background.setOnClickListener(new SpaceItemClickListener(this, position));
        
        return convertView;
	}
}
