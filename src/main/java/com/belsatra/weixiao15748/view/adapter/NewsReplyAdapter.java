/*
 * Displays a news item's comment thread by merging two lists, confirmed replies and pending ones,
 * into one sequence whose order depends on listReversed. Each row shows author, time, the message
 * with smileys, and an optional quoted reply cut out of the message text. Unless read-only,
 * long-pressing a row opens a copy and delete popup, and tapping it asks the SendView to reply to
 * that comment. The listener classes get the adapter and reach back into its package fields
 * (context, sendView, deleteCallback, replyMode), and setSendView installs a watcher that keeps
 * replyMode in step with the SendView. setSendView and setDeleteCallback must run before rows are
 * tapped or deleted, since those listeners use the fields without null checks.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SimplePopupWindow;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;
import java.util.Iterator;

public class NewsReplyAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Package-visible so NewsReplyAvatarClickListener can start the profile activity from it.
     */
    Context context;

    private ArrayList<NewsReplyItemEntity> replies;

    /**
     * Second source of rows, merged with replies by getReply; may stay null, in which case only
     * replies are counted.
     */
    private ArrayList<NewsReplyItemEntity> pendingReplies;

    private SimplePopupWindow popupWindow;

    /**
     * True puts pending rows first and confirmed ones after; false puts confirmed first; see
     * getReply.
     */
    private boolean listReversed;

    /**
     * Selects the first branch of showPopup when false; defaults to true.
     */
    private boolean showPopupMenu = true;

    /**
     * Updated by NewsReplyStateWatcher whenever the send view enters or leaves reply mode.
     */
    boolean replyMode;

    /**
     * 是否只读模式，只读时不响应点击和长按
     */
    private boolean readOnly;

    /**
     * Set through setSendView; NewsReplyRowClickListener calls it without a null check.
     */
    SendView sendView;
    /**
     * Called with a reply's cid by NewsReplyDeleteListener.
     */
    ResultCallback deleteCallback;
    ResultCallback replyCallback;

    public NewsReplyAdapter(ArrayList<NewsReplyItemEntity> replies, Context context) {
        inflater = LayoutInflater.from(context);
        this.replies = replies;
        this.context = context;
    }

    /**
     * Unlike the other setters, this one notifies the list right away.
     */
    public void setReplies(ArrayList<NewsReplyItemEntity> replies) {
        this.replies = replies;
        this.notifyDataSetChanged();
    }

    public void setPendingReplies(ArrayList<NewsReplyItemEntity> pendingReplies) {
        // No notify here; the new pending rows show only after the next notifyDataSetChanged or
        // setReplies.
        this.pendingReplies = pendingReplies;
    }

    public void setListReversed(boolean reversed) {
        this.listReversed = reversed;
    }

    public void setDeleteCallback(ResultCallback callback) {
        this.deleteCallback = callback;
    }

    public void setReplyCallback(ResultCallback callback) {
        this.replyCallback = callback;
    }

    public void setShowPopupMenu(boolean showPopupMenu) {
        this.showPopupMenu = showPopupMenu;
    }

    public void setSendView(SendView sendView) {
        this.sendView = sendView;
        // sendView must be non-null; the watcher registered here keeps replyMode following the
        // SendView's state.
        this.sendView.setReplyWatcher(new NewsReplyStateWatcher(this));
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int getCount() {
        // Row count is the sum of both lists with null counted as empty; 2 pending and 5 confirmed
        // give 7 rows.
        return (pendingReplies != null ? pendingReplies.size() : 0) + (replies != null ? replies.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return this.getReply(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when pending replies are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsReplyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_news_reply, null);
            holder = new NewsReplyViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (NewsReplyViewHolder) convertView.getTag();
        }

        // All binding happens in bindReply, so the row's listeners are rebuilt with the current
        // position and entity on every bind.
        this.bindReply(position, holder);

        return convertView;
    }

    /**
     * Removes the first reply whose cid matches, searching pending replies before confirmed ones,
     * then notifies; with no match both lists stay as they are and nothing is notified.
     */
    public void removeReply(long cid) {
        if (pendingReplies != null) {
            for (Iterator<NewsReplyItemEntity> it = pendingReplies.iterator(); it.hasNext(); ) {
                NewsReplyItemEntity item = it.next();
                if (item.cid == cid) {
                    // The loop returns right after remove, so the iterator is never advanced once
                    // the list has changed.
                    pendingReplies.remove(item);
                    this.notifyDataSetChanged();
                    return;
                }
            }
        }
        if (replies != null) {
            for (Iterator<NewsReplyItemEntity> it = replies.iterator(); it.hasNext(); ) {
                NewsReplyItemEntity item = it.next();
                if (item.cid == cid) {
                    replies.remove(item);
                    this.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Maps a list position onto the two lists. With 3 confirmed and 2 pending: not reversed,
     * positions 0-2 read replies and 3-4 read pending 0-1; reversed, positions 0-1 read pending
     * and 2-4 read replies 0-2. In the non-reversed branch a null pendingReplies sends every
     * position to replies.
     */
    private NewsReplyItemEntity getReply(int position) {
        // The confirmed replies list is null until the first page loads; only pending replies show.
        int rs = replies != null ? replies.size() : 0;
        int ps = 0;
        if (pendingReplies != null)
            ps = pendingReplies.size();

        if (listReversed) {
            if (position < ps && pendingReplies != null)
                return pendingReplies.get(position);
            else
                return replies.get(position - ps);

        } else if (position < rs || pendingReplies == null) {
            return replies.get(position);
        } else {
            return pendingReplies.get(position - rs);
        }

    }

    private void bindReply(final int position, NewsReplyViewHolder holder) {
        // Reset on every bind, so a recycled row is always shown.
        holder.bottomBar.setVisibility(View.VISIBLE);

        final NewsReplyItemEntity entity = getReply(position);
        if (entity != null) {
            // Concatenating with the empty string turns a null name into the text null rather than
            // throwing.
            holder.name.setText("" + entity.name);
            // dateline is multiplied by 1000L, treating it as seconds; the long literal makes the
            // product long, so large values do not wrap.
            holder.time.setText(DateUtils.formatTimeForDisplay(entity.dateline * 1000L));

            // The row's own text is the part after the last span in message; what lies before it,
            // if anything, becomes the quoted reply.
            String msg = StringUtils.extractAfterLastSpan(entity.message);
            CharSequence spanContent = SmileyManager.getInstance().addSizedSmileySpans(msg, holder.replyText.getTextSize());
            holder.replyText.setText(spanContent);

            String replyMessage = entity.message;
            String reply = StringUtils.extractBeforeLastSpan(replyMessage);

            // No quoted part hides the container; visibility is set both ways because rows are
            // recycled.
            if (StringUtils.isEmpty(reply)) {
                holder.replyContainer.setVisibility(View.GONE);
            } else {
                holder.replyContainer.setVisibility(View.VISIBLE);

                // The quoted name and text are both cut from the raw message; the earlier reply
                // value serves only for the emptiness test.
                String replyName = StringUtils.extractBeforeBold(replyMessage);
                holder.replyName.setText(replyName);

                reply = StringUtils.extractBetweenBoldAndSpan(replyMessage);
                spanContent = SmileyManager.getInstance().addSizedSmileySpans(reply, holder.replyContent.getTextSize());
                holder.replyContent.setText(spanContent);
            }

            // Read-only rows get no new click or long-click listeners here.
            if (!readOnly) {
                holder.bottomBar.setOnLongClickListener(new NewsReplyLongClickListener(this, holder, entity));
                holder.bottomBar.setOnClickListener(new NewsReplyRowClickListener(this, position, entity));
            }

            SessionHelper.loadAvatar(holder.avatar, entity.avatar);
            // The avatar listener gets the author's uid and opens the profile only when it is
            // greater than zero.
            long uid = entity.uid;

            // 头像点击监听
            holder.avatar.setOnClickListener(new NewsReplyAvatarClickListener(this, uid));
        }
    }

    /**
     * Centres the popup horizontally on the anchor: an anchor at screen x 100 that is 300 px wide,
     * with a 450 px popup, gives 100 + 150 - 225 = 25.
     */
    private int calcPopupX(View anchor, SimplePopupWindow popupWindow) {
        int[] viewLocation = new int[2];
        anchor.getLocationOnScreen(viewLocation);
        int anchorXCenter = anchor.getWidth() / 2;
        int popupWidth = popupWindow.getWidth();
        return viewLocation[0] + anchorXCenter - popupWidth / 2;
    }

    /**
     * Scales by densityDpi / 160 and truncates; at densityDpi 480, 150 dp gives 3 × 150 = 450 px.
     */
    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        int px = (int) (density / 160f * dp);

        return px;
    }

    /**
     * Builds and shows the long-press menu for one reply. The branches choose which of the del,
     * delete and copy items are visible and the popup width, always 35 dp high. With showPopupMenu
     * false, or for users without the bureau role, own replies get delete and copy at 100 dp and
     * others' get copy alone at 50 dp. Bureau role users get a 150 dp menu: delete and copy on
     * their own replies, del and copy on others'.
     */
    public void showPopup(final View v, final NewsReplyItemEntity entity) {
        View contentView = inflater.inflate(R.layout.layout_news_reply_group_dialog, null);

        // Each branch below reassigns popupWindow with its own width over the same content view.
        popupWindow = new SimplePopupWindow(contentView, dpToPx(150), dpToPx(35));

        // Copy takes only the reply's own text, without any quoted part.
        final String msg = StringUtils.extractAfterLastSpan(entity.message);

        if (!showPopupMenu) {
            contentView.setBackgroundResource(0);
            contentView.findViewById(R.id.tv_msg_pop_del).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_msg_pop_copy).setVisibility(View.VISIBLE);
            // 区分是否自己回复
            if (entity.uid == UserSession.getInstance().getUid()) {
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tv_msg_pop_delete).setBackgroundResource(R.drawable.sel_msg_pop_img_l);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img_r);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(100), dpToPx(35));
            } else {
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(50), dpToPx(35));
            }
        } else if (SessionHelper.isBureauRole()) {
            contentView.setBackgroundResource(0);
            contentView.findViewById(R.id.tv_msg_pop_del).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.tv_msg_pop_copy).setVisibility(View.VISIBLE);
            // 区分是否自己回复
            if (entity.uid == UserSession.getInstance().getUid()) {
                contentView.findViewById(R.id.tv_msg_pop_del).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tv_msg_pop_delete).setBackgroundResource(R.drawable.sel_msg_pop_img_l);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img_r);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(150), dpToPx(35));
            } else {
                contentView.findViewById(R.id.tv_msg_pop_del).setBackgroundResource(R.drawable.sel_msg_pop_img_l);
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img_r);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(150), dpToPx(35));
            }
        } else {
            contentView.setBackgroundResource(0);
            contentView.findViewById(R.id.tv_msg_pop_del).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_msg_pop_copy).setVisibility(View.VISIBLE);
            // 区分是否自己回复
            if (entity.uid == UserSession.getInstance().getUid()) {
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tv_msg_pop_delete).setBackgroundResource(R.drawable.sel_msg_pop_img_l);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img_r);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(100), dpToPx(35));
            } else {
                contentView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img);
                popupWindow = new SimplePopupWindow(contentView, dpToPx(50), dpToPx(35));
            }
        }

        // 删除回复内容
        contentView.findViewById(R.id.tv_msg_pop_del).setOnClickListener(new NewsReplyDeleteListener(this, entity));
        // 复制回复内容
        contentView.findViewById(R.id.tv_msg_pop_copy).setOnClickListener(new NewsReplyCopyListener(this, msg));
        // tv_msg_pop_delete gets NewsReplyClickListener, while tv_msg_pop_del gets the delete
        // listener that calls deleteCallback.
        contentView.findViewById(R.id.tv_msg_pop_delete).setOnClickListener(new NewsReplyClickListener(this, entity));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        this.showPopupAt(v, popupWindow);
    }

    /**
     * Places the window horizontally centred on v through calcPopupX, with the vertical position
     * taken from v's top edge on screen.
     */
    private void showPopupAt(View v, SimplePopupWindow window) {
        int popX = calcPopupX(v, window);
        Rect visibleFrame = new Rect();
        v.getLocalVisibleRect(visibleFrame);
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int height = (loc[1] - window.getHeight() % 2);

        window.showAtLocation(v, Gravity.NO_GRAVITY, popX, height);
    }

    /**
     * Does nothing when no popup was ever created or it is already closed; the copy and delete
     * listeners call it after their action.
     */
    final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Looks up the child views of item_news_reply once, when the row is inflated.
     */
    class NewsReplyViewHolder {
        TextView name, time, replyText, title;
        LinearLayout replyContainer, bottomBar;
        NetworkImageView avatar;
        TextView useTimeTop;
        TextView delText;

        TextView replyName;
        TextView replyContent;

        public NewsReplyViewHolder(View view) {
            this.name = (TextView) view.findViewById(R.id.tv_name);
            this.time = (TextView) view.findViewById(R.id.tv_time);
            this.replyText = (TextView) view.findViewById(R.id.tv_reply);
            this.replyContainer = (LinearLayout) view.findViewById(R.id.ll_reply_reply);
            this.replyName = (TextView) view.findViewById(R.id.tv_reply_name);
            this.replyContent = (TextView) view.findViewById(R.id.tv_reply_content);
            this.avatar = (NetworkImageView) view.findViewById(R.id.iv_avatar);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.useTimeTop = (TextView) view.findViewById(R.id.tv_use_time_top);
            this.delText = (TextView) view.findViewById(R.id.tv_del);
            this.bottomBar = (LinearLayout) view.findViewById(R.id.ll_bottom);
        }
    }

}
