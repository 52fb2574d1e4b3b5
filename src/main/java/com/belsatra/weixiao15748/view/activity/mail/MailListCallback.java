/*
 * Receives one page of a mail list, where listType tells which list it belongs to, and passes it
 * to onPageLoaded before redrawing. A user who is neither parent nor student, with president 0, is
 * moved off tab 2. The view switches to tab 1, hides the tab buttons, shows loading and requests
 * offset 0.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MailListEntity;

class MailListCallback implements ResultCallback {

	final MailActivity activity;
	final int listType;

	MailListCallback(MailActivity activity, int listType) {
		this.activity = activity;
		this.listType = listType;
	}

	@Override
	public void onCallback(Object data) {
		if (data instanceof MailListEntity) {
			MailListEntity mailList = (MailListEntity) data;
			activity.onPageLoaded(listType, mailList);
			if (!SessionHelper.isParentOrStudent() && activity.president == 0 &&
					activity.currentTab == 2) {
				activity.currentTab = 1;
				activity.btnsLayout.setVisibility(View.GONE);
				activity.loadingLayout.setVisibility(View.VISIBLE);
				activity.loadPage(0);
				// Returning skips refreshUi; the callback for the new tab-1 load redraws instead.
				return;
			}
		} else {
			// A failure toasts only when the current tab already has data; otherwise refreshUi
			// alone shows the empty state.
			if (activity.currentTab == 1 && activity.allMails != null) {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			} else if (activity.currentTab == 2 && activity.noReplyMails != null) {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		}
		activity.refreshUi();
	}
}
