/*
 * Backs a list view with news notification entities, turning each into one row that shows avatar,
 * source name, title, message, author and formatted time. Rows are styled by the entity's isRead
 * flag: read rows get the alternate background and all text in the note color, while unread rows
 * get the normal background with title and message in stronger colors. Row views are recycled
 * through a ViewHolder kept in the view's tag, and setNews swaps the whole list and asks the list
 * to redraw.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyItemEntity;

import java.util.ArrayList;

public class BureauNewsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The adapter holds the caller's list itself, not a copy, so outside changes show after the
     * next notifyDataSetChanged; null is allowed and reads as zero rows.
     */
    private ArrayList<BureauNewsNotifyItemEntity> newsList;

    public BureauNewsAdapter(final Context ctx, final ArrayList<BureauNewsNotifyItemEntity> list) {
        context = ctx;
        newsList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and notifies at once, so every visible row rebinds against the new data.
     */
    public void setNews(final ArrayList<BureauNewsNotifyItemEntity> news) {
        newsList = news;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (newsList == null) ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return (newsList == null) ? 0 : newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convert view means no recycled row is available; only then is the layout inflated
        // and its child views looked up, with the holder stored as the tag for later reuse.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_edu_news_list, null);
            viewHolder.bindViews(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BureauNewsNotifyItemEntity entity = newsList.get(position);
        // Both branches set every color they touch, which matters because a recycled row may still
        // carry the other state's colors and background.
        if (entity.isRead) {
            viewHolder.background.setBackgroundResource(R.drawable.sel_bureau_news_red_list);
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.text_note_color));
            viewHolder.contentText.setTextColor(context.getResources().getColor(R.color.text_note_color));
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.text_note_color));
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_note_color));
        } else {
            viewHolder.background.setBackgroundResource(R.drawable.sel_bureau_news_list);
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.text_common_color));
            viewHolder.contentText.setTextColor(context.getResources().getColor(R.color.text_second_color));
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.text_note_color));
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_note_color));
        }
        SessionHelper.loadAvatar(viewHolder.applyTypeIcon, entity.avatar);
        viewHolder.applyTypeText.setText(entity.name);
        viewHolder.titleText.setText(entity.title);
        viewHolder.contentText.setText(entity.message);
        viewHolder.nameText.setText(entity.author);
        // The dateline is multiplied by 1000 in long arithmetic because of the 1000l literal, so
        // for example 1,500,000,000 becomes 1,500,000,000,000 without ever passing through an int
        // and overflowing.
        viewHolder.timeText.setText(DateUtils.formatChineseDateTime(entity.dateline * 1000l));

        return view;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated, not on
     * every bind.
     */
    class ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView timeText;
        TextView nameText;
        TextView applyTypeText;
        NetworkImageView applyTypeIcon;
        RelativeLayout background;

        public void bindViews(View view) {
            titleText = (TextView) view.findViewById(R.id.tv_main_title);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            background = (RelativeLayout) view.findViewById(R.id.rl_news_bg);
            applyTypeIcon = (NetworkImageView) view.findViewById(R.id.iv_apply_type);
            applyTypeText = (TextView) view.findViewById(R.id.tv_apply_type);
        }

    }
}
