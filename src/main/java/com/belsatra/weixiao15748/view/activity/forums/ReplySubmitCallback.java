/*
 * Handles the result of posting a reply from ForumsDetailActivity. A ResultEntity carries a server
 * message to show. A ForumsReplyEntity is the new reply: it is tied to the topic, numbered from
 * the incremented reply count, placed in tempReplies and pushed to the adapter, and then an
 * "action_refresh_reply" local broadcast is sent. Anything else, null included, gives a
 * network-error toast.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.io.File;

class ReplySubmitCallback implements ResultCallback {
	final ForumsDetailActivity detailActivity;

	ReplySubmitCallback(ForumsDetailActivity activity) {
		detailActivity = activity;
	}

	@Override
	public void onCallback(Object object) {
		detailActivity.loadingDialog.dismiss();
		StatisticsManager.getInstance().report(5006);

		if (object instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) (object);
			ToastUtils.showShortCustomText(entity.getMessage());
		} else if (object instanceof ForumsReplyEntity) {
			ForumsReplyEntity newReply = (ForumsReplyEntity) (object);
			newReply.tid = detailActivity.forumsId;

			String voicePath = detailActivity.sendView.getPttPath();
			// For an .amr reply, the locally recorded file is renamed to the path getLocalPath
			// derives from the returned pic, if the recording still exists.
			if (!TextUtils.isEmpty(newReply.pic) && newReply.pic.endsWith(".amr")
					&& !TextUtils.isEmpty(voicePath)) {
				String newPath = FileUtils.getLocalPath(newReply.pic);
				File tempFile = new File(voicePath);
				if (tempFile.exists()) {
					File audioFile = new File(newPath);
					tempFile.renameTo(audioFile);
				}
			}

			// Any other non-empty pic is handed to saveVoice instead.
			if (!TextUtils.isEmpty(newReply.pic) && !newReply.pic.endsWith(".amr")) {
				detailActivity.sendView.saveVoice(newReply.pic);
			}
			detailActivity.sendView.clearMedia();
			detailActivity.topEntity.count++;
			// With a count of 7, the count becomes 8 and the reply is labelled "8".
			newReply.num = detailActivity.topEntity.count + "";
			// Descending order puts the new reply at the head of tempReplies, and ascending order
			// puts it at the tail.
			if (detailActivity.isDescOrder) {
				detailActivity.tempReplies.add(0, newReply);
			} else {
				detailActivity.tempReplies.add(newReply);
			}

			if (detailActivity.adapter != null) {
				detailActivity.adapter.setReverseOrder(detailActivity.isDescOrder);
				detailActivity.adapter.setHeadReplies(detailActivity.tempReplies);
				detailActivity.adapter.setTopEntity(detailActivity.topEntity);
				detailActivity.adapter.notifyDataSetChanged();
			}
			detailActivity.sendView.clearInput();
			BaseActivity.hideSoftKeyBoard(detailActivity);
			// Scrolls to the new reply: position 2 in descending order, otherwise the last row.
			if (detailActivity.isDescOrder) {
				detailActivity.listView.setSelection(2);
			} else {
				detailActivity.listView.setSelection(detailActivity.adapter.getCount() - 1);
			}

			Intent intent = new Intent("action_refresh_reply");
			LocalBroadcastManager.getInstance(detailActivity).sendBroadcast(intent);
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
