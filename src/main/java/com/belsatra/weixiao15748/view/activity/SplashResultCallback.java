package com.belsatra.weixiao15748.view.activity;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Handles the splash result: success stores the returned message as the app value, failure forces
 * a new login.
 */
class SplashResultCallback implements ResultCallback {

    final SplashScreenActivity activity;

    SplashResultCallback(SplashScreenActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(Object object) {
        // A null result does nothing: no save and no relogin.
        if(object != null) {
            // Any non-null object is assumed to be a ResultEntity; another type throws
            // ClassCastException.
            ResultEntity result = (ResultEntity) object;
            if(result.isResult()) {
                String app = result.getMessage();

                AccountManager.getInstance().setApp(app);
                // Save comes after setApp so the persisted account holds the new value.
                AccountManager.getInstance().save();
            }
            else {
                SessionHelper.reLogin();
            }
        }
    }
}
