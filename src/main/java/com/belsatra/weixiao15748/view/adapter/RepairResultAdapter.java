/*
 * Binds repair entities to the same row layout as the application list, but shows the title on
 * top, the item name on the second line and the handling result or rejection reason on the fourth.
 * The label of that line and the status icon are chosen by comparing state.value with fixed state
 * strings, not by numeric id. setItems swaps the list and refreshes it, and getView fills each
 * recycled row through a holder stored in its tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationSomeListEntity;

import java.util.ArrayList;

public class RepairResultAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RepairItemsApplicationSomeListEntity> items = null;

    public RepairResultAdapter(Context context, ArrayList<RepairItemsApplicationSomeListEntity> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind against the new list.
     */
    public void setItems(ArrayList<RepairItemsApplicationSomeListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairResultViewHolder holder;

        if (convertView == null) {
            // A LayoutInflater is obtained from the context each time a new row is inflated, since
            // none is kept in a field.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repair_items_application_list, null);
            holder = new RepairResultViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_theme);
            holder.urgentView = (ImageView) convertView.findViewById(R.id.iv_urgent);
            holder.applicantView = (TextView) convertView.findViewById(R.id.tv_applicants);
            holder.placeView = (TextView) convertView.findViewById(R.id.tv_place);
            holder.resultView = (TextView) convertView.findViewById(R.id.tv_cause_or_result);
            holder.statusView = (ImageView) convertView.findViewById(R.id.iv_request_status);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date_of_application);
            convertView.setTag(holder);
        }
        else {
            holder = (RepairResultViewHolder) convertView.getTag();
        }

        RepairItemsApplicationSomeListEntity entity = items.get(position);

        holder.titleView.setText(entity.title);

        if (entity.priority.value.equals("紧急")) {
            holder.urgentView.setVisibility(View.VISIBLE);
        } else {
            holder.urgentView.setVisibility(View.GONE);
        }

        // The applicantView slot carries the repair item name in this list, not the applicant.
        holder.applicantView.setText("报修物品：" + entity.name);

        holder.placeView.setText("地点: " + entity.address);

        // Rejected requests label the message as the rejection reason and every other state labels
        // it as the handling result; an empty or null msg shows a placeholder in both cases.
        if (entity.state.value.equals("已驳回")) {
            if (TextUtils.isEmpty(entity.msg)) {
                holder.resultView.setText("驳回原因: " + "无");
            } else {
                holder.resultView.setText("驳回原因: " + entity.msg);
            }
        } else {
            if (TextUtils.isEmpty(entity.msg)) {
                holder.resultView.setText("受理结果: 无");
            } else {
                holder.resultView.setText("受理结果: " + entity.msg);
            }
        }

        // Five state strings map to icon_accepts, icon_accepts_finish, icon_leave_turn_down,
        // icon_leave_recall and icon_leave_cancel in that order.
        if (entity.state.value.equals("受理中")) {
            holder.statusView.setImageResource(R.drawable.icon_accepts);
        } else if (entity.state.value.equals("已完成")) {
            holder.statusView.setImageResource(R.drawable.icon_accepts_finish);
        } else if (entity.state.value.equals("已驳回")) {
            holder.statusView.setImageResource(R.drawable.icon_leave_turn_down);
        } else if (entity.state.value.equals("已撤销")) {
            holder.statusView.setImageResource(R.drawable.icon_leave_recall);
        } else if (entity.state.value.equals("已作废")) {
            holder.statusView.setImageResource(R.drawable.icon_leave_cancel);
        }

        // dateline in seconds times 1000L gives milliseconds as a long for
        // DateUtils.formatDateTimeMinute.
        holder.dateView.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000L));

        return convertView;
    }

    private class RepairResultViewHolder {
        TextView titleView;
        ImageView urgentView;
        TextView applicantView;
        TextView placeView;
        TextView resultView;
        ImageView statusView;
        TextView dateView;
    }
}
