package com.belsatra.weixiao15748.view.customview;

import android.view.View;

import com.belsatra.weixiao15748.R;

/**
 * The face and picture buttons of the post view switch it to the face or picture panel.
 */
class PostViewClickListener implements View.OnClickListener {
	final PostView postView;

	PostViewClickListener(PostView postView) {
		this.postView = postView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn) {
			postView.setMode(PostView.MODE_FACE);
		} else if (v.getId() == R.id.btn_class_image) {
			postView.setMode(PostView.MODE_PICTURE);
		}
	}
}
