/*
 * A full-screen popup with two 24-hour TimePickers, used to choose a start time and an end time.
 * The constructor inflates the views and builds the PopupWindow at once, so setTimes, setCallback
 * and show work right after it. Cancel, confirm and two image views share one
 * TimeRangeClickListener. That listener calls confirm for the confirm button and then dismisses
 * the popup for every click. confirm passes the four picker values to the registered
 * OnTimeRangeConfirmListener.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

public class TimeRangePickerPopup implements TimePicker.OnTimeChangedListener{
	private Context context;
	private TimePicker startPicker;
	private TimePicker endPicker;
	private ImageView topImage;
	private ImageView bottomImage;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * The picker's natural width, used to decide how far both pickers are shifted left.
	 */
	private int pickerWidth;
	/**
	 * Half of the screen width minus one, using integer division.
	 */
	private int offset;
	PopupWindow popup;
	private TimeRangePickerPopup.OnTimeRangeConfirmListener callback;
	private View.OnClickListener clickHandler = new TimeRangeClickListener(this);

	public TimeRangePickerPopup(Context context) {
		this.context = context;
		initViews();
	}

	public void setTimes(int startHour, int startMinute, int endHour, int endMinute) {
		startPicker.setCurrentHour(startHour);
		startPicker.setCurrentMinute(startMinute);
		endPicker.setCurrentHour(endHour);
		endPicker.setCurrentMinute(endMinute);
	}

	public void setCallback(OnTimeRangeConfirmListener callback) {
		this.callback = callback;
	}

	public void show(View parent, int gravity, int x, int y) {
		if (popup != null) {
			popup.showAtLocation(parent, gravity, x, y);
		}
	}

	private void initViews() {
		View view = LayoutInflater.from(context).inflate(R.layout.popup_double_time_picker_custom, null);
		startPicker = (TimePicker)view.findViewById(R.id.timePickerStart);
		endPicker = (TimePicker)view.findViewById(R.id.timePickerEnd);
		cancelButton = (Button)view.findViewById(R.id.btn_cancel);
		confirmButton = (Button)view.findViewById(R.id.btn_confirm);
		topImage = (ImageView)view.findViewById(R.id.iv_top);
		bottomImage = (ImageView)view.findViewById(R.id.iv_bottom);

		startPicker.setIs24HourView(true);
		endPicker.setIs24HourView(true);

		startPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
		endPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

		// 初始化事件
		cancelButton.setOnClickListener(clickHandler);
		confirmButton.setOnClickListener(clickHandler);
		topImage.setOnClickListener(clickHandler);
		bottomImage.setOnClickListener(clickHandler);

		startPicker.measure(0, 0);
		pickerWidth = startPicker.getMeasuredWidth();
		// Example: with a screen width of 1080, offset is 1079 / 2 = 539. A picker width of 700
		// gives (700 − 539) / 2 = 80, so both pickers get a left margin of −80. If the picker fits
		// within offset, the result is not positive and the margins from the layout stay.
		offset = ((UserSession.getInstance().getScreenWidth() - 1) / 2);
		if ((pickerWidth - offset) / 2 > 0) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(startPicker.getLayoutParams());
			params.setMargins(-(pickerWidth - offset) / 2, 0, 0, 0);
			startPicker.setLayoutParams(params);
			// Both pickers share one params object, so they always get the same margin.
			endPicker.setLayoutParams(params);
		}

		// The wrap-content size given here is replaced right away by the full screen width and
		// height from UserSession.
		popup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popup.setWidth(UserSession.getInstance().getScreenWidth());
		popup.setHeight(UserSession.getInstance().getScreenHeight());
		popup.setTouchable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// Writes the new value back to whichever picker matches the view's id. Views with other
		// ids change nothing.
		if (view.getId() == R.id.timePickerStart) {
			startPicker.setCurrentHour(hourOfDay);
			startPicker.setCurrentMinute(minute);
		}

		if (view.getId() == R.id.timePickerEnd) {
			endPicker.setCurrentHour(hourOfDay);
			endPicker.setCurrentMinute(minute);
		}
	}

	final void confirm() {
		// With no callback set, confirm does nothing, although the click listener still dismisses
		// the popup.
		if (callback != null) {
			startPicker.clearFocus();
			endPicker.clearFocus();
			callback.onConfirm(startPicker.getCurrentHour(), startPicker.getCurrentMinute(), endPicker.getCurrentHour(), endPicker.getCurrentMinute());
		}
	}

	/**
	 * Receives the start and end times as 24-hour hour and minute values. The code does not check
	 * that the end comes after the start.
	 */
	public static interface OnTimeRangeConfirmListener {

		void onConfirm(int startHour, int startMinute, int endHour, int endMinute);

	}
}
