package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds system messages to rows and shows a message in the read colour when its mid appears in the
 * read records for this class.
 */
public class SystemMessageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SystemMessageEntity> messages;
    private Context context;
    private ArrayList<ReadEntity> readList;
    private ReadRecordManager readStore;
    private long classId;

    /**
     * 构造函数
     */
    public SystemMessageAdapter(List<SystemMessageEntity> messages, Context context, ReadRecordManager readStore, long classId) {
        inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.context = context;
        this.readStore = readStore;
        this.classId = classId;
        // With no ReadRecordManager, readList stays null and isRead treats every message as
        // unread.
        if (readStore != null)
        readList = readStore.getReads(classId);
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the rows to
     * change.
     */
    public void setMessages(List<SystemMessageEntity> messages) {
        this.messages = messages;
    }

    /**
     * Clears and refills the same list instance, so the read state comes from the
     * ReadRecordManager as of this call.
     */
    public void refreshReadList() {
        readList.clear();
        if (readStore != null)
            readList.addAll(readStore.getReads(classId));
    }

    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    public Object getItem(int position) {
        // Returns null past the end instead of throwing, for example position 5 with 5 messages.
        return messages != null && position < messages.size() ? messages.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item's root layout params are not applied.
            convertView = inflater.inflate(R.layout.item_system_message, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.resultView = (TextView) convertView.findViewById(R.id.tv_result);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SystemMessageEntity entity = messages.get(position);
        holder.titleView.setText(entity.subject);

        // This is a linear scan of the read records, so each row costs one pass over readList.
        boolean isRead = isRead(entity.mid);

        if (isRead) {
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.text_read));
            holder.messageView.setTextColor(this.context.getResources().getColor(R.color.text_read));
            holder.timeView.setTextColor(this.context.getResources().getColor(R.color.text_read));
        } else {
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.text_common_color));
            holder.messageView.setTextColor(this.context.getResources().getColor(R.color.text_second_color));
            holder.timeView.setTextColor(this.context.getResources().getColor(R.color.text_third_color));
        }

        // INVISIBLE rather than GONE keeps the message line's space, so rows without text keep the
        // same height.
        if (StringUtils.isEmpty(entity.message)) {
            holder.messageView.setVisibility(View.INVISIBLE);
        } else {
            holder.messageView.setVisibility(View.VISIBLE);
            holder.messageView.setText(entity.message);
        }

        // Messages with action "none" show the full title and message on several lines; actionable
        // ones are cut to one line each.
        if ("none".equals(entity.action_command)) {
            holder.titleView.setSingleLine(false);
            holder.messageView.setSingleLine(false);
        } else {
            holder.titleView.setSingleLine(true);
            holder.messageView.setSingleLine(true);
        }

        // dateline is in seconds; multiplying by a long 1000 gives milliseconds without int
        // overflow, for example 1400000000 becomes 1400000000000.
        Date date = new Date(entity.dateline * 1000l);
        String timeStr = "";
        if (DateUtils.isToday(date)) {
            timeStr = DateUtils.formatTime(entity.dateline * 1000l);
        } else {
            timeStr = DateUtils.formatIsoDate(entity.dateline * 1000l);
        }
        holder.timeView.setText(timeStr);

        // The result text is hidden only for actionable messages that have no positive proc_flag;
        // "none" messages always show it.
        if (!"none".equals(entity.action_command) && entity.proc_flag <= 0) {
            holder.resultView.setVisibility(View.GONE);
        } else {
            holder.resultView.setVisibility(View.VISIBLE);
            holder.resultView.setText(entity.action_result);
            // Only the exact result strings "通过" and "拒绝" get the green and red colours; any other
            // text, including null, gets the note colour.
            if ("通过".equals(entity.action_result))
                holder.resultView.setTextColor(context.getResources().getColor(R.color.systme_message_green));
            else if ("拒绝".equals(entity.action_result))
                holder.resultView.setTextColor(context.getResources().getColor(R.color.systme_message_red));
            else
                holder.resultView.setTextColor(context.getResources().getColor(R.color.text_note_color));
        }

        String avatar = messages.get(position).avatar;

        // An empty avatar removes the image entirely, so the text moves into its space.
        if (StringUtils.isEmpty(avatar)) {
            holder.avatarView.setVisibility(View.GONE);
        } else {
            holder.avatarView.setVisibility(View.VISIBLE);
            SessionHelper.loadAvatar(holder.avatarView, avatar);
        }

        return convertView;
    }

    /**
     * 判断消息是否已读
     */
    private boolean isRead(long mid) {
        // Null and empty read lists both count as nothing read.
        if (readList == null || readList.isEmpty())
            return false;
        for (ReadEntity e : readList) {
            if (mid == e.id)
                return true;
        }
        return false;
    }

    class ViewHolder {
        TextView titleView;
        TextView timeView;
        TextView messageView;
        TextView resultView;
        NetworkImageView avatarView;
    }
}
