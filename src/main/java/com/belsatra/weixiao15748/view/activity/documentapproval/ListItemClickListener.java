/*
 * Opens the detail screen for a tapped list row, passing the adapter's row id as lid and the list
 * activity's type.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final DocumentApprovalListActivity activity;

	ListItemClickListener(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Intent intent = new Intent(activity,
				DocumentApprovalDetailActivity.class);
		// The row id is a long, so lid travels as a long extra; position is not used.
		intent.putExtra("lid", id);
		intent.putExtra("type", activity.type);
		activity.startActivity(intent);
	}
}
