/*
 * Closes the avatar screen whenever a message reaches this handler: after normal dispatch it
 * dismisses the loading dialog, sets RESULT_OK and finishes the activity, whatever the message
 * holds.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class AvatarSaveHandler extends Handler {

    final EduinSetInspectorAvatarActivity activity;

    AvatarSaveHandler(EduinSetInspectorAvatarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {

        super.dispatchMessage(msg);

        activity.loadingDialog.dismiss();

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
