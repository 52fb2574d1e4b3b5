/*
 * Shows an exam result for a class: total score, class and school rank with a trend icon,
 * averages, highest scores and a per-course grid. onCreate reads the ids from the intent, builds
 * the views, requests scores through SpaceController.scoresDetail with a ScoreMainCallback and
 * marks the red dot read. bindData takes the entity as an argument, and the rule value decides
 * whether ranks show as numbers or as grades. For parents and students, when
 * UserSession.shouldShowScoreTip is true, onStart registers a layout listener so that showMask can
 * size a guide mask from the laid-out grid.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.GridViewHeightHelper;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ScoreGridAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class ScoreMainActivity extends BaseActivity {
	private TextView totalScoreText;
	private TextView examTitleText;
	private TextView dateText;
	private TextView classRankText;
	private TextView classAvgText;
	private TextView classHighestText;
	private TextView schoolRankText;
	private TextView schoolAvgText;
	private TextView schoolHighestText;
	private ImageView classRankIcon;
	private ImageView schoolRankIcon;
	
	private ScoreGridAdapter scoreAdapter;
	GridView scoresGrid;

	RelativeLayout loadingLayout;
	private SpaceController controller;
	
	long classId;
	long number;
	private long examId;
	
	GrowthMainEntity entity;
	
	RelativeLayout tipLayout;
	private LinearLayout maskTopLayout;
	private LinearLayout maskCenterLayout;
	private ImageView maskIcon;
	private ImageView knowIcon;

	/**
	 * Both listeners are built at construction, before initViews attaches them to views.
	 */
	private View.OnClickListener clickListener = new ScoreMainClickListener(this);
	
	private AdapterView.OnItemClickListener itemClickListener = new ScoreMainItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(23008);
		
		// examId comes from the "mid" extra; the red dot is marked as soon as the request is sent,
		// not when data arrives.
		RedDotManager.getInstance().markSpaceRead(examId, classId);
	}

	private void initViews() {
		setContentView(R.layout.activity_score_main);
		classId = getIntent().getLongExtra("cid", 0);
		examId = getIntent().getLongExtra("mid", 0);
		number = getIntent().getLongExtra("number", 0);
		updateSubTitleBar("成绩主页", -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

		totalScoreText = (TextView) findViewById(R.id.tv_total_score);
		examTitleText = (TextView) findViewById(R.id.tv_exam_title);
		dateText = (TextView) findViewById(R.id.tv_date);
		classRankText = (TextView) findViewById(R.id.tv_class_rank);
		classAvgText = (TextView) findViewById(R.id.tv_class_avg);
		classHighestText = (TextView) findViewById(R.id.tv_class_highest);
		schoolRankText = (TextView) findViewById(R.id.tv_school_rank);
		schoolAvgText = (TextView) findViewById(R.id.tv_school_avg);
		schoolHighestText = (TextView) findViewById(R.id.tv_school_highest);
		classRankIcon = (ImageView) findViewById(R.id.iv_class_rank);
		schoolRankIcon = (ImageView) findViewById(R.id.iv_school_rank);
		
		scoresGrid = (GridView) findViewById(R.id.gv_scores);
		scoreAdapter = new ScoreGridAdapter(this);
		scoresGrid.setAdapter(scoreAdapter);
		scoresGrid.setOnItemClickListener(itemClickListener);
		
		findViewById(R.id.ll_total).setOnClickListener(clickListener);
		findViewById(R.id.ll_chart).setOnClickListener(clickListener);
		controller = new SpaceController();
		
		AppNotificationManager.getInstance().cancelByType(5);

		// 蒙板
		tipLayout = (RelativeLayout) findViewById(R.id.rl_tip);
		maskTopLayout = (LinearLayout) findViewById(R.id.ll_mask_top);
		maskCenterLayout = (LinearLayout) findViewById(R.id.ll_mask_center);
		maskIcon = (ImageView) findViewById(R.id.iv_mask_center);
		knowIcon = (ImageView) findViewById(R.id.iv_know);
		tipLayout.setOnClickListener(clickListener);
		knowIcon.setOnClickListener(clickListener);

	}
	
	private void loadData() {
		// The first load always asks for exam 0, page 0 and size 10.
		loadScores(classId + "", 0, 0, 10);
	}

	private void loadScores(String cid, long exam, int page, int size) {
		// The loading layout is shown before every request.
		loadingLayout.setVisibility(View.VISIBLE);
		controller.scoresDetail(cid, exam, 0 ,page, size, new ScoreMainCallback(this));
	}

	final void bindData(GrowthMainEntity entity) {
		// A null profile shows only the tips view; no other field is touched. entity.exam itself
		// must be non-null.
		if(entity.exam.profile == null) {
			showTipsView("暂无相关数据");
		} else {
			if(StringUtils.isEmpty(entity.exam.profile.score)) {
				totalScoreText.setText("--");
			} else {
				totalScoreText.setText(entity.exam.profile.score);
			}
			
			examTitleText.setText(entity.exam.profile.name);
			dateText.setText("更新时间:" + DateUtils.formatTime(entity.exam.profile.dateline * 1000L));
			// Either rank value being empty blanks the class rank, even when the rule would use
			// the other one, e.g. rule 1 with val "5" and grd "" still shows "--".
			if(StringUtils.isEmpty(entity.exam.clazz.rank.val) || StringUtils.isEmpty(entity.exam.clazz.rank.grd)) {
				classRankText.setText("--");
				classRankIcon.setVisibility(View.INVISIBLE);
			} else {
				// Rule 1 shows the numeric rank and rule 2 the grade text; any other rule shows
				// "--" and hides the icon.
				if(entity.rule.rule == 1) {
					classRankText.setText(entity.exam.clazz.rank.val);
					classRankIcon.setVisibility(View.VISIBLE);
				} else if(entity.rule.rule == 2) {
					classRankText.setText(entity.exam.clazz.rank.grd);
					classRankIcon.setVisibility(View.VISIBLE);
				} else {
					classRankText.setText("--");
					classRankIcon.setVisibility(View.INVISIBLE);
				}
							
				// "gt" picks the rise icon and "lt" the decline icon; anything else, including
				// null, picks the equal icon, and calling equals on the constant keeps a null ord
				// from throwing.
				if("gt".equals(entity.exam.clazz.rank.ord)) {
					classRankIcon.setBackgroundResource(R.drawable.icon_rise);
				} else if ("lt".equals(entity.exam.clazz.rank.ord)) {
					classRankIcon.setBackgroundResource(R.drawable.icon_decline);
				} else {
					classRankIcon.setBackgroundResource(R.drawable.icon_equal);
				}
				// A rank value that is not all digits hides the icon even under rule 2, e.g. val
				// "A".
				if(!StringUtils.isDigits(entity.exam.clazz.rank.val)) {
					classRankIcon.setVisibility(View.INVISIBLE);
				}
			}
			// The class average and highest score are set whatever the rank branch, while the
			// school ones below are set only when a school rank exists.
			classAvgText.setText(entity.exam.clazz.avg);
			classHighestText.setText(entity.exam.clazz.max);
			
			// With no school rank, the average and highest score are blanked too, not just the
			// rank.
			if(StringUtils.isEmpty(entity.exam.school.rank.val) || StringUtils.isEmpty(entity.exam.school.rank.grd)) {
				schoolRankText.setText("--");
				schoolRankIcon.setVisibility(View.INVISIBLE);
				schoolAvgText.setText("--");
				schoolHighestText.setText("--");
			} else {
				if(entity.rule.rule == 1) {
					schoolRankText.setText(entity.exam.school.rank.val);
					schoolRankIcon.setVisibility(View.VISIBLE);
				} else if(entity.rule.rule == 2) {
					schoolRankText.setText(entity.exam.school.rank.grd);
					schoolRankIcon.setVisibility(View.VISIBLE);
				} else {
					schoolRankText.setText("--");
					schoolRankIcon.setVisibility(View.INVISIBLE);
				}
				
				if("gt".equals(entity.exam.school.rank.ord)) {
					schoolRankIcon.setBackgroundResource(R.drawable.icon_rise);
				} else if ("lt".equals(entity.exam.school.rank.ord)) {
					schoolRankIcon.setBackgroundResource(R.drawable.icon_decline);
				} else {
					schoolRankIcon.setBackgroundResource(R.drawable.icon_equal);
				}
				if(!StringUtils.isDigits(entity.exam.school.rank.val)) {
					schoolRankIcon.setVisibility(View.INVISIBLE);
				}
				schoolAvgText.setText(entity.exam.school.avg);
				schoolHighestText.setText(entity.exam.school.max);
			}
			
			scoreAdapter.setScores(entity.exam.courses);
			// Height is adjusted after setScores so the row count comes from the new courses.
			GridViewHeightHelper.adjustHeightForThreeColumns(scoresGrid);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registers again on every onStart where the role and tip checks hold, so showMask runs
		// only once the grid has been laid out and measured.
		if (SessionHelper.isParentOrStudent() && UserSession.getInstance().shouldShowScoreTip()) {
			scoresGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ScoreMainLayoutListener(this));
		}
	}

	/**
	 * 显示蒙层
	 */
	final void showMask() {
		// 控制 top 蒙层
		int topMaskHeight = scoresGrid.getTop();
		// The top band's height is the grid's top offset in its parent, so it covers everything
		// above the grid.
		RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topMaskHeight);
		maskTopLayout.setLayoutParams(topLayoutParams);

		// 控制 center
		int rowNum = Math.max(1, (scoresGrid.getCount() + 2) / 3);
		// rowNum is the count divided by three columns, rounded up and never below 1, so an empty
		// grid does not divide by zero; e.g. 7 items give (7+2)/3 = 3 rows, and a 600 px grid
		// gives a 200 px band, one row high.
		int centerMaskHeight = scoresGrid.getHeight() / rowNum;
		RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, centerMaskHeight);
		// The center band starts where the top band ends, so it lies over the grid's first row.
		centerLayoutParams.setMargins(0, topMaskHeight, 0, 0);
		maskCenterLayout.setLayoutParams(centerLayoutParams);
		
		// The icon is one column wide minus 20 px, e.g. a 900 px grid gives 280 px.
		LinearLayout.LayoutParams centerIconParams = new LinearLayout.LayoutParams(scoresGrid.getWidth() / 3 - 20, LinearLayout.LayoutParams.MATCH_PARENT);
		maskIcon.setLayoutParams(centerIconParams);

		// 最后显示
		tipLayout.setVisibility(View.VISIBLE);
	}
	
}
