/*
 * Renders car-use applications with the title, car category and quantity, expected start and
 * return times and the application date; the status icon and the separate time line are always
 * hidden. setEntries replaces the list and redraws, and a null list counts as empty.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationSomeListEntity;

import java.util.ArrayList;

public class CarPoolingApplicationAdapter extends BaseAdapter
{
	/** 列表数据 */
	private ArrayList<CarPoolingApplicationSomeListEntity> entries = null;
	private Context context;

	public CarPoolingApplicationAdapter(Context context, ArrayList<CarPoolingApplicationSomeListEntity> dateList)
	{
		this.entries = dateList;
		this.context = context;
	}

	/**
	 * 设置传入数据
	 */
	public void setEntries(ArrayList<CarPoolingApplicationSomeListEntity> dateList)
	{
		this.entries = dateList;
		// Redraws at once after the list is swapped.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return this.entries == null ? 0 : this.entries.size();
	}

	@Override
	public Object getItem(int position)
	{
		return entries.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CarPoolingApplicationViewHolder viewHolder = null;
		// Holder pattern: the eight views are looked up only when a row is first inflated, then
		// read back from the tag on recycled rows.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_car_pooling_application_list, null);
			viewHolder = new CarPoolingApplicationViewHolder();
			viewHolder.holidayView = (TextView) convertView.findViewById(R.id.tv_holiday);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.carTypeView = (TextView) convertView.findViewById(R.id.tv_car_type);
			viewHolder.carCountView = (TextView) convertView.findViewById(R.id.tv_car_count);
			viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
			viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.tv_end_time);
			viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_request_status);
			viewHolder.applicationDateView = (TextView) convertView.findViewById(R.id.tv_date_of_application);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (CarPoolingApplicationViewHolder) convertView.getTag();
		}

		CarPoolingApplicationSomeListEntity application = entries.get(position);
		// 设置其他信息显示隐藏
		viewHolder.holidayView.setText(application.title);
		viewHolder.timeView.setVisibility(View.GONE);
		// Car type and count are made visible on every bind; the same row layout is also inflated
		// by CarPoolingAdapter, which does not touch these two views.
		viewHolder.carTypeView.setVisibility(View.VISIBLE);
		viewHolder.carCountView.setVisibility(View.VISIBLE);
		viewHolder.carTypeView.setText("车辆类型: " + application.car.category);
		// quantity is joined into the label by string concatenation, so with a quantity of 2 the
		// row reads "数量(辆): 2".
		viewHolder.carCountView.setText("数量(辆): " + application.car.quantity);
		
		// The cast to long keeps start × 1000 from overflowing int; for example, 1,600,000,000 ×
		// 1000 needs 64 bits.
		viewHolder.startTimeView.setText("预计用车时间: " + DateUtils.formatIsoDate(((long)application.start) * 1000));
		viewHolder.endTimeView.setText("预计返车时间: " + DateUtils.formatIsoDate(((long)application.end) * 1000));
		// 设置状态图标显示
		viewHolder.statusIcon.setVisibility(View.GONE);
		// dateline × 1000L is computed in long because of the L literal.
		viewHolder.applicationDateView.setText(DateUtils.formatIsoDate(application.dateline * 1000L));
		return convertView;
	}

	/** 用车申请审批通过辅助类 */
	private class CarPoolingApplicationViewHolder
	{
		/** 假期标识 */
		TextView holidayView;
		/** 申请日期 */
		TextView timeView;
		/** 车辆类型 */
		TextView carTypeView;
		/** 车辆数量 */
		TextView carCountView;
		/** 预计用车日期 */
		TextView startTimeView;
		/** 预计返车日期 */
		TextView endTimeView;
		/** 审批状态标识 */
		ImageView statusIcon;
		/** 申请日期 */
		TextView applicationDateView;
	}

}
