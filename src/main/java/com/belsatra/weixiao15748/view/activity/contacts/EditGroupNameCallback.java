/*
 * Handles the reply to renaming a group. The loading overlay is always hidden first. A successful
 * ResultEntity sets RESULT_OK, shows any message, hides the keyboard and closes the screen. A
 * failed one shows its message and leaves the screen open for another try. Null shows the network
 * error text.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Activity;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditGroupNameCallback implements ResultCallback {

    /**
     * Holds the click listener rather than the activity and reaches the edit screen through
     * listener.activity.
     */
    final EditGroupNameClickListener listener;

    EditGroupNameCallback(EditGroupNameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object result) {
        listener.activity.loadingLayout.setVisibility(View.GONE);
        if (result != null) {
            // A non-null result is cast straight to ResultEntity, with no type check.
            ResultEntity resultEntity = (ResultEntity) result;
            if (resultEntity.isResult()) {
                listener.activity.setResult(Activity.RESULT_OK);
                // On success the toast is shown only when the message is non-empty, so a blank
                // success message produces no toast.
                if (!StringUtils.isEmpty(resultEntity.getMessage())) {
                    ToastUtils.showShortCustomText(resultEntity.getMessage());
                }
                // The keyboard is hidden before finish, while the activity and its window are
                // still available.
                BaseActivity.hideSoftKeyBoard(listener.activity);
                listener.activity.finish();
            } else {
                // On failure the message is shown without an emptiness check.
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomText(listener.activity.getString(R.string.network_or_server_error));
        }
    }
}
