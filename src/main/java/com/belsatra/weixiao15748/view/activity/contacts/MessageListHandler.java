/*
 * Applies message-list loads to MessageActivity's views. Each case reads the tempMessages field
 * that a loader filled, updates messages, the adapter and loadState, and then positions the list.
 * The base dispatch runs first, so handleMessage or a posted callback acts before these cases.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;

class MessageListHandler extends Handler {
    final MessageActivity activity;

    MessageListHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case R.id.msg_message_load_msg_list:
                this.activity.loadState = "STATE_DEFAULT";
                this.activity.messages = this.activity.tempMessages;
                this.activity.messageAdapter.setMessages(this.activity.messages);
                this.activity.messageListView.setSelection(this.activity.messageAdapter.getCount());
                this.activity.loadingLayout.setVisibility(View.GONE);
                // A first page shorter than PAGE_SIZE hides the load-more header; for example, 7
                // messages against a PAGE_SIZE of 20.
                if (this.activity.tempMessages.size() < this.activity.PAGE_SIZE) {
                    this.activity.loadMoreHeader.setVisibility(View.GONE);
                }
                break;
            case R.id.msg_message_load_more_msg_list:
                // An empty or null page sets STATE_TOP. The scroll and touch listeners start loads
                // only in STATE_DEFAULT, so no further load is triggered.
                if (this.activity.tempMessages == null || this.activity.tempMessages.size() == 0) {
                    this.activity.loadState = "STATE_TOP";
                    this.activity.loadMoreHeader.setVisibility(View.GONE);
                    return;
                }
                int loadCount = this.activity.tempMessages.size();
                if (loadCount < this.activity.PAGE_SIZE) {
                    this.activity.loadMoreHeader.setVisibility(View.GONE);
                }
                this.activity.loadState = "STATE_DEFAULT";
                // The new page goes in front: tempMessages becomes the new messages followed by
                // the old ones, and that list is adopted as messages.
                this.activity.tempMessages.addAll(this.activity.messages);
                this.activity.messages = this.activity.tempMessages;
                this.activity.messageAdapter.setMessages(this.activity.messages);
                // newMessageCount holds the pixel top of the second visible row, captured when
                // loading began. The list is restored to that offset at position loadCount + 1;
                // for example, 20 new rows give position 21.
                this.activity.messageListView.setSelectionFromTop(loadCount + 1, this.activity.newMessageCount);
                break;
            default:
                // Any other what code, such as the 0 posted by ReloadCallback, scrolls to the end
                // and turns autoScroll back on.
                this.activity.messageListView.setSelection(this.activity.messageAdapter.getCount());
                this.activity.autoScroll = true;
                break;
        }
    }
}
