/*
 * Binds search results to rows of subject, likes, author name and posting time, plus a button.
 * Tapping a row opens the detail screen for that result's tid, and the button opens the comment
 * screen. setEntities swaps the list and removeEntity shrinks it; both notify observers.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.WikiSearchEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiSearchAdapter extends BaseAdapter {

    /**
     * Package-visible so the two row listeners can start activities from it.
     */
    Context                 context;
    private DateFormat      dateFormat;
    private List<WikiSearchEntity> entities;

    public WikiSearchAdapter(Context context) {
        this.context = context;
        // Built once and reused for every row; it uses the device's default locale and time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        entities = new ArrayList<>();
    }

    public void setEntities(List<WikiSearchEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Synchronized on the adapter instance. Removal matches by equals, and a missing entity leaves
     * the list as it was.
     */
    synchronized public void removeEntity(WikiSearchEntity entity) {
        if (entities == null || entities.isEmpty()) {
            return;
        }

        this.entities.remove(entity);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override public Object getItem(int i) {
        // Returns null for a null or empty list; other out-of-range positions throw from List.get.
        return entities != null && !entities.isEmpty() ? entities.get(i) : null;
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_wiki_search_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WikiSearchEntity item = entities.get(position);
        viewHolder.titleView.setText(item.subject);
        viewHolder.likesView.setText(item.likes);
        viewHolder.nameView.setText(item.name);
        // dateline holds Unix seconds as text, so it is parsed and scaled to milliseconds: "1500"
        // becomes 1500000 ms. A non-numeric or null dateline throws from Long.parseLong.
        viewHolder.timeView.setText(dateFormat.format(new Date(Long.parseLong(item.dateline) * 1000L)));
        viewHolder.bookButton.setOnClickListener(new WikiSearchBookListener(this));

        // New listeners are made on each bind, so a recycled row opens the item it now shows, not
        // the one it showed before.
        convertView.setOnClickListener(new WikiSearchItemClickListener(this, item));
        return convertView;
    }

    static final class ViewHolder {

        TextView        titleView;
        TextView        likesView;
        TextView        nameView;
        TextView        timeView;
        Button          bookButton;

        public ViewHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_know_search_title);
            likesView = (TextView) convertView.findViewById(R.id.tv_know_zan_num);
            nameView = (TextView) convertView.findViewById(R.id.tv_know_sear_name);
            timeView = (TextView) convertView.findViewById(R.id.tv_know_sear_time);
            bookButton = (Button) convertView.findViewById(R.id.btn_wiki_sear_book);
        }
    }
}
