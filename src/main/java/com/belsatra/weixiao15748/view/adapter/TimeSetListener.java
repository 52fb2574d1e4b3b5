/*
 * Receives the picker's confirmed range, zero-pads each hour and minute to two digits and stores
 * them as HH:mm in the camera entity, then notifies the adapter. A range whose start is not
 * strictly before its end is rejected with a toast and leaves the entity unchanged.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraListEntity;
import com.belsatra.weixiao15748.view.customview.TimeRangePickerPopup;

class TimeSetListener implements TimeRangePickerPopup.OnTimeRangeConfirmListener {

	final ManagementCameraAdapter adapter;
	final ManagementCameraListEntity camera;

	TimeSetListener(ManagementCameraAdapter adapter, ManagementCameraListEntity mcle) {
		this.adapter = adapter;
		this.camera = mcle;
	}

	@Override
	public void onConfirm(int fromHour, int fromMin, int toHour, int toMin) {
		String s_fromHour;
		String s_fromMin;
		String s_toHour;
		String s_toMin;

		// Each case pads hour and minute separately. For example, 7 and 5 become "07" and "05",
		// while 14 and 30 stay as they are.
		if (fromHour < 10 && fromMin < 10) {// 小时分钟都小于10
			s_fromHour = "0" + fromHour;
			s_fromMin = "0" + fromMin;
		} else if (fromHour < 10 && fromMin >= 10) {// 小时小于10分钟不小于10
			s_fromHour = "0" + fromHour;
			s_fromMin = "" + fromMin;
		} else if (fromHour >= 10 && fromMin < 10) {// 小时不小于10分钟小于10
			s_fromHour = "" + fromHour;
			s_fromMin = "0" + fromMin;
		} else {// 小时分钟都不小于10
			s_fromHour = "" + fromHour;
			s_fromMin = "" + fromMin;
		}
		if (toHour < 10 && toMin < 10) {// 小时分钟都小于10
			s_toHour = "0" + toHour;
			s_toMin = "0" + toMin;
		} else if (toHour < 10 && toMin >= 10) {// 小时小于10分钟不小于10
			s_toHour = "0" + toHour;
			s_toMin = "" + toMin;
		} else if (toHour >= 10 && toMin < 10) {// 小时不小于10分钟小于10
			s_toHour = "" + toHour;
			s_toMin = "0" + toMin;
		} else {// 小时分钟都不小于10
			s_toHour = "" + toHour;
			s_toMin = "" + toMin;
		}

		// Compares minutes since midnight: 9:30 is 570 and 9:15 is 555, so a 9:30 to 9:15 range is
		// rejected, and equal times are rejected too.
		int f_totalTime = fromHour * 60 + fromMin;
		int t_totalTime = toHour * 60 + toMin;

		if (f_totalTime >= t_totalTime) {
			ToastUtils.showShortCustomText("开始时间必须要早于结束时间");
			return;
		} else {
			camera.start_time = s_fromHour + ":" + s_fromMin;
			camera.end_time = s_toHour + ":" + s_toMin;
		}
		// Reached only after a valid range has been stored, so the row redraws with the new times.
		adapter.notifyDataSetChanged();
	}
}
