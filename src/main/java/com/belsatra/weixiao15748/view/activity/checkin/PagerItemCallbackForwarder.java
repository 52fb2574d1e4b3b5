/*
 * Passes each page's month-change event to the adapter's callback as it stands at call time, so a
 * callback set after the page was built is still used.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class PagerItemCallbackForwarder implements ResultCallback {
    final CheckInPagerAdapter parent;

    PagerItemCallbackForwarder(CheckInPagerAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onCallback(Object object) {
        parent.callback.onCallback(object);
    }
}
