/*
 * Renders a menu of approval entries from a string array. Each row's icon and red-dot badge are
 * chosen by matching its label text against fixed labels for the current type. setType selects the
 * vehicle, repair or file labels for 1, 2 or 3, and the leave labels for anything else. Approval,
 * mine and statistics entries use the same three icons in every group. A badge shows only when
 * RedDotManager reports something new for that entry and ClassManager.isFeatureEnabled() returns
 * false.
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
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;

public class LeaveTypeAdapter extends BaseAdapter {
    private int type = 0; // 0代表请假，1代表车辆， 2代表报修， 3代表文件
    private String[] items;
    private Context context;
    private LayoutInflater inflater;

    public LeaveTypeAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null or empty array reports zero rows.
        return items != null && items.length > 0 ? items.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null or empty array this returns an Integer 0 instead of a label string.
        return items != null && items.length > 0 ? items[position] : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_leave, null);
            // bindViews runs only for freshly inflated rows; after that the holder is reused
            // through the view tag.
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label text alone selects the icon and badge, so array entries must equal the
        // literals below exactly.
        String name = items[position];
        holder.nameView.setText(name);     //显示名字

        // Vehicle group: approval uses first argument 1L and my-applications uses 2L, both with
        // second argument 10012L. The statistics row never shows a badge.
        if (type == 1) {
            if ("车辆审批".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_approval);
                // Both checks must hold: new items alone do not show the dot while
                // isFeatureEnabled() is true.
                if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10012L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("我的车辆申请".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_mine);
                if (RedDotManager.getInstance().hasApplyNewByMid(2L, 10012L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("车辆申请统计".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_statistics);
                holder.redIcon.setVisibility(View.GONE);
            }
        } else if(type == 2) {
            if ("报修受理".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_approval);
                if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10013L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("我的报修".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_mine);
                if (RedDotManager.getInstance().hasApplyNewByMid(2L, 10013L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("报修统计".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_statistics);
                holder.redIcon.setVisibility(View.GONE);
            }
        } else if(type == 3) {
            if ("文件审批".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_approval);
                if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10014L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("我的文件".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_mine);
                if (RedDotManager.getInstance().hasApplyNewByMid(2L, 10014L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            }
        } else {
            // The default branch covers type 0 and every other value not handled above. Leave
            // entries call hasLeaveNewByMid, with 10010L for approval and 10009L for mine.
            if ("请假审批".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_approval);
                if (RedDotManager.getInstance().hasLeaveNewByMid(10010L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("我的请假".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_mine);
                if (RedDotManager.getInstance().hasLeaveNewByMid(10009L)
                        && !ClassManager.getInstance().isFeatureEnabled())
                    holder.redIcon.setVisibility(View.VISIBLE);
                else
                    holder.redIcon.setVisibility(View.GONE);
            } else if ("请假统计".equals(name)) {
                holder.icon.setBackgroundResource(R.drawable.icon_leave_statistics);
                holder.redIcon.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Only bindViews assigns these private fields; getView reads them directly from the enclosing
     * adapter.
     */
    public class ViewHolder {
        private ImageView redIcon;
        private ImageView icon;
        private TextView nameView;

        private void bindViews(View convertView) {
            redIcon = (ImageView) convertView.findViewById(R.id.iv_red);
            icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
        }
    }
}
