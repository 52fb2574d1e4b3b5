/*
 * Click handler for the cancel button in the empty class view; it passes the stored application's
 * class id and application id to ClassListFragment.cancelApply.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ApplyEntity;

class CancelApplyClickListener implements View.OnClickListener {
	final ClassListFragment fragment;
	final ApplyEntity apply;

	CancelApplyClickListener(ClassListFragment fragment, ApplyEntity apply) {
		this.fragment = fragment;
		this.apply = apply;
	}

	@Override
	public void onClick(View v) {
		fragment.cancelApply(apply.cid, apply.id);
	}
}
