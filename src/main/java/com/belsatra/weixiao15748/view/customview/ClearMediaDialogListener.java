/*
 * Handles the confirm dialog for deleting the recorded voice clip: it hides the clip's views,
 * returns to voice mode, deletes the file and clears pttPath, then dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.utils.FileUtils;

class ClearMediaDialogListener implements DialogInterface.OnClickListener {
    SendView sendView;

    ClearMediaDialogListener(SendView sendView){
        this.sendView=sendView;
    }

    // which 为 POSITIVE_RESULT 时确认删除语音
    public void onClick(DialogInterface dialog, int which) {
        // Only the custom code POSITIVE_RESULT counts as confirmation; every other button just dismisses the
        // dialog.
        if (which == DialogHelper.POSITIVE_RESULT) {
            sendView.voiceLayout.setVisibility(View.GONE);
            sendView.deleteMediaView.setVisibility(View.GONE);
            // Playback of this clip is stopped first, so the player is not left reading a file
            // that is deleted a few lines below.
            if (AudioPlayer.getInstance().isPlaying(sendView.pttPath)) {
                AudioPlayer.getInstance().stopPlayback();
            }
            sendView.showVoiceMode();
            // The file is deleted before pttPath is nulled, because the delete call needs the
            // path.
            FileUtils.deleteFile(sendView.pttPath);
            sendView.pttPath = null;
        }
        dialog.dismiss();
    }
}
