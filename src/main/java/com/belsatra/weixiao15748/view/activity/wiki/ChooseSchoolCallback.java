/*
 * Forwards the raw result of a school-list request to the activity's onWikiSchoolsLoaded, without
 * checking or casting it here.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ChooseSchoolCallback implements ResultCallback {
    final WikiChooseSchoolActivity activity;

    ChooseSchoolCallback(WikiChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.onWikiSchoolsLoaded(result);
    }
}
