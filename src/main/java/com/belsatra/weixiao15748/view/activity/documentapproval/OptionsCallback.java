/*
 * Receives the filter options for DocumentApprovalListActivity and starts the first page load. On
 * success it copies each option's value into optionNames, selects the first option when the list
 * is non-empty, and calls loadPage(0). On a null result it shows 全部 with an error tip, hides the
 * loading layer and requests no page.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.DocumentAppprovalOptionEntity;

import java.util.ArrayList;

class OptionsCallback implements ResultCallback {
	final DocumentApprovalListActivity activity;

	OptionsCallback(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		if (result != null) {
			activity.options = (ArrayList<DocumentAppprovalOptionEntity>)result;
			int size = activity.options.size();
			activity.optionNames = new String[size];
			for (int i = 0; i < size; i++) {
				activity.optionNames[i] = activity.options.get(i).value;
			}
			// With an empty list, selectedOptionId keeps its current value and the title is left
			// as it was, but page 0 still loads.
			if (activity.options.size() > 0) {
				activity.selectedOptionId = activity.options.get(0).id;
				activity.titleText.setText(activity.options.get(0).value);
			}
			activity.loadPage(0);
		} else {
			activity.titleText.setText("全部");
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
			activity.loadingLayout.setVisibility(View.GONE);
		}
	}
}
