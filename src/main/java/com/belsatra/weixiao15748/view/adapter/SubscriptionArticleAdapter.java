/*
 * Lists subscription articles with title, date, read count and an optional network picture. A
 * divider line appears only when there is no picture. The article list comes from the constructor
 * or setArticles and may be null, which gives no rows.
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
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SubscriptionArticleAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<SubscriptionArticleEntity> articles;
    /**
     * Holds the entity of the most recently bound row and is overwritten on every getView call.
     */
    private SubscriptionArticleEntity currentArticle;

    public SubscriptionArticleAdapter(Context context, ArrayList<SubscriptionArticleEntity> articles) {
        inflater = LayoutInflater.from(context);
        this.articles = articles;
    }

    /**
     * Takes a raw ArrayList, so elements must be SubscriptionArticleEntity instances for getView
     * to read them. It does not refresh the rows.
     */
    public void setArticles(ArrayList articles) {
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public Object getItem(int i) {
        return articles == null ? null : articles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        SubscriptionArticleViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SubscriptionArticleViewHolder();
            convertView = inflater.inflate(R.layout.item_subscription_article_list, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.readNumView = (TextView) convertView.findViewById(R.id.tv_read_num);
            viewHolder.picView = (NetworkImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.lineView = (ImageView) convertView.findViewById(R.id.iv_line);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (SubscriptionArticleViewHolder) convertView.getTag();
        }

        currentArticle = articles.get(i);
        viewHolder.titleView.setText(currentArticle.title);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Converts seconds to milliseconds, then formats in the device's default time zone.
        String dateStr = format.format(new Date(currentArticle.dateline * 1000L));
        viewHolder.dateView.setText(dateStr);
        // Counts of 10000 or more show "10000+": for example, 12345 shows "10000+" and 9999 shows
        // "9999".
        if (currentArticle.read_num >= 10000) {
            viewHolder.readNumView.setText("10000+");
        } else {
            viewHolder.readNumView.setText("" + currentArticle.read_num);
        }
        // Reset to visible first, so a recycled row that was hidden for a picture-less article can
        // show a picture again.
        viewHolder.picView.setVisibility(View.VISIBLE);
        // No picture hides the image and shows the line. A picture is loaded and the line is
        // hidden, so exactly one of the two is visible.
        if (StringUtils.isEmpty(currentArticle.pic)) {
            viewHolder.picView.setVisibility(View.GONE);
            viewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.picView.setDefaultImageResId(R.drawable.img_school_news);
            viewHolder.picView.setErrorImageResId(R.drawable.img_school_news);
            viewHolder.picView.setImageUrl(currentArticle.pic, MainApplication.getImageLoader(), new SubscriptionArticleImageListener(this));
            viewHolder.lineView.setVisibility(View.GONE);
        }

        return convertView;
    }

    class SubscriptionArticleViewHolder {
        TextView titleView;
        TextView dateView;
        TextView readNumView;
        NetworkImageView picView;
        ImageView lineView;
    }
}
