/*
 * Tracks touch state on the message list. On release it can start a load of more messages, using
 * the same checks as MessageScrollListener.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class MessageTouchListener implements View.OnTouchListener {
    final MessageActivity activity;

    MessageTouchListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Actions 0 and 2 fall through to the shared tail below, which marks the touch as
            // down, hides the keyboard and closes the face panel.
            case 0:
                break;
            case 1:
                this.activity.touchState = "TOUCH_STATE_UP";
                // On action 1 the touch becomes up. A load starts only if none is running, the
                // list shows position 0 and it has rows. Every path returns false, so the list
                // still receives the event.
                if (!this.activity.loadState.equals("STATE_DEFAULT")) {
                    return false;
                }
                if (this.activity.messageListView.getFirstVisiblePosition() != 0 || this.activity.messageAdapter.getCount() == 0) {
                    return false;
                }
                this.activity.newMessageCount = this.activity.messageListView.getChildAt(1).getTop();
                this.activity.loadState = "STATE_LOADING";
                this.activity.startSyncThread();
                return false;
            case 2:
                break;
            default:
                return false;
        }
        this.activity.touchState = "TOUCH_STATE_DOWN";
        BaseActivity.hideSoftKeyBoard(this.activity);
        this.activity.sendMessageView.closeFacePanel();
        return false;
    }
}
