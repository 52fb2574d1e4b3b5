/*
 * Renders car-use application rows, each with a heading, expected start and return times, the
 * application date and a status icon chosen from the state id. The type given to the constructor
 * picks the heading, and the list comes from the constructor or from setEntries.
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

/**
 * 用车申请列表的Adapter
 */
public class CarPoolingAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	/** 列表数据 */
	private ArrayList<CarPoolingApplicationSomeListEntity> entries;
	/** 列表类型 */
	private int type;
	public CarPoolingAdapter(Context context, ArrayList<CarPoolingApplicationSomeListEntity> entries, int type)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.entries = entries;
		this.type = type;
	}

	/**
	 * 设置列表数据
	 * @param entries 列表数据
	 */
	public void setEntries(ArrayList<CarPoolingApplicationSomeListEntity> entries)
	{
		// Only swaps the list reference; the rows change once notifyDataSetChanged is next called.
		this.entries = entries;
	}

	@Override
	public int getCount()
	{
		return entries == null ? 0 : entries.size();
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
		CarPoolingViewHolder viewHolder = null;
		// Views are looked up once per inflated row and kept in its tag; recycled rows reuse that
		// holder.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_car_pooling_application_list, null);
			viewHolder = new CarPoolingViewHolder();
			viewHolder.holidayView = (TextView) convertView.findViewById(R.id.tv_holiday);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
			viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.tv_end_time);
			viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_request_status);
			viewHolder.applicationDateView = (TextView) convertView.findViewById(R.id.tv_date_of_application);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (CarPoolingViewHolder) convertView.getTag();
		}

		CarPoolingApplicationSomeListEntity application = entries.get(position);
		// 设置其他信息显示隐藏
		if (type == 1)
		{
			// Type 1 shows the car category as the heading; any other type shows the application
			// title.
			viewHolder.holidayView.setText(application.car.category);
		}
		else
		{
			viewHolder.holidayView.setText(application.title);
		}
		// Reset to visible on every bind, because the last branch below hides the icon and a
		// recycled row may still have it hidden.
		viewHolder.statusIcon.setVisibility(View.VISIBLE);
		// The separate time line is never shown in this list.
		viewHolder.timeView.setVisibility(View.GONE);
		// start is widened to long before the multiply, because an int product would overflow:
		// 1,500,000,000 × 1000 is far above the int maximum of 2,147,483,647.
		viewHolder.startTimeView.setText("预计用车时间: " +DateUtils.formatIsoDate(((long)application.start) * 1000));
		viewHolder.endTimeView.setText("预计返车时间: " +DateUtils.formatIsoDate(((long)application.end) * 1000));
		// 设置状态图标显示
		if (application.state.id == 0L || application.state.id == 4L)
		{
			// State ids 0 and 4 share the loading icon; 1, 2, 3 and 5 each map to their own icon,
			// and any other id hides the icon.
			viewHolder.statusIcon.setImageResource(R.drawable.icon_leave_loading);
		}
		else if (application.state.id == 1L)
		{
			viewHolder.statusIcon.setImageResource(R.drawable.icon_leave_passed);
		}
		else if (application.state.id == 2L)
		{
			viewHolder.statusIcon.setImageResource(R.drawable.icon_leave_turn_down);
		}
		else if (application.state.id == 3L)
		{
			viewHolder.statusIcon.setImageResource(R.drawable.icon_leave_recall);
		}
		else if (application.state.id == 5L)
		{
			viewHolder.statusIcon.setImageResource(R.drawable.icon_leave_cancel);
		}
		else
		{
			viewHolder.statusIcon.setVisibility(View.GONE);
		}

		// The 1000L literal promotes dateline to long before the multiply, which gives the same
		// overflow protection as the explicit casts above.
		viewHolder.applicationDateView.setText(DateUtils.formatIsoDate(application.dateline * 1000L));
		return convertView;
	}

	/** 用车申请辅助类 */
	class CarPoolingViewHolder
	{
		/** 假期标识 */
		TextView holidayView;
		/** 申请日期 */
		TextView timeView;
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
