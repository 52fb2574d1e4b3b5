/*
 * Runs when the delete request for a reply returns, and always closes the loading dialog first. A
 * ResultEntity result counts as done: its message is shown and the row is removed. Any other
 * result shows the network error text and keeps the list as it is.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

/**
 * Removes the deleted reply from the correct list, using the same split as
 * GrowthReplyAdapter.getCount, and then redraws.
 */
class GrowthReplyDeleteCallback implements ResultCallback {
	final GrowthReplyAdapter adapter;
	final Dialog progressDialog;
	/**
	 * The server reply list handed in by deleteReply.
	 */
	final ArrayList list;
	final int position;
	
	GrowthReplyDeleteCallback(GrowthReplyAdapter replyAdapter, Dialog dialog, 
			ArrayList list, int position) {
		super();
		this.adapter = replyAdapter;
		this.progressDialog = dialog;
		this.list = list;
		this.position = position;
	}

	@Override
	public void onCallback(final Object result) {
		progressDialog.dismiss();
		if (result instanceof ResultEntity) {
			ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
			int size = list.size();
			// Example: list size 5, position 7 removes replies index 2.
			if(position < size){
				list.remove(position);
			} else {
				adapter.replies.remove(position - size);
			}
			
			adapter.notifyDataSetChanged();

		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
