/*
 * Puts the title arrow back to the shrink icon whenever the option popup is dismissed, whether by
 * picking an item or otherwise.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;

class OptionDismissListener implements PopupWindow.OnDismissListener {
	final DocumentApprovalListActivity activity;

	OptionDismissListener(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.arrowImage.setImageResource(R.drawable.item_list_shrink);
	}
}
