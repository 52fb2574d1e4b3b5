/*
 * Shows per-person leave statistics: each row has an avatar, a name, a count, a total duration and
 * a nested list of that person's individual leaves. getView binds the fixed views through a
 * ViewHolder kept in the row's tag and then calls fillDetails, which rebuilds the nested list by
 * inflating one child view per LeaveStatisticalNewDetailEntity into the row's LinearLayout.
 * Because rows are recycled, the nested list is cleared on every bind before any refill.
 * setEntities swaps the data without notifying the list.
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
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalNewDetailEntity;
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalNewEntity;

import java.util.ArrayList;

public class LeaveStatisticalAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<LeaveStatisticalNewEntity> entities;
    private LayoutInflater inflater;
    
    /**
     * The caller must call notifyDataSetChanged afterwards for the new list to show.
     */
    public void setEntities(ArrayList<LeaveStatisticalNewEntity> entities) {
        this.entities = entities;
    }
    
    public LeaveStatisticalAdapter(Context context, ArrayList<LeaveStatisticalNewEntity> entities) {
        this.entities = entities;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }
    
    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_leave_statistical_detail, null);
            
            holder = new ViewHolder();
            holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.count = (TextView) convertView.findViewById(R.id.tv_number);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ll_someone_leave_list);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeaveStatisticalNewEntity entity = entities.get(position);
        // The URL is set again on every bind so a recycled row shows this person's avatar, loaded
        // through MainApplication's thumbnail loader.
        holder.avatar.setImageUrl(entity.avatar, MainApplication.getThumbnailLoader());
        holder.avatar.setErrorImageResId(R.drawable.icon_avatar_big_error);
        holder.name.setText(entity.name);
        // Concatenation passes a String to setText, so the count shows as digits and is not taken
        // as a resource id.
        holder.count.setText(entity.count + "");
        
        // Only nonzero parts are appended: days 2, hours 0, minutes 30 gives "2天30分钟", and all
        // three zero leaves the text blank.
        String tempString = "";
        if (entity.days != 0) {
            tempString = entity.days + "天";
        }
        if (entity.hours != 0) {
            tempString += entity.hours + "小时";
        }
        if (entity.minutes != 0) {
            tempString += entity.minutes + "分钟";
        }
        holder.time.setText(tempString);
        // Without a detail list the layout is still cleared, so a recycled row drops the previous
        // person's leaves.
        if (entities != null && entity != null && entity.listdetail != null) {
            fillDetails(holder.detailLayout, entity);
        } else {
            holder.detailLayout.removeAllViews();
        }
        return convertView;
    }
    
    /**
     * Inflates one child view per detail entry and appends it with full width and wrap-content
     * height, after removing whatever the row held before.
     */
    private void fillDetails(LinearLayout leaveDayLayout, LeaveStatisticalNewEntity entity) {
        leaveDayLayout.removeAllViews();
        int leaveDays = entity.listdetail.size();
        if (leaveDays != 0) {
            LeaveStatisticalNewDetailEntity detailEntity;
            View leaveView;
            TextView leaveTypeAndTimeText;
            TextView leaveTime;
            for (int i = 0; i < leaveDays; i++) {
                detailEntity = entity.listdetail.get(i);
                leaveView = inflater.inflate(R.layout.layout_someone_leave_list, null);
                leaveTypeAndTimeText = (TextView) leaveView.findViewById(R.id.tv_leave_type_time);
                leaveTime = (TextView) leaveView.findViewById(R.id.tv_time_to_time);
                // The label is the type, a dash, then the nonzero parts only: hour 3 with day and
                // minute 0 gives the type followed by "-3小时".
                String tempString = detailEntity.type + "-";
                if (detailEntity.day != 0) {
                    tempString += detailEntity.day + "天";
                }
                if (detailEntity.hour != 0) {
                    tempString += detailEntity.hour + "小时";
                }
                if (detailEntity.minute != 0) {
                    tempString += detailEntity.minute + "分钟";
                }
                leaveTypeAndTimeText.setText(tempString);
                // When real_end_time is 0 the range ends at end_time; any other value is used
                // instead of end_time. Both ends are multiplied by 1000 before formatting.
                if (detailEntity.real_end_time == 0) {
                    leaveTime.setText(DateUtils.formatIsoDate(detailEntity.start_time * 1000) + "至"
                            + DateUtils.formatIsoDate(detailEntity.end_time  * 1000));
                } else {
                    leaveTime.setText(DateUtils.formatIsoDate(detailEntity.start_time * 1000) + "至"
                            + DateUtils.formatIsoDate(detailEntity.real_end_time  * 1000));
                }
                leaveDayLayout.addView(leaveView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }
    
    class ViewHolder {
        NetworkImageView avatar;
        TextView name;
        TextView count;
        TextView time;
        LinearLayout detailLayout;
    }
}
