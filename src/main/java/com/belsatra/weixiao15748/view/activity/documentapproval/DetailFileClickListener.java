/*
 * Opens one attachment from the detail screen, with each listener bound to a single file and its
 * url. A tap starts the image preview when the file's type is 1 and the generic file details
 * screen for any other type, and both screens get the same url and decide value 2.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.FileDetailsFileActivity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.FileDetailsImageActivity;

// 打开文件
class DetailFileClickListener implements View.OnClickListener {
	final DocumentApprovalDetailActivity activity;
	final CarpoolingDetailEntity.File file;
	final String url;

	DetailFileClickListener(DocumentApprovalDetailActivity activity, CarpoolingDetailEntity.File file,
							String url) {
		this.activity = activity;
		this.file = file;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if (file.type == 1) {
			Intent intent = new Intent(activity,
					FileDetailsImageActivity.class);
			intent.putExtra("url", url);
			// Images get a fixed title string, while other files below are titled with their own
			// name.
			intent.putExtra("name", "预览");
			intent.putExtra("decide", 2);
			activity.startActivity(intent);
		} else {

			Intent intent = new Intent(activity,
					FileDetailsFileActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("name", file.name);
			intent.putExtra("decide", 2);
			activity.startActivity(intent);
		}
	}
}
