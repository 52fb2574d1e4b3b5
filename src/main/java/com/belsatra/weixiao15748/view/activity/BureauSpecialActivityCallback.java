/*
 * Handles the special-event result for the bureau tabs by storing it on the activity and looking
 * only at its newest entry. A dialog linking to the entry's URL is shown when that entry is newer
 * than the last stored event id and falls inside its time interval. If the entry is not newer, any
 * open dialog is dismissed.
 */
package com.belsatra.weixiao15748.view.activity;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.SpecialActivityDetailEntity;
import com.belsatra.weixiao15748.model.jentity.SpecialActivityEntity;

class BureauSpecialActivityCallback implements ResultCallback {
    final BureauMainTabActivity activity;

    BureauSpecialActivityCallback(BureauMainTabActivity bureauMainTabActivity) {
        this.activity = bureauMainTabActivity;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null && object instanceof SpecialActivityEntity) {
            activity.specialActivity = (SpecialActivityEntity)object;
            if (!activity.specialActivity.message.isEmpty()) {
                // The last element of message is treated as the newest entry, and the check above
                // keeps an empty list out of get(size - 1).
                SpecialActivityDetailEntity specialActivityDetailEntity = activity.specialActivity.message.get(activity.specialActivity.message.size() - 1);
                // Only ids strictly greater than the stored last event id count as new, so an
                // entry whose id equals the stored id is never shown again.
                if (specialActivityDetailEntity.id > AccountManager.getInstance().getLastEventId()) {
                    // Both bounds are inclusive: with start 100 and end 200, a dateline of 100 or
                    // 200 passes and 201 does not.
                    if (specialActivityDetailEntity.dateline >= specialActivityDetailEntity.interval.start
                            && specialActivityDetailEntity.dateline <= specialActivityDetailEntity.interval.end) {
                        if (!StringUtils.isEmpty(specialActivityDetailEntity.url)) {
                            activity.showDialog(specialActivityDetailEntity.note,"立即查看", specialActivityDetailEntity.url, specialActivityDetailEntity.id);
                        }
                    }
                } else {
                    // This runs when the newest entry has already been seen, closing a dialog that
                    // may still be open from an earlier event.
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                    }
                }
            }
        }
    }
}
