package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageEntity;

/**
 * Fills the pending pager and badge from the first-page request.
 */
class ExaminMessageLoadCallback implements ResultCallback {

    final BureauExaminMessageActivity activity;

    ExaminMessageLoadCallback(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            if (object instanceof ExaminMessageEntity) {
                activity.setMessageEntity((ExaminMessageEntity) object);
                activity.setupViewPager();
                activity.updateBadge();
            }
        } else {
            // A failed load still refreshes the badge from the current pageList.
            activity.updateBadge();
        }
    }

}
