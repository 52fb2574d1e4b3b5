/*
 * Final step of the guest login chain. Whatever loadLoginCheckRecord returns, it opens the main
 * tab screen from ChooseUserTypeActivity and then closes the loading dialog that
 * UserTypeClickListener showed.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class GuestLoginFinishCallback implements ResultCallback {

    final GuestLoginCallback owner;

    GuestLoginFinishCallback(GuestLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        SessionHelper.startMainTabActivity(owner.owner.activity, false);
        owner.owner.activity.loadingDialog.dismiss();
    }

}
