/*
 * Handles the reply to a favorite-removal request from WikiClassAdapter.cancelFavorite and always
 * dismisses the adapter's loading dialog first. For a ResultEntity, it removes the captured row
 * only on success and toasts the server message either way.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class WikiClassDeleteCallback implements ResultCallback {
	final WikiClassAdapter adapter;
	final int position;

	WikiClassDeleteCallback(WikiClassAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCallback(Object responseObject) {
		adapter.loadingDialog.dismiss();
		if (responseObject instanceof ResultEntity) {
		    ResultEntity responseEntity = (ResultEntity) responseObject;
			if (responseEntity.isResult()) {
				adapter.entities.remove(position);
				adapter.notifyDataSetChanged();
			}
			ToastUtils.showShortCustomText(responseEntity.getMessage());
		}
	}
}
