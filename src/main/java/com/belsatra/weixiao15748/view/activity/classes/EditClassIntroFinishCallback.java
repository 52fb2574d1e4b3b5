/*
 * Handles the save reply for EditClassIntroActivity. A successful result sets RESULT_OK, shows the
 * save confirmation, hides the keyboard and finishes. A failed result shows the server message and
 * a null reply shows the network error, and both leave the screen open.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditClassIntroFinishCallback implements ResultCallback {

    final EditClassIntroActivity activity;

    EditClassIntroFinishCallback(EditClassIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // A non-null reply is cast to ResultEntity without a type check.
        if (object != null) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                activity.setResult(Activity.RESULT_OK);
                ToastUtils.showShortCustomRes(R.string.save_success);
                BaseActivity.hideSoftKeyBoard(activity);
                activity.finish();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
