/*
 * Turns a lookup result into LoginChildrenSameNameActivity's return value. A
 * LoginChildrenSameNameEntity is put into an Intent under the key "entity", and the activity then
 * finishes with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.LoginChildrenSameNameEntity;

class ChildrenSameNameResultCallback implements ResultCallback {

    private final LoginChildrenSameNameActivity activity;

    ChildrenSameNameResultCallback(LoginChildrenSameNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        // Any other object, including null, is ignored and the activity stays open.
        if (data instanceof LoginChildrenSameNameEntity) {
            LoginChildrenSameNameEntity entity = (LoginChildrenSameNameEntity) data;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("entity", entity);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

}
