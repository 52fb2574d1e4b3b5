/*
 * Binds footprint entries to timeline rows. Each row shows the post's day and month, optional text
 * with smileys, the first photo or a video thumbnail, an optional tag image, a shared-link card
 * and a mistakes card. An entry with uid 0 is drawn as a publish prompt whose taps go to the
 * callback given to setCallback. A date header shows on the first row and wherever an item's
 * month-day differs from the previous item's. Taps on normal rows start either the mistakes web
 * page or the circle detail screen, through listener classes that read this adapter's context,
 * showTags and title.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.CircleTagsItemEntity;
import com.belsatra.weixiao15748.model.jentity.ClassAlbumListEntity;
import com.belsatra.weixiao15748.model.jentity.FootprintsItemEntity;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FootprintsAdapter extends BaseAdapter {

    /**
     * Held by reference. setItems only swaps it, so callers must call notifyDataSetChanged for the
     * list to redraw.
     */
    private ArrayList<FootprintsItemEntity> items;
    private LayoutInflater inflater;
    /**
     * The formatters use the default locale and time zone. monthDayFormat yields, for example,
     * 0315 for 15 March and is used only to compare neighbouring items; the year is not part of
     * that key.
     */
    private SimpleDateFormat dayFormat  = new SimpleDateFormat("dd");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM月");
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMdd");

    private boolean allowPublish = false;
    /**
     * These are public because CircleDetailClickListener reads them when a row is clicked.
     */
    public boolean showTags = false;
    public String title;

    /**
     * PublishClickListener calls this with null, so it has to be set before a publish row can be
     * tapped.
     */
    ResultCallback callback;

    /**
     * Package-visible so that the listener classes can start activities from it.
     */
    Context context;

    public FootprintsAdapter(ArrayList<FootprintsItemEntity> items, Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items=items;
    }

    public void setItems(ArrayList<FootprintsItemEntity> items) {
        this.items = items;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getCount() {
        return items==null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end of the list.
        return position>=items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setAllowPublish(boolean allowPublish) {
        this.allowPublish = allowPublish;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FootprintsViewHolder holder;
        if (convertView==null) {
            holder = new FootprintsViewHolder();
            convertView = inflater.inflate(R.layout.item_footprints, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        }else{
            holder = (FootprintsViewHolder) convertView.getTag();
        }
        FootprintsItemEntity item = items.get(position);
        if(StringUtils.isEmpty(item.message)){
            holder.titleText.setVisibility(View.GONE);
        }else{
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(SmileyManager.getInstance().addSizedSmileySpans(item.message, holder.titleText.getTextSize()));
        }
        // dateline is in seconds, so multiplying by 1000L gives milliseconds in long arithmetic;
        // for example, 1,700,000,000 becomes 1,700,000,000,000. The top line gets the two-digit
        // day and the bottom line the month with its suffix.
        String hours = dayFormat.format(new Date(item.dateline*1000L));
        holder.timeTop.setText(hours);
        String month = monthFormat.format(new Date(item.dateline*1000L));
        holder.timeBottom.setText(month);
        // These optional sections start hidden on every bind because the row may be recycled from
        // one that showed them.
        holder.bottomLayout.setVisibility(View.GONE);
        holder.shareLayout.setVisibility(View.GONE);
        holder.mistakesLayout.setVisibility(View.GONE);
        // The first row always shows its date header. A later row compares its month-day with the
        // previous item's: 0315 after 0315 hides the header and makes the time area INVISIBLE, so
        // its space is kept, while 0316 after 0315 shows both.
        if(position==0){
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
        }else{
            // Only the last row shows the bottom section.
            if(position==getCount()-1){
                holder.bottomLayout.setVisibility(View.VISIBLE);
            }
            String thisItemTime = monthDayFormat.format(new Date(item.dateline*1000L));
            String lastItemTime = monthDayFormat.format(new Date(items.get(position-1).dateline*1000L));
            if(!thisItemTime.equals(lastItemTime)){
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.timeLayout.setVisibility(View.VISIBLE);
            }else{
                holder.topLayout.setVisibility(View.GONE);
                holder.timeLayout.setVisibility(View.INVISIBLE);
            }
        }
        // uid 0 marks the publish-prompt row: the content is hidden, the publish layout is shown,
        // and its taps go to the callback. The top section is forced visible and the bottom hidden
        // here, overriding the date logic above.
        if (item.uid == 0) {
            holder.container.setVisibility(View.GONE);
            holder.publishLayout.setVisibility(View.VISIBLE);
            holder.shareLayout.setVisibility(View.GONE);
            holder.mistakesLayout.setVisibility(View.GONE);
            holder.picCount.setVisibility(View.GONE);
            holder.picImage.setVisibility(View.GONE);
            holder.picFrame.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.bgFrame.setVisibility(View.VISIBLE);
            // The background and the click handler are cleared so the row does not keep a normal
            // row's look or listener.
            holder.bgFrame.setBackgroundResource(0);
            holder.bgFrame.setOnClickListener(null);
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.tagImage.setVisibility(View.GONE);
            holder.publishLayout.setOnClickListener(new PublishClickListener (this));
        } else {
            holder.bgFrame.setVisibility(View.VISIBLE);
            holder.bgFrame.setBackgroundResource(R.drawable.sel_bg_white_main);
            holder.publishLayout.setVisibility(View.GONE);
            // Cleared so that a row recycled from a publish prompt does not keep that row's
            // handler.
            holder.publishLayout.setOnClickListener(null);
            holder.container.setVisibility(View.VISIBLE);

            ClassAlbumListEntity albumEntity = null;
            // Only the first album entry is shown; the picture frame appears only when that entry
            // has a thumb url.
            if (item.list != null && !item.list.isEmpty()) {
                albumEntity = item.list.get(0);
            }

            if (albumEntity != null && !StringUtils.isEmpty(albumEntity.thumb)) {
                holder.picCount.setVisibility(View.VISIBLE);
                holder.picImage.setVisibility(View.VISIBLE);
                holder.picFrame.setVisibility(View.VISIBLE);
                holder.picImage.setImageUrl(albumEntity.thumb, MainApplication.getImageLoader(), null);
                holder.picImage.setErrorImageResId(R.drawable.img_school_news);
                holder.picImage.setDefaultImageResId(R.drawable.img_school_news);
                // A type above 0 shows the play icon and blanks the count. Otherwise the count
                // reads 共N张, where N is the number of album entries, so three entries give 共3张.
                if (albumEntity.type > 0) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.picCount.setText("");
                }else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.picCount.setText("共" + item.list.size() + "张");
                }
            } else {
                holder.picFrame.setVisibility(View.GONE);
                holder.picImage.setVisibility(View.GONE);
                holder.picCount.setVisibility(View.GONE);
            }

            CircleTagsItemEntity tagItem = null;
            if (item.tags != null && !item.tags.isEmpty()) {
                tagItem = item.tags.get(0);
            }
            // The tag image appears only when showTags is on and the first tag has a picture url.
            if (showTags) {
                if (tagItem != null && !StringUtils.isEmpty(tagItem.pic)) {
                    holder.tagImage.setVisibility(View.VISIBLE);
                    holder.tagImage.setImageUrl(tagItem.pic, MainApplication.getImageLoader(), null);
                    holder.tagImage.setErrorImageResId(R.drawable.img_school_news);
                    holder.tagImage.setDefaultImageResId(R.drawable.img_school_news);
                } else {
                    holder.tagImage.setVisibility(View.GONE);
                }
            } else {
                holder.tagImage.setVisibility(View.GONE);
            }
            //分享链接
            if(StringUtils.isEmpty(item.shareUrl)){
                holder.shareLayout.setVisibility(View.GONE);
            }else{
                // The card appears only when a share url exists, but its text and image come from
                // shareContent and shareSnapshot; the link icon stands in when the snapshot is
                // missing or fails to load.
                holder.shareLayout.setVisibility(View.VISIBLE);
                holder.shareLayout.setBackgroundResource(0);
                holder.shareText.setText(item.shareContent);
                holder.shareImage.setDefaultImageResId(R.drawable.icon_link);
                holder.shareImage.setErrorImageResId(R.drawable.icon_link);
                holder.shareImage.setImageUrl(item.shareSnapshot, MainApplication.getImageLoader(),null);
            }
            //智能错题
            if(item.mistakes!=null&&!StringUtils.isEmpty(item.mistakes.url)){
                // The card needs a non-null mistakes object with a url; the level label is hidden
                // when level is empty.
                holder.mistakesLayout.setVisibility(View.VISIBLE);
                holder.mistakesLayout.setBackgroundResource(0);
                holder.mistakesImage.setImageUrl(item.mistakes.image);
                holder.mistakesImage.setDefaultImageResId(R.drawable.icon_cricle_mistakes);
                holder.mistakesImage.setErrorImageResId(R.drawable.icon_cricle_mistakes);
                holder.mistakesTitle.setText(item.mistakes.title);
                holder.mistakesSubject.setText(item.mistakes.subject);
                if(StringUtils.isEmpty(item.mistakes.level)){
                    holder.mistakesLevel.setVisibility(View.GONE);
                }else{
                    holder.mistakesLevel.setVisibility(View.VISIBLE);
                    holder.mistakesLevel.setText(item.mistakes.level);
                }
                // When the mistakes card shows, a tap on the whole row opens the mistakes page;
                // otherwise it opens the circle detail screen.
                holder.bgFrame.setOnClickListener(new MistakesClickListener(this, item));
            }else{
                holder.mistakesLayout.setVisibility(View.GONE);
                holder.bgFrame.setOnClickListener(new CircleDetailClickListener(this, item));
            }
        }
        return convertView;
    }

    /**
     * Caches the item_footprints child views that bindViews looks up once, when a row is inflated.
     */
    class FootprintsViewHolder {
        LinearLayout container;
        TextView titleText,timeTop,timeBottom,picCount;
        NetworkImageView picImage,tagImage,shareImage;
        LinearLayout timeLayout,shareLayout,topLayout,bottomLayout,bgLayout,mistakesLayout,publishLayout;
        FrameLayout picFrame,bgFrame;
        TextView shareText,mistakesTitle,mistakesSubject,mistakesLevel;
        ImageView playIcon;
        NetworkImageView mistakesImage;

        public void bindViews(View rootView) {
            container = (LinearLayout) rootView.findViewById(R.id.ll_all);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            timeTop = (TextView) rootView.findViewById(R.id.tv_time_top);
            timeBottom = (TextView) rootView.findViewById(R.id.tv_time_bottom);
            picCount = (TextView) rootView.findViewById(R.id.tv_pic_count);
            timeLayout = (LinearLayout) rootView.findViewById(R.id.ll_time);
            topLayout = (LinearLayout) rootView.findViewById(R.id.ll_top);
            bottomLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
            bgLayout = (LinearLayout) rootView.findViewById(R.id.ll_bg_all);
            picImage = (NetworkImageView) rootView.findViewById(R.id.iv_pic);
            tagImage = (NetworkImageView) rootView.findViewById(R.id.iv_tag);
            shareLayout = (LinearLayout) rootView.findViewById(R.id.ll_share);
            shareText = (TextView) rootView.findViewById(R.id.tv_share);
            shareImage = (NetworkImageView) rootView.findViewById(R.id.iv_share);
            playIcon = (ImageView) rootView.findViewById(R.id.iv_play);
            picFrame = (FrameLayout) rootView.findViewById(R.id.fl_pic);
            mistakesLayout = (LinearLayout) rootView.findViewById(R.id.ll_mistakes);
            publishLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle_fabu);
            bgFrame = (FrameLayout) rootView.findViewById(R.id.fl_bg_all);
            mistakesImage = (NetworkImageView) rootView.findViewById(R.id.iv_mistakes_image);
            mistakesTitle = (TextView) rootView.findViewById(R.id.tv_mistakes_title);
            mistakesSubject = (TextView) rootView.findViewById(R.id.tv_mistakes_subject);
            mistakesLevel = (TextView) rootView.findViewById(R.id.tv_mistakes_level);
        }
    }
}
