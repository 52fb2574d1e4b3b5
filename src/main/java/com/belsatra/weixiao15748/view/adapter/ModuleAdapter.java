/*
 * Shows a list of modules, one row each, with a title, a note line and a network icon. setModules
 * swaps in a new list and refreshes the view. getView reuses row views through a holder that is
 * stored in the view's tag. The list is kept in a static field, so every ModuleAdapter instance
 * reads whatever list was set last.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;

import java.util.List;

public class ModuleAdapter extends BaseAdapter {

    /**
     * Static, so a setModules call on any instance changes what every instance reports; null until
     * the first setModules call, and getCount treats null as an empty list.
     */
    private static List<ModuleEntity> modules = null;

    private LayoutInflater inflater;

    static final class ModuleViewHolder {
        TextView titleView;

        TextView messageView;

        NetworkImageView iconView;

        ImageView newMarkView;

        TextView newCountView;

        /**
         * Looks each child view up once, when the row is inflated, so recycled rows can skip
         * findViewById.
         */
        private void bindViews(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            messageView = (TextView) convertView.findViewById(R.id.tv_message);
            iconView = (NetworkImageView) convertView.findViewById(R.id.iv_icon);
            newMarkView = (ImageView) convertView.findViewById(R.id.iv_main_new);
            newCountView = (TextView) convertView.findViewById(R.id.tv_main_new_count);
        }

    }

    public ModuleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so the view asks for getCount and getView
     * again.
     */
    public void setModules(List<ModuleEntity> list) {
        modules = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public Object getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ModuleViewHolder holder;
        if (view == null) {
            holder = new ModuleViewHolder();
            view = inflater.inflate(R.layout.item_main, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (ModuleViewHolder) view.getTag();
        }

        ModuleEntity module = modules.get(position);
        holder.titleView.setText(module.name);
        // The default and error images are set on every bind, before setImageUrl, so a recycled
        // row never shows the previous row's icon while the new one loads or if it fails.
        holder.iconView.setDefaultImageResId(R.drawable.icon_xygg);
        holder.iconView.setErrorImageResId(R.drawable.icon_xygg);
        holder.iconView.setImageUrl(module.icon, MainApplication.getImageLoader(), new ModuleImageCallback(this));

        // A non-empty note is shown as it is; otherwise the row shows the note concatenated with a
        // fixed suffix.
        if (!StringUtils.isEmpty(module.note)) {
            holder.messageView.setText(module.note);
        } else {
            holder.messageView.setText(module.note + "简介");
        }
        // Both new-item markers are reset to INVISIBLE on every bind, so a recycled row never
        // keeps a marker from an earlier row.
        holder.newMarkView.setVisibility(View.INVISIBLE);
        holder.newCountView.setVisibility(View.INVISIBLE);

        return view;
    }

}
