/*
 * Reloads the owning WikiBookFragment's data when the book-update action arrives; the fragment
 * registers and unregisters it.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BookUpdateReceiver extends BroadcastReceiver {
	
	final WikiBookFragment fragment;
	
	BookUpdateReceiver(WikiBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if (WikiBookFragment.ACTION_UPDATE_BOOK.equals(intent.getAction())) {
			fragment.loadData();
		}
	}
}
