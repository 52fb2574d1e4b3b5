/*
 * Binds repair request entities to rows of item_repair_items_application_list, showing item name,
 * applicant, place, reason, submission time and two icons. The urgent icon follows a match on the
 * priority's value string, and the status icon follows the numeric state id. Each row is filled
 * through a view holder cached in the view's tag, and every field is rewritten on each bind.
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

public class RepairApplicationAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<RepairItemsApplicationSomeListEntity> items = null;
    private int mode;

    public RepairApplicationAdapter(Context context, ArrayList<RepairItemsApplicationSomeListEntity> items, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the ListView shows the new rows
     * only after a later notify.
     */
    public void setItems(ArrayList<RepairItemsApplicationSomeListEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
        RepairApplicationViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repair_items_application_list, null);
            holder = new RepairApplicationViewHolder();
            holder.themeView = (TextView) convertView.findViewById(R.id.tv_theme);
            holder.urgentView = (ImageView) convertView.findViewById(R.id.iv_urgent);
            holder.applicantView = (TextView) convertView.findViewById(R.id.tv_applicants);
            holder.placeView = (TextView) convertView.findViewById(R.id.tv_place);
            holder.causeView = (TextView) convertView.findViewById(R.id.tv_cause_or_result);
            holder.statusView = (ImageView) convertView.findViewById(R.id.iv_request_status);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date_of_application);
            convertView.setTag(holder);
        }
        else {
            holder = (RepairApplicationViewHolder) convertView.getTag();
        }

        RepairItemsApplicationSomeListEntity entity = items.get(position);

        // Reset to visible first because the final else branch below hides the icon, and a
        // recycled view would otherwise keep it hidden.
        holder.statusView.setVisibility(View.VISIBLE);

        holder.themeView.setText("报修物品：" + entity.name);

        // The urgent icon shows only on an exact match of the priority value with the urgent
        // label.
        if (entity.priority.value.equals("紧急")) {
            holder.urgentView.setVisibility(View.VISIBLE);
        } else {
            holder.urgentView.setVisibility(View.GONE);
        }

        holder.applicantView.setText("申请人: " + entity.applicant);

        holder.placeView.setText("地点: " + entity.address);

        // TextUtils.isEmpty covers both null and empty notes, which get a fixed placeholder
        // reason.
        if (TextUtils.isEmpty(entity.note)) {
            holder.causeView.setText("报修原因: 无");
        } else {
            holder.causeView.setText("报修原因: " + entity.note);
        }

        // State ids map to drawables: 6 or 7 use icon_accepts, 1 icon_accepts_finish, 2
        // icon_leave_turn_down, 3 icon_leave_recall, 0 or 4 icon_repair_wait. Any other id, such
        // as 5, hides the icon.
        if (entity.state.id == 6 || entity.state.id == 7) {
            holder.statusView.setImageResource(R.drawable.icon_accepts);
        } else if (entity.state.id == 1) {
            holder.statusView.setImageResource(R.drawable.icon_accepts_finish);
        } else if (entity.state.id == 2) {
            holder.statusView.setImageResource(R.drawable.icon_leave_turn_down);
        } else if (entity.state.id == 3) {
            holder.statusView.setImageResource(R.drawable.icon_leave_recall);
        } else if (entity.state.id == 0 || entity.state.id == 4) {
            holder.statusView.setImageResource(R.drawable.icon_repair_wait);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }

        // dateline is in seconds; multiplying by the long 1000L yields milliseconds as a long, so
        // 1,500,000,000 becomes 1,500,000,000,000 without int overflow.
        holder.dateView.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000L));

        return convertView;
    }

    class RepairApplicationViewHolder {
        TextView themeView;
        ImageView urgentView;
        TextView applicantView;
        TextView placeView;
        TextView causeView;
        ImageView statusView;
        TextView dateView;
    }

}
