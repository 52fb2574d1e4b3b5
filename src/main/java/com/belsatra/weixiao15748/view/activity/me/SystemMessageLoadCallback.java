/*
 * Receives one page of the system message list for a given type and feeds it to the activity. The
 * loading view is hidden first. A SystemMessageListEntity is merged through handleListPage and,
 * for type 0, also saved as last read. Any other reply shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageListEntity;

class SystemMessageLoadCallback implements ResultCallback {

	final SystemMessageActivity activity;
	final int type;
	
	SystemMessageLoadCallback(SystemMessageActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.loadingLayout.setVisibility(View.GONE);

		// more stays null on every failure path, so refreshList gets null whenever no page
		// arrived.
		SystemMessageListEntity more = null;
		if (result != null) {
			if (result instanceof ResultEntity) {
				ResultEntity res = (ResultEntity) result;
				ToastUtils.showShortCustomText(res.getMessage());
			} else if(result instanceof SystemMessageListEntity){
				more = (SystemMessageListEntity) result;
				activity.handleListPage(more, type);
				if (type == 0) {
					activity.saveLastRead(more);
				}
			} else {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		activity.refreshList(more);
	}
}
