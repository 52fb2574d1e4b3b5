/*
 * Handles the reply to a tag-list request on the post screen. On a CircleTagsEntity it stores the
 * entity's message list as the tags and rebuilds the grid adapter from it. It then resizes the
 * grid and wires tag clicks. The showError flag gates every piece of visible feedback: showing the
 * tag panel, closing the loading dialog and the error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.GridViewHeightHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleTagsEntity;
import com.belsatra.weixiao15748.view.adapter.CircleTagsAdapter;

class CircleTagsCallback implements ResultCallback {
	final CirclePostActivity activity;
	/**
	 * When false, the tags are still stored and bound to the grid, but nothing is shown, dismissed
	 * or toasted.
	 */
	final boolean showError;

	CircleTagsCallback(CirclePostActivity activity, boolean showError) {
		this.activity = activity;
		this.showError = showError;
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof CircleTagsEntity) {
			activity.tags = ((CircleTagsEntity) result).message;
			activity.tagsAdapter = new CircleTagsAdapter(activity, activity.tags);
			activity.tagsGrid.setAdapter(activity.tagsAdapter);
			activity.tagsAdapter.notifyDataSetChanged();
			// Runs after setAdapter, so the helper works on the new tag items.
			GridViewHeightHelper.adjustHeightForThreeColumnsCompact(activity.tagsGrid);
			activity.tagsGrid.setOnItemClickListener(activity.tagItemClickListener);
			if (showError) {
				activity.tagsScrollView.setVisibility(View.VISIBLE);
				if (activity.loadingDialog != null) {
					activity.loadingDialog.dismiss();
				}
			}

		} else {
			// Any other reply, including null, counts as a failure.
			if (showError) {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
				if (activity.loadingDialog != null) {
					activity.loadingDialog.dismiss();
				}
			}
		}
	}

}
