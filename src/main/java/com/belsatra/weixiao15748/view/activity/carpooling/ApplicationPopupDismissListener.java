/*
 * Resets the title arrow to the collapsed icon whenever the option popup closes, however it was
 * dismissed.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;

class ApplicationPopupDismissListener implements PopupWindow.OnDismissListener {
    final CarPoolingApplicationListActivity activity;

    ApplicationPopupDismissListener(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleArrow.setImageResource(R.drawable.item_list_shrink);
    }
}
