/*
 * Each message that reaches dispatchMessage is handled as usual and then calls the fragment's
 * startLoading, so every message sent here starts a load.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;

class ClassListHandler extends Handler {
	final ClassListFragment fragment;

	ClassListHandler(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		fragment.startLoading();
	}
}
