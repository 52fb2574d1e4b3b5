/*
 * Draws an approval timeline from a list of CarpoolingDetailEntity.Progress steps. Each row shows
 * the step name, its time, its state value and an optional message, plus connector lines above and
 * below it that depend on the row's position. The list is public and can also be replaced through
 * setProgressList.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;

import java.util.ArrayList;

public class LeaveDetailAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;

	public ArrayList<CarpoolingDetailEntity.Progress> progressList;
	
	public LeaveDetailAdapter(ArrayList<CarpoolingDetailEntity.Progress> progressList, Context context)
	{
		this.progressList = progressList;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setProgressList(ArrayList<CarpoolingDetailEntity.Progress> progressList)
	{
		// Only replaces the reference; the list redraws on the next notifyDataSetChanged.
		this.progressList = progressList;
	}

	@Override
	public int getCount()
	{
		// A null list and an empty list both give a count of zero.
		return (progressList != null && progressList.size() > 0) ? progressList.size() : 0;
	}
	
	@Override
	public Object getItem(int position)
	{
		// Returns the step, or the boxed Integer 0 when there is no list.
		return (progressList != null && progressList.size() > 0) ? progressList.get(position) : 0;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LeaveDetailViewHolder viewHolder = null;
		if (convertView == null)
		{
			viewHolder = new LeaveDetailViewHolder();
			convertView = inflater.inflate(R.layout.item_leave_detail, null);
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (LeaveDetailViewHolder) convertView.getTag();
		}
		
		CarpoolingDetailEntity.Progress progress = progressList.get(position);
		viewHolder.nameView.setText(progress.name);
		
		// A dateline of 0 hides the time line; any other value is scaled by 1000 in long
		// arithmetic and then formatted.
		if (progress.dateline == 0)
		{
			viewHolder.timeView.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.timeView.setVisibility(View.VISIBLE);
			viewHolder.timeView.setText(DateUtils.formatTime(progress.dateline * 1000L));
		}
		viewHolder.typeView.setText(progress.state.value);
		
		// The message row shows only for a non-null, non-empty msg; calling equals on the literal
		// keeps a null msg from throwing before the null check runs.
		if (!("").equals(progress.msg) && null != progress.msg)
		{
			viewHolder.noteLayout.setVisibility(View.VISIBLE);
			viewHolder.noteView.setText(progress.msg);
		}
		else 
		{
			viewHolder.noteLayout.setVisibility(View.GONE);
		}
		
		// Connector lines: a single step has neither line, the first row hides the top line, the
		// last row hides the bottom line, and middle rows show both. With three steps, row 0 shows
		// only the bottom line, row 1 shows both and row 2 shows only the top line.
		if (progressList.size() == 1)
		{
			viewHolder.topLine.setVisibility(View.GONE);
			viewHolder.bottomLine.setVisibility(View.GONE);
		}
		else 
		{
			if(position == 0) 
			{
				viewHolder.topLine.setVisibility(View.GONE);
				viewHolder.bottomLine.setVisibility(View.VISIBLE);
				
			}
			else if(position == progressList.size() - 1)
			{
				viewHolder.topLine.setVisibility(View.VISIBLE);
				viewHolder.bottomLine.setVisibility(View.GONE);
			}
			else 
			{
				viewHolder.topLine.setVisibility(View.VISIBLE);
				viewHolder.bottomLine.setVisibility(View.VISIBLE);
			}
		}
		
		return convertView;
	}

	class LeaveDetailViewHolder
	{
		private TextView nameView;
		private TextView timeView;
		private TextView typeView;
		private TextView noteView;
		private LinearLayout noteLayout;
		
		private ImageView topLine, bottomLine;
		
		public void bindViews(View view)	
		{
			nameView = (TextView) view.findViewById(R.id.tv_approvaflow_name);
			timeView = (TextView) view.findViewById(R.id.tv_approvaflow_time);
			typeView = (TextView) view.findViewById(R.id.tv_approvaflow_type);
			noteView = (TextView) view.findViewById(R.id.tv_approvaflow_note);
			noteLayout = (LinearLayout) view.findViewById(R.id.ll_approvaflow_note);
			topLine = (ImageView) view.findViewById(R.id.iv_leave_detail_topline);
			bottomLine = (ImageView) view.findViewById(R.id.iv_leave_detail_bottomline);
		}
	}
}
