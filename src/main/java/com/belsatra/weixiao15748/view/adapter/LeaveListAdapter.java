/*
 * Renders leave records as rows. Each row has a type line, a duration summary, start and end
 * times, the application time and a status icon. setList only swaps the reference, and a null list
 * counts as empty.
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
import com.belsatra.weixiao15748.model.jentity.LeaveSomeListEntity;

import java.util.ArrayList;

public class LeaveListAdapter extends BaseAdapter {
    private ArrayList<LeaveSomeListEntity> list;
    private Context context;
    /**
     * Mode 1 shows only the leave type; any other value prefixes the applicant name to the type
     * line.
     */
    private int mode;
    private LayoutInflater inflater;

    public LeaveListAdapter(Context context, ArrayList<LeaveSomeListEntity> list, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = list;
        this.mode = mode;
    }

    public void setList(ArrayList<LeaveSomeListEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_leave_list, null);
            mHolder = new ViewHolder();
            mHolder.holiday = (TextView) convertView.findViewById(R.id.tv_holiday); //请假类型
            mHolder.time = (TextView) convertView.findViewById(R.id.tv_time);   //时间
            mHolder.startTime = (TextView) convertView.findViewById(R.id.tv_start_time); //开始时间
            mHolder.endTime = (TextView) convertView.findViewById(R.id.tv_end_time);     //结束时间
            mHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_request_status);   //请求状态图片
            mHolder.applyDate = (TextView) convertView.findViewById(R.id.tv_date_of_application); //申请时间
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        LeaveSomeListEntity entity = list.get(position);
        String typeStr = "";
        if (mode == 1) {
            // With mode 1 the line is just the type value; otherwise an applicant A with type
            // value B gives "A-B".
            typeStr += entity.type.value;
        } else {
            typeStr += entity.apply_name + "-" + entity.type.value;
        }
        // Zero parts are skipped: day 1, hour 0 and minute 30 give 共计1天30分钟, and all zeros leave
        // just 共计.
        String timeStr = "共计";
        if (entity.day != 0)
            timeStr += entity.day + "天";
        if (entity.hour != 0)
            timeStr += entity.hour + "小时";
        if (entity.minute != 0)
            timeStr += entity.minute + "分钟";
        // A suffix is added only when rid is non-zero: 增假 for comment 1, 销假 for comment 2, and
        // nothing for any other comment.
        if (entity.rid != 0) {
            if (entity.comment == 1)
                timeStr += "-增假";
            else if (entity.comment == 2)
                timeStr += "-销假";
        }
        mHolder.holiday.setText(typeStr);
        mHolder.time.setText(timeStr);
        // start, end and dateline are in seconds; multiplying by 1000L does the arithmetic in long
        // before formatting to the minute.
        mHolder.startTime.setText("开始时间: " + DateUtils.formatDateTimeMinute(entity.start * 1000L));
        mHolder.endTime.setText("结束时间: " + DateUtils.formatDateTimeMinute(entity.end * 1000L));
        // Made visible first, because a recycled row may have hidden the icon for an unlisted
        // status.
        mHolder.statusIcon.setVisibility(View.VISIBLE);
        // Status 0 and 4 share the pending icon, and 1, 2, 3 and 5 each get their own icon. Any
        // other id hides the icon.
        if (entity.status.id == 0 || entity.status.id == 4)
            mHolder.statusIcon.setImageResource(R.drawable.icon_leave_loading);
        else if (entity.status.id == 1)
            mHolder.statusIcon.setImageResource(R.drawable.icon_leave_passed);
        else if (entity.status.id == 2) {
            mHolder.statusIcon.setImageResource(R.drawable.icon_leave_turn_down);
        } else if (entity.status.id == 3)
            mHolder.statusIcon.setImageResource(R.drawable.icon_leave_recall);
        else if (entity.status.id == 5)
            mHolder.statusIcon.setImageResource(R.drawable.icon_leave_cancel);
        else {
            mHolder.statusIcon.setVisibility(View.GONE);
        }
        mHolder.applyDate.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000L));

        return convertView;
    }

    class ViewHolder {
        TextView holiday;
        TextView time;
        TextView startTime;
        TextView endTime;
        ImageView statusIcon;
        TextView applyDate;
    }
}
