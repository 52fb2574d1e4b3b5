/*
 * Posts REFRESH_WHAT to MeFragment's handler whenever a result arrives, ignoring the result
 * object, so the refresh runs on the handler's thread.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class AccountRefreshCallback implements ResultCallback {

    final MeFragment fragment;
    
    AccountRefreshCallback(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCallback(Object resultObj) {
        fragment.meHandler.sendEmptyMessage(MeFragment.REFRESH_WHAT);
    }

}
