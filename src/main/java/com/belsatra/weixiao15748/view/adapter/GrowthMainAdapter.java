/*
 * Renders the growth space menu, with one row per entry of the growth_space string array, each a
 * title with an icon. Row 0 also carries an exam score summary fed through setData. Rows 0 and 1
 * can show a new marker from RedDotManager for this class, and rows 0 to 2 open an activity
 * through openFeature when tapped. Each getView call first resets every part of the row, because
 * ListView hands back recycled views, then applies the settings for that row index.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.view.activity.classes.ClassThreadActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.BodyMainActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.FootprintsActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.ScoreMainActivity;

public class GrowthMainAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Passed to RedDotManager and sent as the "cid" extra to every activity openFeature starts.
	 */
	private long classId;
	/**
	 * Sent unchanged as the "number" extra by openFeature.
	 */
	private long number;
	/**
	 * Read only when binding row 0.
	 */
	private GrowthMainEntity growthData;
	/**
	 * Row titles, indexed by position; getCount reads the same array, so every position has a
	 * title.
	 */
	String[] titles;
	
	public GrowthMainAdapter(Context context, long classId, long number) {
		this.context = context;
		this.classId = classId;
		this.number = number;
		titles = context.getResources().getStringArray(R.array.growth_space);
	}

	@Override
	public int getCount() {
		// Re-reads the resource array rather than using titles; both have the same length.
		return context.getResources().getStringArray(R.array.growth_space).length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Replaces the data shown in row 0 and redraws. Row 0 hides its score block while growthData
	 * is not yet set.
	 */
	public void setData(GrowthMainEntity growthData) {
		this.growthData = growthData;
		this.notifyDataSetChanged();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GrowthMainHolder holder;
		if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_growth_main, null);
            holder = new GrowthMainHolder(convertView);
            convertView.setTag(holder);
        } else {
        	holder = (GrowthMainHolder) convertView.getTag();
        }
		
		// Defaults for every row, so a recycled view keeps nothing from the row it showed before;
		// the branches below override them per index.
		holder.titleLayout.setBackgroundResource(R.color.white);
		holder.titleText.setText(titles[position]);
		holder.titleText.setTextColor(context.getResources().getColor(R.color.color_common_title));
		holder.lineView.setVisibility(View.VISIBLE);
		holder.bottomLayout.setVisibility(View.GONE);
		holder.newIcon.setVisibility(View.INVISIBLE);
		// Only rows 0 to 2 open a feature; other rows drop any listener a recycled view carried
		// and stop taking clicks.
		if (position < 3) {
			holder.titleLayout.setClickable(true);
			holder.titleLayout.setOnClickListener(new GrowthItemClickListener(this, position));
		} else {
			holder.titleLayout.setOnClickListener(null);
			holder.titleLayout.setClickable(false);
		}
        if (position == 0) {
        	holder.icon.setImageResource(R.drawable.icon_growth_scores);
        	holder.titleLayout.setBackgroundResource(R.drawable.sel_bg_white_main);
        	holder.topLayout.setVisibility(View.VISIBLE);
        	// The score block needs both a loaded entity and an exam profile; without them it
        	// stays hidden.
        	if (growthData != null && growthData.exam.profile != null) {
        		holder.scoreLayout.setVisibility(View.VISIBLE);
        		holder.examTitle.setText(growthData.exam.profile.name);
        		holder.scoreText.setText(growthData.exam.profile.score);
	        	// Rank text needs both val and grd non-empty. Rule 1 shows val, rule 2 shows grd,
	        	// and any other rule shows "--" with no icon. Example: val "5", grd "A", rule 2
	        	// shows "A".
	        	if (!StringUtils.isEmpty(growthData.exam.clazz.rank.val) && !StringUtils.isEmpty(growthData.exam.clazz.rank.grd)) {
	        		if (growthData.rule.rule == 1) {
	        			holder.rankText.setText(growthData.exam.clazz.rank.val);
	        			holder.rankIcon.setVisibility(View.VISIBLE);
	        		} else if (growthData.rule.rule == 2) {
	        			holder.rankText.setText(growthData.exam.clazz.rank.grd);
	        			holder.rankIcon.setVisibility(View.VISIBLE);
	        		} else {
	        			holder.rankText.setText("--");
	        			holder.rankIcon.setVisibility(View.INVISIBLE);
	        		}
	        		// ord picks the trend icon: "gt" rise, "lt" decline, anything else equal.
	        		String ord = growthData.exam.clazz.rank.ord;
	        		if (ord.equals("gt")) {
	        			holder.rankIcon.setBackgroundResource(R.drawable.icon_rise);
	        		} else if (ord.equals("lt")) {
	        			holder.rankIcon.setBackgroundResource(R.drawable.icon_decline);
	        		} else {
	        			holder.rankIcon.setBackgroundResource(R.drawable.icon_equal);
	        		}
	        		// A val that is not all digits hides the trend icon even when the rule showed
	        		// it.
	        		if (!StringUtils.isDigits(growthData.exam.clazz.rank.val)) {
	        			holder.rankIcon.setVisibility(View.INVISIBLE);
	        		}
	        	} else {
	        		holder.rankText.setText("--");
	        		holder.rankIcon.setVisibility(View.INVISIBLE);
	        	}
			} else {
				holder.scoreLayout.setVisibility(View.GONE);
			}
        	// Row 0, like row 3, swaps the divider line for the bottom block.
        	holder.bottomLayout.setVisibility(View.VISIBLE);
			holder.lineView.setVisibility(View.GONE);
			// The new marker stays INVISIBLE from the defaults unless RedDotManager reports news
			// for id 10006 in this class; the same id is sent as "mid" when row 0 opens.
			if (RedDotManager.getInstance().hasSpaceNewFor(10006L, classId)) {
				holder.newIcon.setVisibility(View.VISIBLE);
			}
        } else if (position == 1) {
        	holder.topLayout.setVisibility(View.GONE);
        	holder.icon.setImageResource(R.drawable.icon_growth_body_d);
        	holder.titleLayout.setBackgroundResource(R.drawable.sel_bg_white_main);
			// Same check as row 0, with id 10005, which openFeature also sends for row 1.
			if (RedDotManager.getInstance().hasSpaceNewFor(10005L, classId)) {
				holder.newIcon.setVisibility(View.VISIBLE);
			}
		} else if (position == 2) {
			holder.topLayout.setVisibility(View.GONE);
			holder.icon.setImageResource(R.drawable.icon_space_footprint_d);
			holder.titleLayout.setBackgroundResource(R.drawable.sel_bg_white_main);
		} else if (position == 3) {
			holder.topLayout.setVisibility(View.GONE);
			holder.icon.setImageResource(R.drawable.icon_growth_more);
			// Rows 3 and 4 use the third text colour and get no click listener.
			holder.titleText.setTextColor(context.getResources().getColor(R.color.text_third_color));
			holder.bottomLayout.setVisibility(View.VISIBLE);
			holder.lineView.setVisibility(View.GONE);
		} else if (position == 4) {
			holder.topLayout.setVisibility(View.GONE);
			holder.icon.setImageResource(R.drawable.icon_growth_info);
			holder.titleText.setTextColor(context.getResources().getColor(R.color.text_third_color));
			holder.lineView.setVisibility(View.GONE);
		}
        
        return convertView;
	}
	
	/**
	 * Maps a row index to its activity and adds the extras. Rows 0 and 1 carry a "mid" id, and
	 * rows 2 and 3 carry the row title. Only rows 0 to 2 get a GrowthItemClickListener, so only
	 * those indexes reach here.
	 */
	private void openFeature(int position) {
		Intent intent = null;
		if (position == 0) {
			intent = new Intent(context, ScoreMainActivity.class);
			intent.putExtra("mid", 10006L);
		} else if (position == 1) {
			intent = new Intent(context, BodyMainActivity.class);
			intent.putExtra("mid", 10005L);
		} else if (position == 2) {
			intent = new Intent(context, FootprintsActivity.class);
			intent.putExtra("title", titles[position]);
		} else if (position == 3) {
			intent = new Intent(context, ClassThreadActivity.class);
			intent.putExtra("title", titles[position]);
		} 
		// Added after the branch so every activity gets the class id and number.
		intent.putExtra("cid", classId);
		intent.putExtra("number", number);
		context.startActivity(intent);
	}
	
    /** ViewHolder */
	private class GrowthMainHolder {
		private LinearLayout titleLayout;
		private ImageView icon;
		private TextView titleText;
		private LinearLayout scoreLayout;
		private TextView examTitle;
		private TextView scoreText;
		private TextView rankText;
		private ImageView rankIcon;
		private LinearLayout bottomLayout;
		private ImageView lineView;
		private ImageView newIcon;
		private LinearLayout topLayout;
	    
		/**
		 * Looks up each child once per inflated view; getView then reuses the holder through the
		 * view tag.
		 */
		GrowthMainHolder(View convertView) {
			titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_title);
			icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			titleText = (TextView) convertView.findViewById(R.id.tv_title);
			scoreLayout = (LinearLayout) convertView.findViewById(R.id.ll_score);
			examTitle = (TextView) convertView.findViewById(R.id.tv_exam_title);
			scoreText = (TextView) convertView.findViewById(R.id.tv_score);
			rankText = (TextView) convertView.findViewById(R.id.tv_rank);
			rankIcon = (ImageView) convertView.findViewById(R.id.iv_rank);
			bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
			lineView = (ImageView) convertView.findViewById(R.id.iv_line);
			newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
			topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
		}
	}
	
	/**
	 * Binds a row index at getView time and forwards taps to openFeature on the given adapter.
	 */
	class GrowthItemClickListener implements View.OnClickListener {
		final GrowthMainAdapter adapter;
		final int index;

		GrowthItemClickListener(GrowthMainAdapter growthMainAdapter, int index) {
			this.adapter = growthMainAdapter;
			this.index = index;
		}

		@Override
		public void onClick(View view) {
			adapter.openFeature(index);
		}
	}
	
}
