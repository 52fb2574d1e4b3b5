/*
 * Feeds a ListView with the steps of a leave request's approval flow, one row per
 * LeaveDetailProcessEntity. Each row shows a name, an optional time, the status text and an
 * optional note, with connecting lines above and below so the rows read as a vertical timeline.
 * getView reuses rows through ViewHolder, which bindViews fills once per inflated row and which is
 * kept in the view's tag. setEntities swaps the data.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.LeaveDetailProcessEntity;

import java.util.ArrayList;

public class LeaveDetailProcessAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * 数据实体组
     */
    public ArrayList<LeaveDetailProcessEntity> entities;
    
    public LeaveDetailProcessAdapter(ArrayList<LeaveDetailProcessEntity> entities, Context context) {
        this.entities = entities;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }
    
    /**
     * Only swaps the reference; the list redraws with the new steps once the caller calls
     * notifyDataSetChanged.
     */
    public void setEntities(ArrayList<LeaveDetailProcessEntity> entities) {
        this.entities = entities;
    }
    
    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so the ListView asks getView for no positions.
        if (entities != null && entities.size() > 0) {
            return entities.size();
        } else {
            return 0;
        }
    }
    
    @Override
    public Object getItem(int position) {
        if (entities != null && entities.size() > 0) {
            return entities.get(position);
        } else {
            return 0;
        }
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views looked up only once; later binds of a recycled row read
        // the holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_leave_detail, null);
            holder.bindViews(convertView);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeaveDetailProcessEntity entity = entities.get(position);
        // 显示名字、时间、事件类型
        holder.name.setText(entity.name);
        // A dateline of 0 hides the time; otherwise it is multiplied by 1000 before formatting,
        // and the view is made visible again because a recycled row may have hidden it.
        if (entity.dateline == 0) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000));
        }
        holder.type.setText(entity.status.value);

        // 显示备注
        if (entity.note == null || entity.note.isEmpty()) {
            holder.noteLayout.setVisibility(View.GONE);
        } else {
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.note.setText(entity.note);
        }

        // 显示上下标志线
        if (entities.size() == 1) {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            if (position == 0) { // 第一个实体，显示下面的线
                holder.topLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else if (position == entities.size() - 1) { // 最后一个实体，显示上面的线
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.GONE);
            } else { // 居中实体，上下都有线
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }
    
    class ViewHolder {
        private TextView name;
        private TextView time;
        private TextView type;
        private TextView note;
        private LinearLayout noteLayout;
        private ImageView topLine;
        private ImageView bottomLine;

        public void bindViews(View view) {
            this.name = (TextView) view.findViewById(R.id.tv_approvaflow_name);
            this.time = (TextView) view.findViewById(R.id.tv_approvaflow_time);
            this.type = (TextView) view.findViewById(R.id.tv_approvaflow_type);
            this.note = (TextView) view.findViewById(R.id.tv_approvaflow_note);
            this.noteLayout = (LinearLayout) view.findViewById(R.id.ll_approvaflow_note);
            this.topLine = (ImageView) view.findViewById(R.id.iv_leave_detail_topline);
            this.bottomLine = (ImageView) view.findViewById(R.id.iv_leave_detail_bottomline);
        }
    }
}
