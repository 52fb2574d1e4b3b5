/*
 * Handles a save reply for EditClassIntroActivity in the same way as EditClassIntroFinishCallback.
 * The one difference is that success first reports event 8006, then sets RESULT_OK, shows the
 * confirmation, hides the keyboard and finishes.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditClassIntroSaveCallback implements ResultCallback {

    final EditClassIntroActivity activity;

    EditClassIntroSaveCallback(EditClassIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // A null reply means the request failed and gives the network error toast; failures of
        // either kind keep the activity open so the user can edit and save again.
        if (object != null) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8006);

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
