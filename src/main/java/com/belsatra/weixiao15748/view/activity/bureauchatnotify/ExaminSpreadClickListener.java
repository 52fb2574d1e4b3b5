package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.view.View;

import com.belsatra.weixiao15748.R;

/**
 * Toggles the pending panel from the badge row.
 */
class ExaminSpreadClickListener implements View.OnClickListener {

    final BureauExaminMessageActivity activity;

    ExaminSpreadClickListener(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_spread_pop:
                // With no pending items the click does nothing, so an empty panel is never opened.
                if(activity.pageList == null || activity.pageList.size() < 1) {
                    break;
                }
            	if(activity.isNotifyOpen) {
                    activity.hideNotifyPanel();
                } else {
                	activity.showNotifyPanel();
                }
                break;
            default:
        }
    }
}
