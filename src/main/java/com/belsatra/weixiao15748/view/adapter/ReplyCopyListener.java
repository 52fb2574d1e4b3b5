/*
 * Copies the reply body captured at bind time to the clipboard through BaseActivity and confirms
 * with a short toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyCopyListener implements View.OnClickListener {

	final ForumDetailAdapter adapter;
	final String content;

	ReplyCopyListener(ForumDetailAdapter adapter, String content) {
		this.adapter = adapter;
		this.content = content;
	}

	@Override
	public void onClick(View view) {
		BaseActivity.setClipboard(content);
		ToastUtils.showShortCustomText("已复制回复内容");
	}
}
