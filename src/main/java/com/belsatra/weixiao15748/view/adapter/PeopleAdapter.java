/*
 * Binds a list of people entries to rows that show an avatar, name, school, separator lines and a
 * button. setEntities replaces the list, and removeEntity and removeByUid shrink it; each of these
 * notifies observers so the list view redraws. getView recycles rows through ViewHolder tags and
 * attaches new listeners on every bind. The button's PeopleRemoveListener hands the row's uid back
 * to the owning fragment.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiPeopleEntity;
import com.belsatra.weixiao15748.view.fragment.WikiPeopleFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PeopleAdapter extends BaseAdapter {

    private Context                     context;
    private List<WikiPeopleEntity>      entities;
    /**
     * Package-visible so PeopleRemoveListener can reach the fragment from a row's button.
     */
    WikiPeopleFragment fragment;

    public PeopleAdapter(Context context, WikiPeopleFragment fragment) {
        this.context = context;
        entities = new ArrayList<>();
        this.fragment = fragment;
    }

    /**
     * Keeps the caller's list itself, not a copy, so removals made here also change the caller's
     * list. Null is allowed and shows an empty list.
     */
    public void setEntities(List<WikiPeopleEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void removeByUid(String uid) {
        if (entities == null || entities.isEmpty()) {
            return;
        }

        // Only the first entity with a matching uid is removed. Breaking right after the removal
        // ends the for-each loop before its iterator sees the changed list, which would otherwise
        // throw ConcurrentModificationException.
        for (WikiPeopleEntity entity : entities) {
            if (entity.getUid().equals(uid)) {
                removeEntity(entity);
                break;
            }
        }
    }

    public void removeEntity(WikiPeopleEntity entity) {
        if (entities == null || entities.isEmpty()) {
            return;
        }

        // Removal matches by equals. An absent entity leaves the list unchanged, but observers are
        // still notified.
        entities.remove(entity);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override public Object getItem(int position) {
        // Returns null for a null or empty list; any other out-of-range position throws from
        // List.get.
        return entities != null && !entities.isEmpty() ? entities.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_wiki_watchful_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final WikiPeopleEntity item = entities.get(position);
        viewHolder.nameView.setText(item.getName());
        viewHolder.schoolView.setText(item.getSchool());
        // Separator lines frame only the inner edges. With three rows, row 0 hides its top line
        // and row 2 hides its bottom line; a single row hides both.
        viewHolder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        viewHolder.bottomLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        SessionHelper.loadAvatar(viewHolder.avatar, item.getAvatar());
        viewHolder.bookButton.setOnClickListener(new PeopleRemoveListener(this, item));

        convertView.setOnClickListener(new PeopleItemClickListener(this));
        return convertView;
    }

    static final class ViewHolder {

        NetworkImageView    avatar;
        TextView            nameView;
        TextView            schoolView;
        ImageView           topLine;
        ImageView           bottomLine;
        Button              bookButton;

        public ViewHolder(View convertView) {
            avatar = (NetworkImageView) convertView.findViewById(R.id.iv_know_home_photo);
            nameView = (TextView) convertView.findViewById(R.id.tv_wiki_watchful_name);
            schoolView = (TextView) convertView.findViewById(R.id.tv_wiki_watchful_school);
            topLine = (ImageView) convertView.findViewById(R.id.iv_top_line);
            bottomLine = (ImageView) convertView.findViewById(R.id.iv_bottom_line);
            bookButton = (Button) convertView.findViewById(R.id.btn_know_book);
        }
    }
}
