/*
 * Handles the server reply to a file delete started from a DocumentAdapter row. A successful
 * ResultEntity sends the local broadcast ACTION_DELETE_DOCUMENT, and a failed one toasts the
 * server's message. A null result toasts a generic network-or-server error. The adapter's context
 * is reached through the listener's owner field.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteCallback implements ResultCallback {
	final DocumentAdapter.DocumentClickListener holder;

	DeleteCallback(DocumentAdapter.DocumentClickListener listener) {
		holder = listener;
	}

	@Override
	public void onCallback(Object result)
	{
		if (result != null)
		{
			ResultEntity resultEntity = (ResultEntity)result;
			if (resultEntity.isResult())
			{
				Intent intent = new Intent("ACTION_DELETE_DOCUMENT");
				LocalBroadcastManager.getInstance(holder.owner.context).sendBroadcast(intent);
			}
			else
			{
				ToastUtils.showShortCustomText(resultEntity.getMessage());
			}
		}
		else
		{
			ToastUtils.showShortCustomText(holder.owner.context.getString(R.string.network_or_server_error));
		}
	}
}
