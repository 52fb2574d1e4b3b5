/*
 * Shows or hides the title bar's right button from the result. A successful ResultEntity shows it.
 * A failed one hides it and calls showNotMemberDialog. Any other object leaves the button
 * untouched.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class RightButtonVisibilityCallback implements ResultCallback {
    final MessageActivity activity;

    RightButtonVisibilityCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            if (((ResultEntity) object).isResult()) {
                this.activity.setRightTitleBarBtnVisable(View.VISIBLE);
                return;
            }
            this.activity.setRightTitleBarBtnVisable(View.GONE);
            this.activity.showNotMemberDialog();
        }
    }
}
