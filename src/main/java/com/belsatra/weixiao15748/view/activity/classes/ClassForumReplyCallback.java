/*
 * Handles the server reply after posting a reply in a class forum thread. A ResultEntity carries
 * only a message, which is toasted. A ForumsReplyEntity is the new reply: it is tagged with the
 * thread id, its media file is settled, and it gets its number from the top entry's count. It is
 * then inserted at the head or tail of replies and the list is redrawn and scrolled. Finally the
 * input is cleared and a local broadcast asks the source list page to reload. Any other result
 * shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.io.File;

class ClassForumReplyCallback implements ResultCallback {
    final ClassForumDetailActivity activity;

    ClassForumReplyCallback(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // The dialog is dismissed and the statistics event is reported for every result, before
        // the type is checked.
        activity.loadingDialog.dismiss();
        StatisticsManager.getInstance().report(8017);
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            ToastUtils.showShortCustomText(result.getMessage());
        } else if (object instanceof ForumsReplyEntity) {
            ForumsReplyEntity reply = (ForumsReplyEntity) object;
            reply.tid = activity.forumsId;
            String oldPath = activity.sendView.getPttPath();
            // When the server returns a name ending in .amr and a local recording path exists, the
            // local file is renamed to the path that FileUtils.getVoiceFilePath builds from the
            // server's name.
            if (!TextUtils.isEmpty(reply.pic) && reply.pic.endsWith(".amr")
                    && !TextUtils.isEmpty(oldPath)) {
                String path = FileUtils.getVoiceFilePath(reply.pic);
                File oldFile = new File(oldPath);
                if (oldFile.exists()) {
                    oldFile.renameTo(new File(path));
                }
            }
            // A non-empty pic without the .amr ending goes to sendView.saveVoice instead; the two
            // conditions exclude each other, so at most one of these steps runs.
            if (!TextUtils.isEmpty(reply.pic) && !reply.pic.endsWith(".amr")) {
                activity.sendView.saveVoice(reply.pic);
            }
            // Media is cleared for every ForumsReplyEntity, even when topEntity is null and the
            // list is left untouched.
            activity.sendView.clearMedia();
            if (activity.topEntity != null) {
                // The count is raised first and its new value becomes the reply's number: a count
                // of 7 gives the reply num "8".
                activity.topEntity.count++;
                reply.num = activity.topEntity.count + "";
                // With orderDesc the new reply goes to index 0, otherwise to the end, which
                // matches the order passed to the adapter through setReverseOrder.
                if (activity.orderDesc) {
                    activity.replies.add(0, reply);
                } else {
                    activity.replies.add(reply);
                }
                if (activity.adapter != null) {
                    activity.adapter.setReverseOrder(activity.orderDesc);
                    activity.adapter.setReplies(activity.replies);
                    activity.adapter.setTopEntity(activity.topEntity);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.sendView.clearInput();
                BaseActivity.hideSoftKeyBoard(activity);
                if (activity.orderDesc) {
                    // In descending order the view selects the fixed position 2; in ascending
                    // order it selects the adapter's last item, for example position 11 when the
                    // adapter reports 12 items.
                    activity.listView.setSelection(2);
                } else {
                    activity.listView
                            .setSelection(activity.adapter.getCount() - 1);
                }
                // Tell the list page of the source to reload
                if (activity.type == 3) {
                    Intent intent = new Intent("action_refresh_class_reply");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                } else if (activity.type == 0) {
                    Intent intent = new Intent("action_refresh_class_reply");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                } else if (activity.type == 2) {
                    // Type 2 sends HomeworkListActivity's refresh action, while types 3 and 0 both
                    // send the class-reply action; any other type sends no broadcast.
                    Intent intent = new Intent(HomeworkListActivity.ACTION_REFRESH_REPLY);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
