/*
 * Handles the reject dialog for the action at a given index on a system message detail screen. On
 * NEGATIVE_RESULT it reads the typed reason, stores it in that action's params map and submits the
 * action through the activity.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.HashMap;

class SystemMessageDetailActionDialogListener implements DialogInterface.OnClickListener {

	final SystemMessageDetailActivity activity;
	final int position;
	
	SystemMessageDetailActionDialogListener(SystemMessageDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		switch (which) {
		// Only the button reported as NEGATIVE_RESULT submits; an empty or null reason is sent as "".
		case DialogHelper.NEGATIVE_RESULT:
			String reason = DialogHelper.getEditText(activity.rejectDialog);
			if (TextUtils.isEmpty(reason)) {
				reason = "";
			}
			HashMap<String, String> params = activity.entity.action_message.actions.get(position).params;
			// put changes the map held by the action entity itself, so the reason stays in it
			// after this call.
			params.put("reason", reason);
			activity.submitAction(position, params);
			break;
		}
	}
	
}
