package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;
import com.belsatra.weixiao15748.view.adapter.ExaminePagerAdapter;

/**
 * Maps a pager button to a handler by application type and action.
 */
class ExaminActionListener implements ExaminePagerAdapter.PagerItemListener {
    final BureauExaminMessageActivity activity;
    ExaminActionListener(BureauExaminMessageActivity act){
        activity = act;
    }

    // apply: 0 leave, 1 car, 2 repair, 3 other; action: 0 approve, 1 refuse, 2 transfer
    @Override
    public void onItemAction(ExaminMessageItemEntity entity, int action) {
        int apply = entity.apply;
        long msgIdx = entity.id;

        // Approval sends a request at once; refuse and transfer open a form screen.
        if (apply == 0) {
            if (action == 0) {
                activity.submitLeaveApproval(msgIdx);
            }else if (action == 1) {
                activity.openLeaveRefuse(msgIdx);
            }else if (action == 2) {
                activity.openLeaveTransfer(msgIdx);
            }
        }
        else if (apply == 1) {
            if (action == 0) {
                activity.submitCarApproval(msgIdx);
            }else if (action == 1) {
                activity.openCarRefuse(msgIdx);
            }else if (action == 2) {
                activity.openCarTransfer(msgIdx);
            }
        }
        else if (apply == 2) {
            if (action == 0) {
                activity.submitRepairApproval(msgIdx);
            }else if (action == 1) {
                activity.openRepairRefuse(msgIdx);
            }else if (action == 2) {
                activity.openRepairTransfer(msgIdx);
            }
        }
        else if (apply == 3) {
            if (action == 0) {
                activity.submitOtherApproval(msgIdx);
            }else if (action == 1) {
                activity.openOtherRefuse(msgIdx);
            }else if (action == 2) {
                activity.openOtherTransfer(msgIdx);
            }
        }
    }
}
