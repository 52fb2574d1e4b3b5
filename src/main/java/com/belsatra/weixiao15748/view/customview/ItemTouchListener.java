/*
 * Consumes ACTION_DOWN while DialogHelper.touchEnabled is false, so the row never starts a press.
 * All other actions pass through.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
	final TextItemAdapter.ViewHolder holder;

	ItemTouchListener(TextItemAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	public boolean onTouch(View view, MotionEvent event) {
		return (event.getAction() == MotionEvent.ACTION_DOWN) && !DialogHelper.touchEnabled;
	}
}
