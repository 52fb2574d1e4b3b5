/*
 * Resets the title arrow to the shrink icon whenever the popup this listener is attached to
 * closes, whatever closed it.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;

class CirclePopupDismissListener implements PopupWindow.OnDismissListener {
    final CircleActivity activity;

    CirclePopupDismissListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleArrow.setImageResource(R.drawable.item_list_shrink);
    }
}
