/*
 * Shared click handler for the time-range popup. Only the confirm button reports the picked times;
 * every click also dismisses the popup.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

import com.belsatra.weixiao15748.R;

class TimeRangeClickListener implements View.OnClickListener {
	final TimeRangePickerPopup popup;

	TimeRangeClickListener(TimeRangePickerPopup popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		if(view.getId() == R.id.btn_confirm) {
			popup.confirm();
		}
		popup.popup.dismiss();
	}
}
