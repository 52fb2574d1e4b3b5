/*
 * Shows a scrolling list of approval messages, one recycled row per ExaminMessageItemEntity. Each
 * getView call gets the row's ViewHolder from the row's tag, or inflates a new one. It then resets
 * the row's optional views and fills them from the entity: a type icon, a status icon, up to three
 * detail lines and a formatted time. setEntities swaps in a new list and redraws it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;

import java.util.ArrayList;

public class ExamineMessageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ExaminMessageItemEntity> entities;
    private LayoutInflater inflater;


    public ExamineMessageAdapter(Context context, ArrayList<ExaminMessageItemEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the caller's list and does not copy it; notifyDataSetChanged makes the
     * list view call getCount and getView again for the new entries.
     */
    public void setEntities(ArrayList<ExaminMessageItemEntity> messageEntities) {
        this.entities = messageEntities;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as empty, so the list view asks for no rows until setEntities supplies
     * one.
     */
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    public Object getItem(int position) {
        return entities == null ? 0 : entities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * With a convertView it reuses the ViewHolder stored in its tag and skips the findViewById
     * lookups. Otherwise it inflates item_examine_message_layout, fills a new holder and tags the
     * view with it.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_examine_message_layout, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 默认为空
        holder.typeIcon.setVisibility(View.VISIBLE);
        // Rows are recycled, so the icons are made visible again and all three detail lines are
        // hidden before binding. Without this a row would keep what the entity it showed last left
        // hidden or shown.
        holder.statusIcon.setVisibility(View.VISIBLE);
        holder.firstText.setVisibility(View.GONE);
        holder.secondText.setVisibility(View.GONE);
        holder.thirdText.setVisibility(View.GONE);

        // Apply codes 0 to 3 each pick a type icon, and any other code hides it. The status is
        // compared with eight fixed labels through literal.equals, so a null or unmatched status
        // hides the status icon without throwing.
        ExaminMessageItemEntity entity = entities.get(position);
        holder.typeText.setText(entity.name);
        holder.titleText.setText(entity.title);

        //根据审批类型，设置icon
        if (entity.apply == 0) {
            //请假
            holder.typeIcon.setBackgroundResource(R.drawable.icon_examin_leave);
        } else if (entity.apply == 1) {
            //拼车
            holder.typeIcon.setBackgroundResource(R.drawable.icon_examin_car_pooling);
        } else if (entity.apply == 2) {
            //维修
            holder.typeIcon.setBackgroundResource(R.drawable.icon_examin_repair);
        } else if (entity.apply == 3) {
            //公文
            holder.typeIcon.setBackgroundResource(R.drawable.icon_examin_document);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }

        //根据以下状态将设置状态标记
        if ("审批中".equals(entity.status)) {
            //审批中
            holder.statusIcon.setImageResource(R.drawable.icon_leave_loading);
        } else if ("已通过".equals(entity.status)) {
            //已通过
            holder.statusIcon.setImageResource(R.drawable.icon_leave_passed);
        } else if ("已完成".equals(entity.status)) {
            //已完成
            holder.statusIcon.setImageResource(R.drawable.icon_accepts_finish);
        } else if ("已驳回".equals(entity.status)) {
            //已驳回
            holder.statusIcon.setImageResource(R.drawable.icon_leave_turn_down);
        } else if ("已撤销".equals(entity.status)) {
            //已撤销
            holder.statusIcon.setImageResource(R.drawable.icon_leave_recall);
        } else if ("已作废".equals(entity.status)) {
            //已作废
            holder.statusIcon.setImageResource(R.drawable.icon_leave_cancel);
        } else if ("受理中".equals(entity.status)) {
            //受理中
            holder.statusIcon.setImageResource(R.drawable.icon_accepts);
        } else if ("待受理".equals(entity.status)) {
            //待受理
            holder.statusIcon.setImageResource(R.drawable.icon_repair_wait);
        } else {
            //无
            holder.statusIcon.setVisibility(View.GONE);
        }

        // Each of the first three data strings fills its own detail line, in order. For example, a
        // list of two strings shows the first and second lines, while the third stays hidden from
        // the reset above. The first line may wrap to three lines only when apply is 3; for other
        // codes it is cut to one.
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
        // Multiplying by the long literal 1000L makes the product long, so it cannot overflow int.
        // For example, a dateline of 1,500,000,000 becomes 1,500,000,000,000 before DateUtils
        // formats it.
        holder.timeText.setText(DateUtils.formatTime(entity.dateline * 1000L));
        return convertView;
    }


    /**
     * Caches the row's child views so a recycled row can be bound again without another
     * findViewById lookup.
     */
    class ViewHolder {
        ImageView typeIcon;
        TextView typeText;
        TextView titleText;
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView timeText;
        ImageView statusIcon;

        public void initViews(View view) {
            typeIcon = (ImageView) view.findViewById(R.id.iv_apply_type);
            typeText = (TextView) view.findViewById(R.id.tv_apply_type);
            titleText = (TextView) view.findViewById(R.id.tv_main_title);
            firstText = (TextView) view.findViewById(R.id.tv_first);
            secondText = (TextView) view.findViewById(R.id.tv_second);
            thirdText = (TextView) view.findViewById(R.id.tv_third);
            timeText = (TextView) view.findViewById(R.id.tv_apply_time);
            statusIcon = (ImageView) view.findViewById(R.id.iv_apply_status);
        }
    }

}
