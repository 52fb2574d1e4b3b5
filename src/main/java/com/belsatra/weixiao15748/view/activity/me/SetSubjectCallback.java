/*
 * Handles the subject list request: the loading layout is hidden, a non-null list is stored, and a
 * null result shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.adapter.SubjectAdapter;

import java.util.ArrayList;

class SetSubjectCallback implements ResultCallback {
	final SetSubjectActivity activity;
	
	SetSubjectCallback(SetSubjectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object subjects) {
		activity.loadingLayout.setVisibility(View.GONE);
		
		if (subjects != null) {
			activity.subjects = (ArrayList) subjects;
			// The adapter is built only on the first successful load; on a later reply the stored
			// list changes but the adapter keeps its first list.
			if (activity.adapter == null) {
				activity.adapter = new SubjectAdapter(activity);
				activity.adapter.setSubjects(activity.subjects);
				activity.subjectList.setAdapter(activity.adapter);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
