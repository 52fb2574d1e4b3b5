package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

/**
 * Binds only results of the list entity type; other non-null results are ignored. Empty tips,
 * the refresh state and the loading layer are updated either way.
 */
class ListPageCallback implements ResultCallback {
	final DocumentApprovalListActivity activity;
	final int page;

	ListPageCallback(DocumentApprovalListActivity activity, int page) {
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
