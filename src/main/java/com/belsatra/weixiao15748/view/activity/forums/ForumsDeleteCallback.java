/*
 * Handles the server's reply to a thread-delete request sent from the confirm dialog. On success
 * it removes the entry at the activity's pageIndex, lowers the thread count and its label, and
 * refreshes the list. When nothing remains it shows the empty tip.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ForumsDeleteCallback implements ResultCallback {

	final ForumsDeleteClickListener listener;

	ForumsDeleteCallback(ForumsDeleteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCallback(Object data) {
		if (data != null) {
			ResultEntity mresult = (ResultEntity) data;
			if (mresult.isResult()) {
				// pageIndex must still point at the deleted thread's position when this reply
				// arrives.
				listener.activity.forumsList.remove(listener.activity.pageIndex);
				listener.activity.myThreadCount--;
				listener.activity.sendCountView.setText(listener.activity.myThreadCount + "");
				listener.activity.adapter.notifyDataSetChanged();
				if (listener.activity.forumsList.size() == 0) {
					listener.activity.showTipsView(listener.activity.getString(R.string.tips_class_thread));
				}
				ToastUtils.showShortCustomText(mresult.getMessage());
				listener.activity.loadingDialog.hide();
			} else {
				listener.activity.loadingDialog.hide();
				ToastUtils.showShortCustomText(mresult.getMessage());
			}
		} else {
			listener.activity.loadingDialog.hide();
			// A null reply means nothing was parsed, so a generic network or server error is shown
			// instead of a server message.
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}

	}

}
