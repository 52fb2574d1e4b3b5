/*
 * Handles taps on the chat list's edit bar. Select-all flips its own selected state and pushes
 * that state to every adapter row. Delete is then enabled only if some row is selected, and the
 * delete button hands off to the fragment's deleteSelected.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.view.View;

import com.belsatra.weixiao15748.R;

class ChatItemClickListener implements View.OnClickListener {
	final ChatListFragment fragment;

	ChatItemClickListener(ChatListFragment fragment) {
		this.fragment = fragment;
	}

    @Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.tv_select_all) {
			fragment.selectAllButton.setSelected(!fragment.selectAllButton.isSelected());
			fragment.adapter.selectAll(fragment.selectAllButton.isSelected());
			fragment.deleteButton.setEnabled(fragment.adapter.hasAnySelected());
		} else if (viewId == R.id.tv_delete) {
			fragment.deleteSelected();
		}
	}
}
