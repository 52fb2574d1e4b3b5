/*
 * Carries the request type and page of one school-list load so that, when the result arrives, the
 * activity can tell which request it answers. The result itself passes through unchecked.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ChooseSchoolPageCallback implements ResultCallback {
    final WikiChooseSchoolActivity activity;
    final int requestType;
    final int requestPage;

    ChooseSchoolPageCallback(WikiChooseSchoolActivity activity, int requestType, int requestPage) {
        this.activity = activity;
        this.requestType = requestType;
        this.requestPage = requestPage;
    }

    @Override
    public void onCallback(Object result) {
        activity.onOtherSchoolsLoaded(requestType, requestPage, result);
    }
}
