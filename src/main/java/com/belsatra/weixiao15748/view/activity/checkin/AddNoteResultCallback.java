/*
 * Handles the server reply to a note submission for CheckInAddNoteActivity. Every reply dismisses
 * the loading dialog. A successful result also sends the submitted note in a local broadcast and
 * closes the activity.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class AddNoteResultCallback implements ResultCallback {
    final CheckInAddNoteActivity activity;
    final String note;

    AddNoteResultCallback(CheckInAddNoteActivity activity, String note) {
        this.activity = activity;
        this.note = note;
    }

    @Override
    public void onCallback(Object object) {
        // Any object that is not a ResultEntity, null included, is treated as a network or server
        // failure.
        if (object instanceof ResultEntity) {
            activity.progressDialog.dismiss();
            ResultEntity resultEntity = (ResultEntity) object;
            if (resultEntity.isResult()) {
                DialogHelper.showResultAndFinish(activity.progressDialog, resultEntity.getMessage(), activity);
                // On success the submitted text goes in the "note" extra of an "add_note" local
                // broadcast, so receivers registered for that action in this app get it.
                Intent intent = new Intent("add_note");
                intent.putExtra("note", note);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                activity.noteInput.clearFocus();
                activity.finish();
            } else {
                // On a failed result finish is not called, so the activity stays open and the note
                // can be submitted again; the server's message is shown as a toast.
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        } else {
            activity.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
