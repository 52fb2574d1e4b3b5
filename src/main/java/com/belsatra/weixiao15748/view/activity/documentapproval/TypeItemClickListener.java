/*
 * Opens DocumentApprovalListActivity from a menu row of DocumentApprovalActivity, choosing the
 * mode by the row's label in documentApprovalList: 文件审批 gives TYPE_APPROVAL and 我的文件 gives
 * TYPE_MINE, and other labels do nothing. After starting the list, it records the row in
 * RedDotManager with 1L or 2L and refreshes the activity's adapter.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;

/**
 * 行点击事件
 */
class TypeItemClickListener implements AdapterView.OnItemClickListener {
	final DocumentApprovalActivity activity;

	TypeItemClickListener(DocumentApprovalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// The row id, not the position, is used as the array index; a negative row id is skipped.
		position = (int)rowId;
		if (position >= 0) {
			String item = activity.documentApprovalList[position];
			if ("文件审批".equals(item)) {
				Intent intent = new Intent(activity, DocumentApprovalListActivity.class);
				intent.putExtra("type", DocumentApprovalListActivity.TYPE_APPROVAL);
				activity.startActivity(intent);

				RedDotManager.getInstance().markApplyLast(10014L, 1L, 0L);
				activity.adapter.notifyDataSetChanged();
			} else if ("我的文件".equals(item)) {
				Intent intent = new Intent(activity, DocumentApprovalListActivity.class);
				intent.putExtra("type", DocumentApprovalListActivity.TYPE_MINE);
				activity.startActivity(intent);

				RedDotManager.getInstance().markApplyLast(10014L, 2L, 0L);
				activity.adapter.notifyDataSetChanged();
			}
		}
	}
}
