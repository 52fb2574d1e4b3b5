package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Cancels the favorite only for the button whose id equals POSITIVE_RESULT; any button dismisses the dialog.
 */
class UnfavoriteDialogListener implements DialogInterface.OnClickListener {
    final WikiClassAdapter adapter;
    final int position;

    UnfavoriteDialogListener(WikiClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogHelper.POSITIVE_RESULT) {
			adapter.cancelFavorite(position);
		}
		dialog.dismiss();
	}
}
