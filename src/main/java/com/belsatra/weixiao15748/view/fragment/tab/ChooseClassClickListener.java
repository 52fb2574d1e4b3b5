/*
 * Click handler for the join button in the empty class view, which is shown when there are no
 * classes and no pending application; it opens the join-class dialog through ClassManager.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;

class ChooseClassClickListener implements View.OnClickListener {
	final ClassListFragment fragment;

	ChooseClassClickListener(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		ClassManager.getInstance().showJoinClassDialog(fragment.getActivity(), intent, 0);
	}
}
