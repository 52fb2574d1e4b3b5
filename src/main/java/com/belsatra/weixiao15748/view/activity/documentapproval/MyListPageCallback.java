/*
 * Handles one page of the user's own documents for DocumentApprovalListActivity. A null result
 * shows a network or server error toast. A list entity is stored in listResult and bound for this
 * page, and any other type is ignored. Empty tips, refresh indicators and the loading layer are
 * updated in every case.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

class MyListPageCallback implements ResultCallback {
	final DocumentApprovalListActivity activity;
	final int page;

	MyListPageCallback(DocumentApprovalListActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onCallback(Object result) {
		if (result != null) {
			if (result instanceof CarPoolingApplicationListEntity) {
				activity.listResult = (CarPoolingApplicationListEntity)result;
				activity.bindList(page);
			}
		} else {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
		}
		activity.showEmptyTips();
		activity.finishRefresh();
		activity.loadingLayout.setVisibility(View.GONE);
	}
}
