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
        if (apply == BureauExaminMessageActivity.APPLY_TYPE_LEAVE) {
            if (action == BureauExaminMessageActivity.ACTION_APPROVE) {
                activity.submitLeaveApproval(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_REFUSE) {
                activity.openLeaveRefuse(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_TRANSFER) {
                activity.openLeaveTransfer(msgIdx);
            }
        }
        else if (apply == BureauExaminMessageActivity.APPLY_TYPE_CAR) {
            if (action == BureauExaminMessageActivity.ACTION_APPROVE) {
                activity.submitCarApproval(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_REFUSE) {
                activity.openCarRefuse(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_TRANSFER) {
                activity.openCarTransfer(msgIdx);
            }
        }
        else if (apply == BureauExaminMessageActivity.APPLY_TYPE_REPAIR) {
            if (action == BureauExaminMessageActivity.ACTION_APPROVE) {
                activity.submitRepairApproval(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_REFUSE) {
                activity.openRepairRefuse(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_TRANSFER) {
                activity.openRepairTransfer(msgIdx);
            }
        }
        else if (apply == BureauExaminMessageActivity.APPLY_TYPE_OTHER) {
            if (action == BureauExaminMessageActivity.ACTION_APPROVE) {
                activity.submitOtherApproval(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_REFUSE) {
                activity.openOtherRefuse(msgIdx);
            }else if (action == BureauExaminMessageActivity.ACTION_TRANSFER) {
                activity.openOtherTransfer(msgIdx);
            }
        }
    }
}
