/*
 * On dismiss, clears DialogHelper.handler so that later show events send no delayed message.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public void onDismiss(DialogInterface dialog) {
		DialogHelper.handler = null;
	}

}
