/*
 * Supplies ViewPager pages, one per approval message, each with a title, up to three detail lines,
 * a time and three action buttons. Each button gets a click object that holds the page's entity
 * and calls the shared PagerItemListener with an action code: 0 for agree, 1 for refuse, 2 for
 * translate. After a page is destroyed, its layout is kept and rebound by the next
 * instantiateItem. setEntities makes every page rebuild because getItemPosition reports each page
 * as gone.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;

import java.util.ArrayList;

public class ExaminePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ExaminMessageItemEntity> entities;
    private LayoutInflater inflater;
    /**
     * Left package-private so the three click classes can call it. It must be set through
     * setListener before any button is clicked, because those classes call onItemAction on it
     * directly.
     */
    PagerItemListener listener;

    /**
     * Holds at most one detached page. destroyItem fills it and instantiateItem empties it, so
     * only the most recently destroyed layout is reused.
     */
    private LinearLayout recycledLayout;

    public ExaminePagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list without copying it. Because getItemPosition returns POSITION_NONE,
     * this notification makes the pager destroy and rebuild every visible page from the new list.
     */
    public void setEntities(ArrayList<ExaminMessageItemEntity> messageEntities) {
        this.entities = messageEntities;
        notifyDataSetChanged();
    }

    public void setListener(PagerItemListener listener) {
        this.listener = listener;
    }

    /**
     * Action codes sent by the click classes: 0 from AgreeClickListener, 1 from
     * RefuseClickListener, 2 from TranslateClickListener.
     */
    public interface PagerItemListener{
        void onItemAction(ExaminMessageItemEntity entity, int action);
    }

    @Override
    public int getCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page tells ViewPager that none of its pages is still
        // valid, so each one is destroyed and instantiated again after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the layout itself, which is why isViewFromObject compares the two by
        // identity. After removal it is kept as the one reusable layout.
        LinearLayout layout = (LinearLayout) object;
        container.removeView(layout);
        recycledLayout = layout;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout;
        // The recycled layout is cleared after use, so two pages can never share one layout. When
        // it is null, bindItemView inflates a new page.
        if (recycledLayout != null) {
            layout = bindItemView(recycledLayout, position);
            recycledLayout = null;
        } else {
            layout = bindItemView(null, position);
        }
        container.addView(layout);
        return layout;
    }


    /**
     * Binds the entity at position into the given layout, or into a newly inflated one when layout
     * is null. A layout passed in must carry the PagerViewHolder tag set by an earlier call.
     */
    public View bindItemView(LinearLayout layout, int position) {
        PagerViewHolder holder;
        if (layout == null) {
            layout = (LinearLayout) inflater.inflate(R.layout.item_examine_pop_layout, null);
            holder = new PagerViewHolder();
            holder.initViews(layout);
            layout.setTag(holder);
        } else {
            holder = (PagerViewHolder) layout.getTag();
        }

        ExaminMessageItemEntity entity = entities.get(position);

        // The detail lines are hidden first because a reused layout may still show lines from its
        // previous entity.
        holder.firstText.setVisibility(View.GONE);
        holder.secondText.setVisibility(View.GONE);
        holder.thirdText.setVisibility(View.GONE);
        // Apply code 2 gets its own three button labels; every other code shares the second set,
        // and both sets use the same refuse label.
        if (entity.apply == 2) {
            holder.agreeButton.setText("受理");
            holder.refuseButton.setText("驳回");
            holder.translateButton.setText("转送");
        } else {
            holder.agreeButton.setText("同意");
            holder.refuseButton.setText("驳回");
            holder.translateButton.setText("转审");
        }

        holder.titleText.setText(entity.title);
        // New click objects are attached on every bind, replacing the old ones. A reused layout's
        // buttons therefore always act on the entity it shows now.
        holder.agreeButton.setOnClickListener(new AgreeClickListener(this, entity));
        holder.refuseButton.setOnClickListener(new RefuseClickListener(this, entity));
        holder.translateButton.setOnClickListener(new TranslateClickListener(this, entity));

        // As in the list adapter, data strings 0 to 2 fill the three detail lines in order, and
        // the first line wraps to three lines only when apply is 3.
        if (entity.data != null && entity.data.size() > 0) {
            String content = entity.data.get(0);
            if (entity.apply == 3) {
                holder.firstText.setMaxLines(3);
            } else {
                holder.firstText.setMaxLines(1);
            }
            holder.firstText.setText(content);
            holder.firstText.setVisibility(View.VISIBLE);
        }
        if (entity.data != null && entity.data.size() > 1) {
            String content = entity.data.get(1);
            holder.secondText.setText(content);
            holder.secondText.setVisibility(View.VISIBLE);
        }
        if (entity.data != null && entity.data.size() > 2) {
            String content = entity.data.get(2);
            holder.thirdText.setText(content);
            holder.thirdText.setVisibility(View.VISIBLE);
        }
        // The long literal 1000L keeps the scaled dateline in long arithmetic before it is
        // formatted.
        holder.timeText.setText(DateUtils.formatTime(entity.dateline * 1000L));
        return layout;
    }

    /**
     * Caches the page's views, including the three action buttons that bindItemView gives fresh
     * click listeners.
     */
    class PagerViewHolder {
        TextView titleText;
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView timeText;
        Button agreeButton;
        Button refuseButton;
        Button translateButton;

        public void initViews(View view) {
            titleText = (TextView) view.findViewById(R.id.tv_main_title);
            firstText = (TextView) view.findViewById(R.id.tv_first);
            secondText = (TextView) view.findViewById(R.id.tv_second);
            thirdText = (TextView) view.findViewById(R.id.tv_third);
            timeText = (TextView) view.findViewById(R.id.tv_apply_time);
            agreeButton = (Button) view.findViewById(R.id.btn_agree);
            refuseButton = (Button) view.findViewById(R.id.btn_refuse);
            translateButton = (Button) view.findViewById(R.id.btn_translate);
        }
    }
}
