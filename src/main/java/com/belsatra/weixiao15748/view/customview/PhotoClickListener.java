/*
 * Click handler bound to one slot position that calls ChoosePhotosView.onAddOrPhotoClick with that
 * position.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
	final ChoosePhotosView photosView;
	final int position;

	PhotoClickListener(ChoosePhotosView vb, int position) {
		this.photosView = vb;
		this.position = position;
	}

	public void onClick(View v) {
		this.photosView.onAddOrPhotoClick(this.position);
	}
}
