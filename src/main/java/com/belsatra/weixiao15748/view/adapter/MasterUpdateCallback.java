/*
 * Finishes a role request from ClassMasterAdapter.toggleMaster: it hides the loading dialog, and
 * on success sets the entity's grade from the requested role, marks the adapter modified and
 * refreshes it.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMasterEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class MasterUpdateCallback implements ResultCallback {

	final ClassMasterAdapter adapter;
	final int role;
	final ClassMasterEntity entity;

	MasterUpdateCallback(ClassMasterAdapter adapter, int role, ClassMasterEntity entity) {
		this.adapter = adapter;
		this.role = role;
		this.entity = entity;
	}

	@Override
	public void onCallback(Object object) {
		adapter.loadingDialog.dismiss();
		if (object != null) {
			if (object instanceof ResultEntity) {

				ResultEntity result = (ResultEntity) object;

				if (result.isResult()) {

					// Role 1 promotes to grade 9 and role 2 demotes to 0, each reporting its own
					// statistics code.
					if (role == 1) {
						entity.grade = 9;
						StatisticsManager.getInstance().report(8011);
					} else {
						entity.grade = 0;
						StatisticsManager.getInstance().report(8012);
					}

					adapter.modified = true;
					adapter.notifyDataSetChanged();
				}

				// The server message is shown whether or not the change succeeded; a non-null
				// object that is not a ResultEntity shows nothing.
				ToastUtils.showShortCustomText(result.getMessage());
			}
		} else {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
		}

	}
}
