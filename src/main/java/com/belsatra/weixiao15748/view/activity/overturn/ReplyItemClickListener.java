/*
 * Starts a reply to a tapped post in the class detail screen. It looks up the post by the row id
 * and refuses posts written by the logged-in user. Otherwise it labels the reply box with the
 * author's name, keeps the post id on the label, and focuses the input with the soft keyboard
 * shown.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {
    final OverturnClassDetailActivity detailActivity;

    ReplyItemClickListener(OverturnClassDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id, not the position, indexes detail.posts.list. Ids outside 0 to size minus 1
        // do nothing.
        if (id >= 0 && id < detailActivity.detail.posts.list.size()) {
            long uid = detailActivity.detail.posts.list.get((int) id).uid;
            String username = detailActivity.detail.posts.list.get((int) id).username;
            long pid = detailActivity.detail.posts.list.get((int) id).pid;
            // Matching the session uid against the post's uid blocks replying to one's own post.
            if (UserSession.getInstance().getUid() == uid) {
                ToastUtils.showShortCustomText(detailActivity.getString(R.string.tip_cant_reply_yourself));
                return;
            }
            String subject = detailActivity.getString(R.string.reply);
            String name = " " + username;
            detailActivity.replyLabel.setText(subject + name + ":");
            // The post id is stored on the label as a String tag, so pid 42 becomes "42".
            detailActivity.replyLabel.setTag((pid + ""));
            detailActivity.replyLabel.setVisibility(View.VISIBLE);
            // Both focusable flags are set before requestFocus so the input can take focus when
            // the keyboard opens.
            detailActivity.replyInput.setFocusable(true);
            detailActivity.replyInput.setFocusableInTouchMode(true);
            detailActivity.replyInput.requestFocus();
            BaseActivity.showSoftKeyBoard(detailActivity);
        }
    }
}
