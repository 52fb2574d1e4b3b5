package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailItemEntity;

/**
 * Lists the modules of one class, with unread badges per module type. Call setClassId before rows
 * are drawn, because the badge lookups use it.
 */
public class MyClassDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private MyClassDetailEntity detail = null;
    private Context context;
    private long classId;

    public MyClassDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public boolean hasNewModule() {
        // The space flag is set if any module has type 26. It is passed on so the red-dot check
        // can count space news.
        if (detail!=null && detail.modules!=null) {
            boolean hasSpace = false;
            for (MyClassDetailItemEntity entity : detail.modules) {
                if (entity.type == 26) hasSpace = true;
            }
            return RedDotManager.getInstance().hasNewInClass(classId, hasSpace);
        }
        return false;
    }

    public void setDetail(MyClassDetailEntity detail) {
        this.detail = detail;
    }

    @Override
    public int getCount() {
        // A missing detail or module list means no rows. That keeps getView and getItem from being
        // called on null.
        return (detail != null && detail.modules != null) ? detail.modules.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return detail.modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyClassDetailViewHolder holder;
        if (convertView == null) {
            holder = new MyClassDetailViewHolder();
            convertView = inflater.inflate(R.layout.item_my_class_detail, null);
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyClassDetailViewHolder) convertView.getTag();
        }
        MyClassDetailItemEntity entity = detail.modules.get(position);
        // Only the first row shows the top section.
        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // Type 18 modules hide the whole body of the row.
        if (entity.type == 18) {
            holder.allLayout.setVisibility(View.GONE);
        } else {
            holder.allLayout.setVisibility(View.VISIBLE);
        }
        holder.title.setText(entity.name);
        // Every optional part is reset before the type-specific branches, because recycled rows
        // carry the state of earlier rows.
        holder.newIconBadge.setVisibility(View.INVISIBLE);
        // The same icon serves as placeholder and as error image, so a failed load still shows an
        // icon.
        holder.icon.setDefaultImageResId(R.drawable.icon_xygg);
        holder.icon.setErrorImageResId(R.drawable.icon_xygg);
        // A new listener is made for every bind. Its callbacks are empty.
        ClassImageListener imageListener = new ClassImageListener(this);
        holder.icon.setImageUrl(entity.icon, MainApplication.getImageLoader(), imageListener);
        holder.message.setVisibility(View.VISIBLE);
        holder.classTableLayout.setVisibility(View.GONE);
        entity.setText(holder.message, entity.note, true);
        holder.message2.setVisibility(View.GONE);
        holder.newsListLayout.setVisibility(View.GONE);
        holder.spaceStatus.setVisibility(View.GONE);
        holder.newCount.setVisibility(View.INVISIBLE);
        holder.mainNew.setVisibility(View.INVISIBLE);
        if (entity.type == 22) {
            // The type 22 badge counts unread chat messages for this class's group id. Zero leaves
            // the badge hidden.
            int count = ChatMessageManager.getInstance().getUnreadCountByGid(classId);
            if (count > 0) {
                // Counts above 99 show as dots, so the badge stays short. For example, 150 shows
                // "···" and 42 shows "42".
                if (count > 99) {
                    holder.newCount.setText("···");
                } else {
                    holder.newCount.setText(count + "");
                }
                holder.newCount.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 26) {
            // Type 26 shows the dot when there is any space news, without looking at the class.
            if (RedDotManager.getInstance().hasSpaceNew()) {
                holder.mainNew.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 8 || entity.type == 14 || entity.type == 13 || entity.type == 19 || entity.type == 37) {
            // For these types the dot depends on both the module id and the class id.
            if (RedDotManager.getInstance().hasClassNew(entity.id, classId)) {
                holder.mainNew.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Sets the grid's height from its children so it can sit inside a scrolling parent. A grid
     * without an adapter is left as it is.
     */
    public static void fitGridHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int height = 0;
        for (int i = 0; i < count; i++) {
            // Each child is inflated fresh and measured unconstrained, because measure(0, 0)
            // passes UNSPECIFIED for both dimensions.
            View childView = adapter.getView(i, null, gridView);
            childView.measure(0, 0);
            height += childView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Integer division by 4. For example, 10 items give 2, so the height is the sum plus 1.
        int number = adapter.getCount() / 4;
        params.height = height + number - 1;
        gridView.setLayoutParams(params);
    }

    static final class MyClassDetailViewHolder {
        TextView title;
        TextView spaceStatus;
        TextView message, message2;
        TextView newCount;
        ImageView mainNew, newIconBadge;
        NetworkImageView icon;
        LinearLayout allLayout, classTableLayout, newsListLayout, topLayout;

        private void findViews(View v) {
            newCount = (TextView) v.findViewById(R.id.tv_main_new_count);
            title = (TextView) v.findViewById(R.id.tv_title);
            spaceStatus = (TextView) v.findViewById(R.id.tv_space_status);
            message = (TextView) v.findViewById(R.id.tv_message);
            message2 = (TextView) v.findViewById(R.id.tv_message2);
            icon = (NetworkImageView) v.findViewById(R.id.iv_icon);
            mainNew = (ImageView) v.findViewById(R.id.iv_main_new);
            allLayout = (LinearLayout) v.findViewById(R.id.ll_all);
            classTableLayout = (LinearLayout) v.findViewById(R.id.ll_class_table);
            newsListLayout = (LinearLayout) v.findViewById(R.id.ll_news_list);
            newIconBadge = (ImageView) v.findViewById(R.id.iv_new_icon);
            topLayout = (LinearLayout) v.findViewById(R.id.ll_top);
        }
    }

}
