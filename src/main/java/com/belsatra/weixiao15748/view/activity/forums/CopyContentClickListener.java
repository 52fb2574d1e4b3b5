/*
 * Copies a topic's body to the clipboard as plain text when a view is clicked, then confirms with
 * a short toast.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ContentFormatter;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class CopyContentClickListener implements View.OnClickListener {
	final ForumsDetailActivity activity;
	final ForumsTopEntity entity;

	CopyContentClickListener(ForumsDetailActivity detailActivity, ForumsTopEntity topEntity) {
		activity = detailActivity;
		entity = topEntity;
	}

	@Override
	public void onClick(View v) {
		// The stored content is HTML, so it is converted to plain text before copying; the
		// activity field is kept but not read here.
		BaseActivity.setClipboard(ContentFormatter.htmlToPlainText(entity.content));
		ToastUtils.showShortCustomRes(R.string.copy_success);
	}
}
