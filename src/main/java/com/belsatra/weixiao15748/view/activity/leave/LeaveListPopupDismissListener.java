/*
 * When the popup it is attached to closes, sets LeaveListActivity's title arrow back to the
 * item_list_shrink image.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;

class LeaveListPopupDismissListener implements PopupWindow.OnDismissListener {

    final LeaveListActivity activity;

    LeaveListPopupDismissListener(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleArrow.setImageResource(R.drawable.item_list_shrink);
    }

}
