/*
 * Handles the job list request: the loading layout is hidden first, a non-null list is stored and
 * shown, and a null result shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.util.ArrayList;

class SetJobCallback implements ResultCallback {
	final SetJobActivity activity;
	
	SetJobCallback(SetJobActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object job) {
		activity.loadingLayout.setVisibility(View.GONE);
		
		if (job != null) {
			// The raw cast assumes the request returns an ArrayList of job entries.
			activity.jobs = (ArrayList) job;
			activity.showJobs();
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
