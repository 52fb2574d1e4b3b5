/*
 * Pull-to-refresh listener for the contacts list: each pull requests new red dots and reloads
 * contacts, and load-more is empty because pull-up loading is off.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ContactsRefreshListener implements XListView.XListViewListener {
	final ContactsFragment fragment;

	ContactsRefreshListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// Before permission is granted, loadContacts only ends the pull.
		RedDotManager.getInstance().requestRedDots();
		fragment.loadContacts();
	}

	@Override
	public void onLoadMore() {
	}
}
