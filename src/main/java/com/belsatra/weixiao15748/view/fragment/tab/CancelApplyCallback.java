/*
 * Receives the reply to the cancel-application request sent by ClassListFragment.cancelApply, and
 * either reloads the class list or reports a failure.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CancelApplyCallback implements ResultCallback {
	final ClassListFragment fragment;

	CancelApplyCallback(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof ResultEntity) {
			ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
			// The loading overlay that cancelApply showed stays visible here; ClassListCallback
			// hides it once the reloaded list arrives.
			fragment.loadClasses(true);
			ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
		} else {
			// Only this branch hides the overlay, because no follow-up load is started on this
			// path.
			fragment.loadingLayout.setVisibility(View.GONE);
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
