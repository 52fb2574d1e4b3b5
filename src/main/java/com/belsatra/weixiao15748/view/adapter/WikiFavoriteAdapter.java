/*
 * Lists favorited wiki posts (WikiHomeEntity) in layout_wiki_favorite_items rows with avatar,
 * subject, name, formatted time and like count. Row taps go to WikiFavoriteItemClickListener,
 * which opens the detail screen by tid. The button goes to WikiFavoriteBookClickListener, which
 * asks the owning WikiFavoriteFragment to filter by that tid. Rows can be dropped by object or by
 * tid, and each removal refreshes the list.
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
import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.view.fragment.WikiFavoriteFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiFavoriteAdapter extends BaseAdapter {
    Context context;
    /**
     * Read by WikiFavoriteBookClickListener without a null check, so it must be non-null whenever
     * the button can be clicked.
     */
    WikiFavoriteFragment fragment;

    private List<WikiHomeEntity> entities;
    private DateFormat dateFormat;

    public WikiFavoriteAdapter(Context context, WikiFavoriteFragment fragment) {
        super();
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        this.entities = new ArrayList<>();
        this.fragment = fragment;
    }

    /**
     * Unlike WikiPostListAdapter, null is accepted here and empties the list.
     */
    public void setEntities(List<WikiHomeEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Linear search for the first entity whose tid equals the argument. The break stops the
     * for-each right after removeEntity changes the list, so the iterator never advances over the
     * modified list. Every entity's getTid must be non-null.
     */
    public void removeByTid(String tid) {
        if (entities != null && !entities.isEmpty()) {
            for (WikiHomeEntity entity : entities) {
                if (entity.getTid().equals(tid)) {
                    removeEntity(entity);
                    break;
                }
            }
        }
    }

    /**
     * Removes by equals, and refreshes whenever the list is non-empty, even if no element matched.
     */
    public void removeEntity(WikiHomeEntity wikiHomeEntity) {
        if (entities != null && !entities.isEmpty()) {
            entities.remove(wikiHomeEntity);
            notifyDataSetChanged();
        }
    }    @Override
    public int getCount() {
        return (entities != null) ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; other bad positions throw from List.get.
        return (entities != null && !entities.isEmpty()) ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WikiFavoriteViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_wiki_favorite_items, null);
            holder = new WikiFavoriteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WikiFavoriteViewHolder) convertView.getTag();
        }

        WikiHomeEntity entity = entities.get(position);
        holder.titleView.setText(entity.getSubject());
        holder.nameView.setText(entity.getName());
        // getDateline must hold decimal seconds, since Long.parseLong throws on null or
        // non-numeric text. For example, "1500000000" becomes 1,500,000,000,000 ms for Date.
        holder.timeView.setText(dateFormat.format(new Date(Long.parseLong(entity.getDateline()) * 1000)));
        holder.likesView.setText(entity.getLikes());

        // Divider lines hide at the ends. With three rows, row 0 hides its top line, row 2 hides
        // its bottom line and row 1 shows both; a single row hides both. Both lines are set on
        // every call because views are recycled.
        holder.topLine.setVisibility((position == 0) ? View.GONE : View.VISIBLE);

        holder.bottomLine.setVisibility((position == getCount() - 1) ? View.GONE : View.VISIBLE);

        // Listeners are rebuilt on each call, so a recycled view acts on the entity it now shows.
        holder.bookButton.setOnClickListener(new WikiFavoriteBookClickListener(this,entity));

        SessionHelper.loadAvatar(holder.avatarView, entity.getAvatar());
        convertView.setOnClickListener(new WikiFavoriteItemClickListener(this, entity));

        return convertView;
    }

    static final class WikiFavoriteViewHolder {
        NetworkImageView avatarView;
        TextView titleView;
        TextView nameView;
        TextView timeView;
        TextView likesView;
        Button bookButton;
        ImageView topLine;
        ImageView bottomLine;

        public WikiFavoriteViewHolder(View convertView) {
            avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_know_fav_photo);
            titleView = (TextView) convertView.findViewById(R.id.tv_know_fav_title);
            nameView = (TextView) convertView.findViewById(R.id.tv_know_fav_name);
            timeView = (TextView) convertView.findViewById(R.id.tv_know_fav_time);
            likesView = (TextView) convertView.findViewById(R.id.tv_know_zan_num);
            bookButton = (Button) convertView.findViewById(R.id.btn_fav_book);
            topLine = (ImageView) convertView.findViewById(R.id.iv_top_line);
            bottomLine = (ImageView) convertView.findViewById(R.id.iv_bottom_line);
        }
    }
}
