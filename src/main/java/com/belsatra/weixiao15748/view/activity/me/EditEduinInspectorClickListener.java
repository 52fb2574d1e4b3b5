/*
 * Click handler that passes the tap directly to EditEduinInspectorTextActivity.save, with no
 * checks of its own.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class EditEduinInspectorClickListener implements View.OnClickListener {
	final EditEduinInspectorTextActivity activity;

	EditEduinInspectorClickListener(EditEduinInspectorTextActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.save();
	}
}
