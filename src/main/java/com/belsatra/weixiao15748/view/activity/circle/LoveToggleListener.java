/*
 * Toggles the like state: asks the detail activity to unlike when circle.loved is set, otherwise
 * to like.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class LoveToggleListener implements View.OnClickListener {

	final CircleDetailActivity activity;

	LoveToggleListener(CircleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.circle.loved) {
			activity.unloveCircle();
		} else {
			activity.loveCircle();
		}
	}

}
