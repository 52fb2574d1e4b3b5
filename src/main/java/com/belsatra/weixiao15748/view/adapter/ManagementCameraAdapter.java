/*
 * Lists camera schedule entries, one per row, with a weekday label, a status toggle icon and a
 * start-end time range. Clicks go to DayToggleClickListener, which flips status, and to
 * TimeRangeClickListener, which calls showTimePicker. The picker's TimeSetListener writes the
 * chosen times back into the same entity. Both paths then call notifyDataSetChanged, so getView
 * redraws from the changed entities held in cameras, which getCameras hands back to the caller.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraListEntity;
import com.belsatra.weixiao15748.view.customview.TimeRangePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;

public class ManagementCameraAdapter extends BaseAdapter {
	private ArrayList<ManagementCameraListEntity> cameras = null;
	private Context context;

	/**
	 * One popup is created per adapter and reused for every row; showTimePicker rebinds its times
	 * and callback on each use.
	 */
	private TimeRangePickerPopup timePicker;

	public ManagementCameraAdapter(Context context, ArrayList<ManagementCameraListEntity> warnings) {
		this.cameras = warnings;
		this.context = context;

		timePicker = new TimeRangePickerPopup(context);
	}

	public void setCameras(ArrayList<ManagementCameraListEntity> cameras) {
		this.cameras = cameras;
		notifyDataSetChanged();
	}

	public ArrayList<ManagementCameraListEntity> getCameras() {
		return cameras;
	}

	@Override
	public int getCount() {
		return cameras == null ? 0 : cameras.size();
	}

	@Override
	public Object getItem(int position) {
		return cameras.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CameraViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_management_camera, null);
			viewHolder = new CameraViewHolder();
			viewHolder.timeLayout = (LinearLayout) convertView.findViewById(R.id.ll_time);
			viewHolder.dayToggleIcon = (ImageView) convertView.findViewById(R.id.iv_day_on_or_off);
			viewHolder.dayView = (TextView) convertView.findViewById(R.id.tv_day);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CameraViewHolder) convertView.getTag();
		}
		ManagementCameraListEntity mcle = cameras.get(position);
		updateStatusIcon(mcle.status, viewHolder);
		// Listeners are created on every bind, not only on inflation, because a recycled row must
		// act on the entity now at this position.
		viewHolder.dayToggleIcon.setOnClickListener(new DayToggleClickListener(this, mcle));
		viewHolder.timeLayout.setOnClickListener(new TimeRangeClickListener(this, mcle));
		viewHolder.dayView.setText(weekdayText(mcle.weekdate));
		// Shows the stored strings as they are, e.g. "08:00-09:30".
		viewHolder.timeView.setText(mcle.start_time + "-" + mcle.end_time);

		return convertView;
	}

	/**
	 * Maps 1 to 6 to Monday to Saturday and 7 to Sunday; any other value gives an empty label.
	 */
	private String weekdayText(int weekday) {
		return (weekday == 7) ? "星期日" : (weekday == 1) ? "星期一" : (weekday == 2) ? "星期二" : (weekday == 3) ? "星期三" : (weekday == 4) ? "星期四"
				: (weekday == 5) ? "星期五" : (weekday == 6) ? "星期六" : "";
	}

	/**
	 * Seeds the picker from the entity's times and falls back to the current clock time when a
	 * time is empty.
	 */
	void showTimePicker(ManagementCameraListEntity mcle) {
		Calendar calendar = Calendar.getInstance();

		int fromHour;
		int fromMin;
		if (TextUtils.isEmpty(mcle.start_time)) {
			fromHour = calendar.get(Calendar.HOUR_OF_DAY);
			fromMin = calendar.get(Calendar.MINUTE);
		} else {
			// Expects an HH:mm string, with hours from the first two characters and minutes from
			// the last two; e.g. "08:45" gives 8 and 45. Shorter or non-digit text makes substring
			// or parseInt throw.
			fromHour = Integer.parseInt(mcle.start_time.substring(0, 2));
			fromMin = Integer.parseInt(mcle.start_time.substring(mcle.start_time.length() - 2, mcle.start_time.length()));
		}

		int toHour;
		int toMin;
		if (TextUtils.isEmpty(mcle.end_time)) {
			toHour = calendar.get(Calendar.HOUR_OF_DAY);
			toMin = calendar.get(Calendar.MINUTE);
		} else {
			toHour = Integer.parseInt(mcle.end_time.substring(0, 2));
			toMin = Integer.parseInt(mcle.end_time.substring(mcle.end_time.length() - 2, mcle.end_time.length()));
		}

		timePicker.setTimes(fromHour, fromMin, toHour, toMin);
		timePicker.setCallback(new TimeSetListener(this, mcle));
		// The context is cast to Activity, whose ll_management_camera view anchors the popup shown
		// centred.
		timePicker.show(((Activity) context).findViewById(R.id.ll_management_camera), Gravity.CENTER, 0, 0);
	}

	/**
	 * 设置状态显示图标
	 */
	private void updateStatusIcon(int status, CameraViewHolder viewHolder) {
		// Status 0 picks one drawable, and every other value picks the other.
		if (status == 0) {
			viewHolder.dayToggleIcon.setImageResource(R.drawable.rb_gander_big_d);
		} else {
			viewHolder.dayToggleIcon.setImageResource(R.drawable.rb_gander_big_p);
		}
	}

	private class CameraViewHolder {
		ImageView dayToggleIcon;
		TextView dayView;
		LinearLayout timeLayout;
		TextView timeView;
	}

}
