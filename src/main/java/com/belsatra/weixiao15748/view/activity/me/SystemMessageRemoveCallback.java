/*
 * Applies the server reply to a single-message delete after hiding the loading view. On success,
 * the entry at activity.selectedIndex is removed from the given list and the adapter and tips view
 * are refreshed. A failed result shows its message.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

class SystemMessageRemoveCallback implements ResultCallback {

	final SystemMessageActivity activity;
	final ArrayList list;
	
	SystemMessageRemoveCallback(SystemMessageActivity activity, ArrayList list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.loadingLayout.setVisibility(View.GONE);
		
		if (result != null) {
			ResultEntity res = (ResultEntity) result;
			if (res.isResult()) {
				// selectedIndex was recorded on long press, so it must still point at the same
				// entry when the reply arrives.
				list.remove(activity.selectedIndex);
				activity.adapter.notifyDataSetChanged();
				activity.updateTipsView();
			} else {
				ToastUtils.showShortCustomText(res.getMessage());
			}
		} else
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
	}
}
