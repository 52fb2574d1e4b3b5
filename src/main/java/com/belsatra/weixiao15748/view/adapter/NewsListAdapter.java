/*
 * Renders a channel's news list, one row per NewsJEntity with title, time, view count, optional
 * thumbnail and top and reply badges. Read state comes from a ReadRecordManager: the constructor
 * caches that channel's read records, and rows whose newsid appears there are drawn in the read
 * colour. refreshReadList reloads the cache in place but does not notify, so a repaint also needs
 * notifyDataSetChanged. setNews likewise swaps the list without notifying.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.NewsJEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.util.ArrayList;

public class NewsListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<NewsJEntity> news;
    /**
     * Channel whose read records fill readList, both at construction and in refreshReadList.
     */
    private long channelId;
    /**
     * Cached read records for channelId; isRead scans it linearly for each bound row.
     */
    private ArrayList<ReadEntity> readList;
    private ReadRecordManager readRecords;

    public NewsListAdapter(ArrayList<NewsJEntity> news, Context context, long chnId, ReadRecordManager records) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.news = news;
        this.readRecords = records;
        this.channelId = chnId;
        // records must be non-null here; refreshReadList later calls clear and addAll on this same
        // list object, so it has to be a mutable list.
        this.readList = records.getReads(chnId);
    }

    public void setNews(ArrayList<NewsJEntity> news) {
        this.news = news;
    }

    public void onRefresh() {
    }

    public void refreshReadList() {
        // Refills the existing list instance rather than replacing the field, so readList must
        // already be non-null.
        readList.clear();
        readList.addAll(readRecords.getReads(channelId));
    }

    @Override
    public int getCount() {
        // A null news list reports zero rows, so the list shows empty until setNews supplies data.
        return news == null ? 0 : news.size();
    }

    @Override
    public Object getItem(int position) {
        return position > news.size() ? null : news.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, not the newsid.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;
        if (convertView == null) {
            holder = new NewsViewHolder();
            convertView = inflater.inflate(R.layout.item_news_list, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.viewNum = (TextView) convertView.findViewById(R.id.tv_view_num);
            holder.image = (NetworkImageView) convertView.findViewById(R.id.iv_news_image);
            holder.topIcon = (TextView) convertView.findViewById(R.id.iv_top);
            holder.replyIcon = (TextView) convertView.findViewById(R.id.iv_reply);

            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }

        NewsJEntity entity = news.get(position);
        holder.title.setText(entity.getTitle());
        // Both branches set all three colours, because a recycled row may still carry the other
        // state's colours.
        if (isRead(entity.getNewsid())) {
            int color = context.getResources().getColor(R.color.text_read);
            holder.title.setTextColor(color);
            holder.time.setTextColor(color);
            holder.viewNum.setTextColor(color);
        } else {
            int title = context.getResources().getColor(R.color.text_common_color);
            int color = context.getResources().getColor(R.color.text_note_color);
            holder.title.setTextColor(title);
            holder.time.setTextColor(color);
            holder.viewNum.setTextColor(color);
        }
        holder.time.setText(entity.getTime());
        // When StringUtils.isEmpty reports the view count empty, the label shows 0; the label is
        // made visible in both branches so a recycled row never stays hidden.
        if (StringUtils.isEmpty(entity.getViewnum())) {
            holder.viewNum.setVisibility(View.VISIBLE);
            holder.viewNum.setText("0");
        } else {
            holder.viewNum.setVisibility(View.VISIBLE);
            holder.viewNum.setText(entity.getViewnum());
        }
        // Rows without a picture hide the image view; with one, the placeholder and error images
        // are both the school news drawable while the URL loads through the application's shared
        // ImageLoader.
        if (StringUtils.isEmpty(entity.getPic())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            String url = entity.getPic();
            holder.image.setDefaultImageResId(R.drawable.img_school_news);
            holder.image.setErrorImageResId(R.drawable.img_school_news);
            holder.image.setImageUrl(url, MainApplication.getImageLoader(),
                    new NewsImageCallback(this));
        }

        // Each badge is set both ways on every bind so recycled rows do not keep a badge from an
        // earlier item.
        if (entity.isTop()) {
            holder.topIcon.setVisibility(View.VISIBLE);
        } else {
            holder.topIcon.setVisibility(View.GONE);
        }

        if (entity.isReply()) {
            holder.replyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.replyIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns true when any cached read record's id equals nid; a null or empty cache means
     * nothing counts as read. With cached ids 5 and 9, nid 9 gives true and nid 7 gives false.
     */
    private boolean isRead(long nid) {
        if (readList == null || readList.isEmpty())
            return false;

        for (ReadEntity entity : readList) {
            if (nid == entity.id)
                return true;
        }
        return false;
    }

    /**
     * Holds one row's child views, found once when the row is inflated.
     */
    class NewsViewHolder {
        TextView title;
        TextView time;
        TextView viewNum;
        NetworkImageView image;
        TextView topIcon;
        TextView replyIcon;
    }
}
