/*
 * Lists EduinWebViewEntity items, showing only each entity's title in one text view per row. The
 * list starts empty and is replaced as a whole by setEntities, which triggers a redraw. getCount
 * and getItem allow for a null list. getView reads the list directly, and rows are reused through
 * a MoreModelViewHolder kept in each view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.EduinWebViewEntity;

import java.util.ArrayList;
import java.util.List;

public class MoreModelAdapter extends BaseAdapter {
    /**
     * 界面中更多的数据源
     */
    private List<EduinWebViewEntity> entities;
    /**
     * 上下文
     */
    private Context context;

    public MoreModelAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
    }

    /**
     * set the entity just refresh the UI
     * @param entities EduinWebViewEntity list
     */
    public void setEntities(List<EduinWebViewEntity> entities) {
        // Keeps the caller's list reference, so later changes the caller makes to that list appear
        // at the next redraw.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null or empty list instead of calling get on it.
        return entities != null && !entities.isEmpty() ? entities.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MoreModelViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_eduin_more_model_item, null);
            holder = new MoreModelViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MoreModelViewHolder) view.getTag();
        }
        EduinWebViewEntity entity = entities.get(i);
        holder.title.setText(entity.getTitle());
        return view;
    }

    static final class MoreModelViewHolder {

        TextView title;

        public MoreModelViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_eduin_model_title);
        }
    }

    public void clear() {

    }
}
