/*
 * Fills a popup menu with plain string items. Each row shows its string, a divider whose
 * visibility is fixed by the showDivider flag given at construction, and a background chosen at
 * bind time from whether ClassManager reports the feature as enabled.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;

public class PopupAdapter extends BaseAdapter {

    private String[] items;
    private LayoutInflater inflater;
    private boolean showDivider = false;

    public PopupAdapter(String[] strs, Context context, boolean showDivider) {
        inflater = LayoutInflater.from(context);
        this.items = strs;
        this.showDivider = showDivider;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string at the position, or null for positions greater than the length.
        return position > items.length ? null : items[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new PopupViewHolder();
            convertView = inflater.inflate(R.layout.item_popup, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.lineLayout = (LinearLayout) convertView.findViewById(R.id.ll_line);
            viewHolder.bgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PopupViewHolder) convertView.getTag();
        }
        // The items array must be non-null here, since getCount reports zero rows only when it is
        // null.
        String name = items[position];
        viewHolder.nameView.setText(name);

        // Visibility is set in both branches, so recycled rows always follow the flag.
        if (showDivider == true) {
            viewHolder.lineLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lineLayout.setVisibility(View.GONE);
        }

        // The feature is checked on every bind, so each row's background follows the ClassManager
        // state at the time the row is drawn, picking between two selector drawables.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            viewHolder.bgLayout.setBackgroundResource(R.drawable.sel_btn_title_popup_window_edu);
        } else {
            viewHolder.bgLayout.setBackgroundResource(R.drawable.sel_btn_title_popup_window);
        }
        return convertView;
    }

    class PopupViewHolder {
        TextView nameView;
        LinearLayout lineLayout;
        LinearLayout bgLayout;
    }

}
