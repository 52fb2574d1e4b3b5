/*
 * Receives the loader result for MonitorListActivity. A MonitorListEntity is stored on the
 * activity and bound through MonitorListAdapter; any other value, null included, shows the
 * network-or-server error tip instead.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.MonitorListEntity;
import com.belsatra.weixiao15748.view.adapter.MonitorListAdapter;

class MonitorListCallback implements ResultCallback {

	final MonitorListActivity activity;

	MonitorListCallback(MonitorListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object cookie) {
		if(cookie instanceof MonitorListEntity) {
			activity.monitorList = (MonitorListEntity)cookie;
			activity.loadingLayout.setVisibility(View.GONE);
			activity.monitorListView.setAdapter(new MonitorListAdapter(activity.monitorList.list, activity));
		} else {
			// In this branch the loading overlay is left visible.
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
		}
	}

}
