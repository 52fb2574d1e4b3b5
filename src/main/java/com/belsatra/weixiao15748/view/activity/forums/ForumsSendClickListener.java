/*
 * Validates a new thread's title and content when send is tapped, then uploads the chosen photos.
 * ForumsUploadCallback carries the content on to the handler that posts the thread.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ForumsSendClickListener implements View.OnClickListener {

	final ForumsSendActivity activity;

	ForumsSendClickListener(ForumsSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.hideSoftKeyBoard(activity);
		// The title is stored on the activity because ForumsUploadCallback reads it from there
		// later; the content travels inside the callback instead.
		activity.draftTitle = activity.titleEdit.getText().toString();
		String draftContent = activity.getContent();
		if (StringUtils.isEmpty(activity.draftTitle)) {
			ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
		} else if (activity.isInputEmpty()) {
			ToastUtils.showShortCustomRes(R.string.tip_please_input_thread);
		} else {
			activity.loadingDialog.show();

			AlbumUploadController.getInstance().uploadAlbum(activity.postView.getPhotos(),
					new ForumsUploadCallback(this, draftContent));
		}
	}

}
