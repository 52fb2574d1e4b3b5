/*
 * Applies a reply from MyClassController.loadMyClassList to ClassListFragment. A ResultEntity
 * becomes a toast, null shows the network error, and any other reply is read as a
 * MyClassListEntity whose list, module and applies are copied into the fragment and then redrawn.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MyClassListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ClassListCallback implements ResultCallback {
	final ClassListFragment fragment;

	ClassListCallback(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCallback(Object result) {
		// The overlay is hidden before any branch, so every reply, error or not, removes it.
		fragment.loadingLayout.setVisibility(View.GONE);
		if (result != null) {
			if (result instanceof ResultEntity) {
				ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
			} else {
				MyClassListEntity entity = (MyClassListEntity) result;
				fragment.classes = entity.list;
				// The class count is stored only when a list came back, but the grade is stored
				// either way.
				if (entity.list != null)
					UserSession.getInstance().setClassCount(entity.list.size());
				UserSession.getInstance().setGrade(entity.grade);
				fragment.module = entity.module;
				fragment.applies = entity.applies;
				// updateView runs before sendTabChanged, because the new-item check reads the
				// adapter and header helper that updateView has just fed.
				fragment.updateView();
				fragment.sendTabChanged();
			}
		} else {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
		}
		// Ends the pull-to-refresh animation on every path.
		fragment.finishRefresh();
	}
}
