/*
 * Shows a reply thread as one styled text line per row. Items come first from replyList.list and
 * then from the separate replies list, with positions running across both in that order. Each line
 * is the sender name, an optional marker plus recipient name, a colon and the message. The names
 * are clickable spans that open a profile, and the message span opens reply or copy/delete
 * actions. The package-visible fields are shared with the helper listener classes. deleteReply
 * sends a delete request whose callback removes the row and informs deleteCallback. The
 * constructor registers a ReplyStateWatcher on sendView, so sendView must not be null.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyListEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;

public class SpaceReplyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    SpaceReplyListEntity replyList;
    /**
     * Replies shown after replyList.list; a position p beyond that list reads index p minus the
     * list's size.
     */
    ArrayList<SpaceReplyEntity> replies;
    Context context;
    SendView sendView;
    ResultCallback deleteCallback;
    /**
     * Written by ReplyStateWatcher; true while the send view's reply input is shown.
     */
    boolean replyInputShown;
    /**
     * One listener shared by all name spans; it reads the user id from the clicked view's tag,
     * which ReplyClickSpan sets just before calling it.
     */
    private View.OnClickListener avatarClickListener = new SpaceReplyAvatarClickListener(this);
    /**
     * Zero means unset, in which case bindReplyText leaves the TextView's link color unchanged.
     */
    private int linkColorRes;

    public SpaceReplyAdapter(Context context, SpaceReplyListEntity list, SendView sendView, ArrayList<SpaceReplyEntity> replies) {
        this.replies = replies;
        this.context = context;
        this.replyList = list;
        this.sendView = sendView;
        inflater = LayoutInflater.from(context);
        this.sendView.setReplyWatcher(new ReplyStateWatcher(this));
    }

    public void setReplyList(SpaceReplyListEntity list) {
        replyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no replyList.list, only the replies are counted. bindReplyText then maps every
        // position to replies.
        if (replyList == null || replyList.list == null) {
            // replies must not be null, since it is counted on both paths.
            return replies.size();
        }
        return replyList.list.size() + replies.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so entities are reached through the two lists, not
        // through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setLinkColorRes(int linkColorRes) {
        this.linkColorRes = linkColorRes;
    }

    public void setDeleteCallback(ResultCallback callback) {
        this.deleteCallback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_eduin_class_patrol_detail_reply, null);
            holder = new ReplyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        bindReplyText(position, holder.text);
        // Only the last row hides its divider; both states are set because a recycled view may
        // carry either one.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void bindReplyText(int position, TextView replyText) {
        if (this.linkColorRes != 0) {
            replyText.setLinkTextColor(context.getResources().getColor(this.linkColorRes));
        }
        // For example, with 3 entries in replyList.list and 2 in replies, positions 0 to 2 read
        // replyList.list and positions 3 and 4 read replies index 0 and 1.
        int replyListSize = (replyList == null || replyList.list == null) ? 0 : replyList.list.size();
        SpaceReplyEntity reply;
        if (position < replyListSize) {
            reply = replyList.list.get(position);
        } else {
            reply = replies.get(position - replyListSize);
        }
        replyText.setVisibility(View.VISIBLE);
        int start = 0;
        String message = reply.name;
        int fromNameLength = reply.name.length();
        int toNameStart = 0;
        int toNameEnd = 0;
        // Without a recipient the text is name, colon, message: a name of length 3 gives a name
        // span of 0 to 3, a colon at 3 and messageStart 4.
        int messageStart = start + fromNameLength + 1;
        if (!StringUtils.isEmpty(reply.toName)) {
            // The + 2 skips the two-character marker. With a name of length 3 and a recipient of
            // length 2, the marker is at 3 to 5, the recipient at 5 to 7, the colon at 7, and
            // messageStart is 8.
            toNameStart = fromNameLength + 2;
            toNameEnd = toNameStart + reply.toName.length();
            messageStart = toNameEnd + 1;
            message += "回复" + reply.toName;
        }
        message += ":" + reply.message;
        int end = message.length();
        SpannableStringBuilder span = SmileyManager.getInstance().addSizedSmileySpans(message, replyText.getTextSize());

        // The sender name span passes reply.uid to the shared profile listener.
        span.setSpan(new ReplyClickSpan(avatarClickListener, reply.uid), start, fromNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // toNameStart stays 0 when there is no recipient, so this check alone decides whether the
        // second name span is added.
        if (toNameStart > 0) {
            span.setSpan(new ReplyClickSpan(avatarClickListener, reply.toUid), toNameStart, toNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpaceReplyClickListener clickListener = new SpaceReplyClickListener(this, reply, position);
        // The long-press menu is attached only when the session has permission and the
        // ClassManager feature flag is off.
        if (SessionHelper.hasPermission() && !ClassManager.getInstance().isFeatureEnabled()) {
            replyText.setOnLongClickListener(new SpaceReplyLongClickListener(this, reply, position));
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(97, 97, 97));
        // The message span carries toUid as its tag, but SpaceReplyClickListener reads the uid from
        // the entity and ignores the tag.
        span.setSpan(new ReplyClickSpan(clickListener, reply.toUid), messageStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(foregroundColorSpan, messageStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        replyText.setText(span);
        // ClickableSpans only get taps when a movement method is set on the TextView; the shared
        // instance is set on every bind.
        replyText.setMovementMethod(LinkClickMovementMethod.getShared());
    }

    /**
     * Turns a span tap into a plain View.OnClickListener call: it writes uid into the widget's
     * tag, then calls the listener, which reads the tag back.
     */
    class ReplyClickSpan extends ClickableSpan implements View.OnClickListener {

        private long uid;
        private final View.OnClickListener clickListener;

        public ReplyClickSpan(View.OnClickListener listener, long uid) {
            this.uid = uid;
            this.clickListener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in the paint's link color, which setLinkTextColor sets when
            // linkColorRes is non-zero, and turns off the underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            widget.setTag(uid);
            clickListener.onClick(widget);
        }
    }

    /**
     * Shows a loading dialog and sends the delete request. SpaceReplyDeleteCallback later closes
     * the dialog and removes the item at position, using the same two-list mapping as
     * bindReplyText.
     */
    void deleteReply(long pid, int position) {
        Dialog dialog = DialogHelper.createLoadingDialog(context);
        dialog.show();
        // map the send view's reply type to the delete request type
        int type;
        // Any replyType other than EDUIN_PATROL or EDUIN_VISIT maps to type 3.
        switch (sendView.replyType) {
            case SendView.REPLY_TYPE_EDUIN_PATROL:
                type = 1;
                break;
            case SendView.REPLY_TYPE_EDUIN_VISIT:
                type = 2;
                break;
            default:
                type = 3;
                break;
        }
        // pid is sent as its decimal string.
        EduinController.getInstance().deleteComment(type, pid + "", new SpaceReplyDeleteCallback(this, dialog, position));
    }

    /**
     * Holds a row's reply text and the divider that getView hides on the last row.
     */
    static class ReplyViewHolder {
        TextView text;
        ImageView divider;

        public ReplyViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_reply);
            divider = (ImageView) view.findViewById(R.id.iv_line_reply);
        }
    }

}
