/*
 * Applies the option picked in the title popup: its id becomes the filter and its name the title,
 * then the list reloads from page 0 and the popup closes.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.DocumentAppprovalOptionEntity;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
	final DocumentApprovalListActivity activity;

	OptionItemClickListener(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes both options and optionNames, which OptionsCallback builds in the same
		// order.
		activity.selectedOptionId = ((DocumentAppprovalOptionEntity) activity.options.get(position)).id;
		activity.titleText.setText(activity.optionNames[position]);
		activity.loadPage(0);
		activity.optionPopup.dismiss();
	}
}
