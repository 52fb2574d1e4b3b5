/*
 * Binds a teacher list to rows of avatar, name, school and an optional specialty line; tapping a
 * row opens that teacher's space. When showStatus is on, each row also shows either the
 * subscription end time for subscribed teachers or a layout that opens the shop screen. Data comes
 * from the list entity's list, which setListEntity can swap, and rows are recycled through
 * ViewHolder tags.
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
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherItemEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;

public class WikiTeacherAdapter extends BaseAdapter {

    private LayoutInflater          inflater;
    /**
     * Package-visible so the row listeners can start activities from it.
     */
    Context                         context;
    private WikiTeacherListEntity   listEntity;
    private boolean                 showStatus;

    public WikiTeacherAdapter(Context context, WikiTeacherListEntity listEntity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listEntity = listEntity;
    }

    /**
     * Does not notify observers, so the list redraws with the new data only after
     * notifyDataSetChanged.
     */
    public void setListEntity(WikiTeacherListEntity listEntity) {
        this.listEntity = listEntity;
    }

    @Override public int getCount() {
        return (listEntity != null && listEntity.list != null) ? listEntity.list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return (listEntity != null && listEntity.list != null) ? listEntity.list.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wiki_teacher_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final WikiTeacherItemEntity item = listEntity.list.get(position);
        viewHolder.nameView.setText(item.name);
        viewHolder.schoolView.setText(item.school);
        // The specialty line appears only for non-empty text, prefixed with a fixed label.
        // Otherwise it is cleared and removed from the layout, so a recycled row shows no stale
        // specialty.
        if (!StringUtils.isEmpty(item.special)) {
            final String special = "擅长科目：" + item.special;
            viewHolder.specialView.setText(special);
            viewHolder.specialView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.specialView.setText("");
            viewHolder.specialView.setVisibility(View.GONE);
        }
        SessionHelper.loadAvatar(viewHolder.avatarView, item.avatar);

        convertView.setOnClickListener(new TeacherSpaceClickListener(this, item));
        // Both status views get an explicit visibility in every branch, so a recycled row never
        // carries the previous teacher's status.
        if (showStatus) {
            if (item.subscribed) {
                viewHolder.resultLayout.setVisibility(View.GONE);
                viewHolder.timeView.setVisibility(View.VISIBLE);
                // end_time is in seconds, so it is scaled to milliseconds before formatting (1000
                // becomes 1000000), and a fixed suffix follows the date.
                viewHolder.timeView.setText(DateUtils.formatIsoDate(item.end_time * 1000L) + "到期");
            } else {
                viewHolder.resultLayout.setVisibility(View.VISIBLE);
                viewHolder.timeView.setVisibility(View.GONE);
                // Only unsubscribed teachers get the shop layout, whose tap launches for a result
                // through ShopTeacherClickListener.
                viewHolder.resultLayout.setOnClickListener(new ShopTeacherClickListener(this, item));
            }
        } else {
            // With showStatus off, both status views are hidden, leaving the plain teacher row.
            viewHolder.resultLayout.setVisibility(View.GONE);
            viewHolder.timeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Like setListEntity, this does not notify observers, so it takes effect on the next bind.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    static final class ViewHolder {

        LinearLayout    resultLayout;
        TextView                    timeView;
        NetworkImageView            avatarView;
        TextView                    nameView;
        ImageView                   lineView;
        TextView                    schoolView;
        TextView                    specialView;

        public ViewHolder(View convertView) {
            resultLayout = (LinearLayout) convertView.findViewById(R.id.ll_result);
            avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            lineView = (ImageView) convertView.findViewById(R.id.iv_line);
            schoolView = (TextView) convertView.findViewById(R.id.tv_school);
            specialView = (TextView) convertView.findViewById(R.id.tv_special);
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            timeView = (TextView) convertView.findViewById(R.id.tv_time);

        }
    }
}
