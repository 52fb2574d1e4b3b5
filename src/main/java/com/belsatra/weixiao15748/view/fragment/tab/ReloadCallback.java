/*
 * Set on the embedded ClassDetailFragment; whatever result it reports, the detail is hidden, the
 * overlay is shown and the class list is reloaded with refresh set.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReloadCallback implements ResultCallback {
	final ClassListFragment fragment;

	ReloadCallback(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCallback(Object result) {
		fragment.headerHelper.setDetailVisibility(View.GONE);
		fragment.loadingLayout.setVisibility(View.VISIBLE);
		fragment.loadClasses(true);
	}
}
