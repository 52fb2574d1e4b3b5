/*
 * Handles the server's reply after a comment is posted on HomeworkContentActivity. A
 * ForumsReplyEntity is taken as the new reply: any local voice recording is moved to the storage
 * path of its uploaded file, the input view is cleared and hidden along with the keyboard, and the
 * reply goes to the head of the reply list. A ResultEntity shows its message, any other result
 * shows a network error, and the loading dialog is dismissed in every case.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.text.TextUtils;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ReplyCallback implements ResultCallback {

    final HomeworkContentActivity activity;

    ReplyCallback(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ForumsReplyEntity) {
            ForumsReplyEntity entity = ((ForumsReplyEntity) result);
            List<ForumsReplyEntity> list = new ArrayList<ForumsReplyEntity>();
            String recordPath = activity.sendView.getVoicePath();
            // move the local voice recording to the path of the uploaded file
            if (!TextUtils.isEmpty(entity.pic) && entity.pic.endsWith(".amr") && !TextUtils.isEmpty(recordPath)) {
                // The target name is derived from the server's file name through
                // FileUtils.toStoragePath.
                String name = FileUtils.toStoragePath(entity.pic);
                File file = new File(recordPath);
                if (file.exists()) {
                    file.renameTo(new File(name));
                }
            }
            activity.sendView.clearInput();
            activity.sendView.hide();
            BaseActivity.hideSoftKeyBoard(activity);
            // The new reply goes first, followed by all earlier ones, so replies [A, B] become [N,
            // A, B]; the replies list is refilled in place rather than replaced, then passed to
            // the comment adapter.
            list.add(entity);
            list.addAll(activity.replies);
            activity.replies.clear();
            activity.replies.addAll(list);
            activity.commentAdapter.setReplies(activity.replies);
        } else if (result instanceof ResultEntity) {
            String msg = ((ResultEntity) result).getMessage();
            ToastUtils.showShortCustomText(msg);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.loadingDialog.dismiss();
    }

}
