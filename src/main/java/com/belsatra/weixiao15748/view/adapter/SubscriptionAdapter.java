/*
 * Shows subscription accounts with the account name, latest article title, a badge with the
 * new-article count, the article time and an icon loaded from the network. setSubscriptions
 * assigns the list and refreshes it. getView binds each entity through a holder whose constructor
 * looks up the views. The icon load goes through the application's image loader, with a new
 * SubscriptionImageListener bound to this adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.SubscriptionItemEntity;

import java.util.ArrayList;

public class SubscriptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setSubscriptions runs; getCount and getItem treat null as empty.
     */
    private ArrayList<SubscriptionItemEntity> subscriptions;

    public SubscriptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return subscriptions == null ? 0 : subscriptions.size();
    }

    @Override
    public Object getItem(int i) {
        // With a non-null list, an out-of-range index still throws from ArrayList.get.
        return subscriptions == null ? null : subscriptions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        SubscriptionViewHolder holder = null;
        if (convertView == null) {
            // inflate布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subscription, null);
            holder = new SubscriptionViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubscriptionViewHolder) convertView.getTag();
        }
        SubscriptionItemEntity entity = subscriptions.get(i);
        // 给UI赋值
        holder.nameView.setText(entity.name); //订阅号
        holder.contentView.setText(entity.article.title); //文章标题
        // Counts above 9 are capped: 12 shows "9+" and 7 shows "7". A count of 0 or less hides the
        // badge.
        if (entity.article.count > 0) { //新的文章个数
            holder.newBadge.setVisibility(View.VISIBLE);
            if (entity.article.count > 9) {
                holder.newBadge.setText("9+");
            } else {
                holder.newBadge.setText(String.valueOf(entity.article.count));
            }
        } else {
            holder.newBadge.setVisibility(View.GONE);
        }
        // dateline is in seconds; multiplying by 1000L gives the millisecond value passed to
        // formatIsoDate.
        holder.timeView.setText(DateUtils.formatIsoDate(entity.article.dateline * 1000L));   //文章更新时间
        //订阅号的图标 下载图片显示
        holder.picView.setDefaultImageResId(R.drawable.icon_subscription_d);
        holder.picView.setErrorImageResId(R.drawable.icon_subscription_d);
        // A new listener object is created on every bind of the row.
        holder.picView.setImageUrl(entity.pic, MainApplication.getImageLoader(), new SubscriptionImageListener(this));

        return convertView;
    }

    public void setSubscriptions(ArrayList<SubscriptionItemEntity> subscriptions) {
        this.subscriptions = subscriptions;
        notifyDataSetChanged();
    }

    /**
     * Declared static, so a holder keeps no reference to an adapter instance and can be built from
     * a view alone.
     */
    final static class SubscriptionViewHolder {
        LinearLayout container;
        TextView nameView;            // 订阅号名称
        TextView contentView;         // 文章内容
        TextView newBadge;            // 文章的新消息数量
        TextView timeView;            // 文章 的更新时间
        NetworkImageView picView;     // 订阅号的图片

        public SubscriptionViewHolder(View view) {
            this.container = (LinearLayout) view.findViewById(R.id.ll_all);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.timeView = (TextView) view.findViewById(R.id.tv_time);
            this.contentView = (TextView) view.findViewById(R.id.tv_content);
            this.newBadge = (TextView) view.findViewById(R.id.tv_new);
            this.picView = (NetworkImageView) view.findViewById(R.id.iv_pic);
        }
    }

}
