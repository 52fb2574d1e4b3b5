/*
 * Dialog key listener that consumes the search key and lets every other key through.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SearchKeyListener implements DialogInterface.OnKeyListener {
	public boolean onKey(DialogInterface dialog,
			int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return false;
	}
}
