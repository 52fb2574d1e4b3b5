/*
 * Shows the growth-space summary for one class: the latest body record (date, height, weight,
 * vision) and the latest physical score with its grade or level. onCreate reads the class and
 * member ids from the intent, requests the summary through SpaceController.bodyMain and marks the
 * space read for that member and class. bindData expects entity to be filled, then fills both
 * panels. Add and edit local broadcasts fetch the data again until onDestroy unregisters the
 * receiver. One shared click listener serves every clickable view.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BodyMainEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class BodyMainActivity extends BaseActivity {

	private TextView noDataText;
	private LinearLayout dataLayout;
	private LinearLayout bodyLayout;
	private TextView dateText;
	private TextView heightText;
	private TextView weightText;
	private TextView leftEyeText;
	private TextView rightEyeText;
	private Button addButton;
	private LinearLayout historyLayout;
	private LinearLayout chartLayout;
	private LinearLayout compareLayout;

	private LinearLayout physicalLayout;
	private LinearLayout physicalHistoryLayout;
	private TextView physicalNoDataText;
	private LinearLayout physicalDataLayout;
	private TextView physicalTitleText;
	private TextView physicalDateText;
	private TextView gradeRankText;
	private TextView physicalScoreText;

	LinearLayout tipLayout;
	private ImageView knowImage;
	
	RelativeLayout loadingLayout;
    BodyMainEntity entity;

	private View.OnClickListener clickListener = new BodyMainClickListener(this);

	private SpaceController dataController;
	ReadRecordManager scoreController;
	long classId;
	long memberId;

    private RefreshReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		registerRefreshReceiver();

		StatisticsManager.getInstance().report(23014);
		// Runs after initViews because memberId and classId are only read from the intent there.
		RedDotManager.getInstance().markSpaceRead(memberId, classId);
	}

	private void initViews() {
		setContentView(R.layout.activity_body_main);
		updateSubTitleBar("体育评测", -1, null);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		noDataText = (TextView) findViewById(R.id.tv_body_nodata);
		dataLayout = (LinearLayout) findViewById(R.id.ll_body_data);
		bodyLayout = (LinearLayout) findViewById(R.id.ll_bg_body);
		dateText = (TextView) findViewById(R.id.tv_body_date);
		heightText = (TextView) findViewById(R.id.tv_height);
		weightText = (TextView) findViewById(R.id.tv_weight);
		leftEyeText = (TextView) findViewById(R.id.tv_left_eye);
		rightEyeText = (TextView) findViewById(R.id.tv_right_eye);
		addButton = (Button) findViewById(R.id.btn_add);
		historyLayout = (LinearLayout) findViewById(R.id.ll_body_history);
		chartLayout = (LinearLayout) findViewById(R.id.ll_body_chart);
		compareLayout = (LinearLayout) findViewById(R.id.ll_body_compare);
		//physical score
		physicalLayout = (LinearLayout) findViewById(R.id.ll_bg_physical);
		physicalHistoryLayout = (LinearLayout) findViewById(R.id.ll_physical_history);
		physicalNoDataText = (TextView) findViewById(R.id.tv_physical_nodata);
		physicalDataLayout = (LinearLayout) findViewById(R.id.ll_physical_data);
		physicalTitleText = (TextView) findViewById(R.id.tv_physical_title);
		physicalDateText = (TextView) findViewById(R.id.tv_physical_date);
		gradeRankText = (TextView) findViewById(R.id.tv_grade_rank);
		physicalScoreText = (TextView) findViewById(R.id.tv_physical_score);

		tipLayout = (LinearLayout) findViewById(R.id.ll_tip);
		knowImage = (ImageView) findViewById(R.id.iv_know);

		// The tip overlay's visibility is decided once, from the user session, when the views are
		// created.
		if (UserSession.getInstance().shouldShowTip()) {
			tipLayout.setVisibility(View.VISIBLE);
		} else {
			tipLayout.setVisibility(View.GONE);
		}

		tipLayout.setOnClickListener(clickListener);
		knowImage.setOnClickListener(clickListener);

		addButton.setOnClickListener(clickListener);
		bodyLayout.setOnClickListener(clickListener);
		historyLayout.setOnClickListener(clickListener);
		chartLayout.setOnClickListener(clickListener);
		compareLayout.setOnClickListener(clickListener);
		physicalLayout.setOnClickListener(clickListener);
		physicalHistoryLayout.setOnClickListener(clickListener);
		dataController = new SpaceController();
		scoreController = new ReadRecordManager();
		classId = getIntent().getLongExtra("cid", 0);
		memberId = getIntent().getLongExtra("mid", 0);
	}

	private void loadData() {
		fetchBodyData();
	}

	private void fetchBodyData() {
		dataController.bodyMain(classId, new BodyMainCallback(this));
	}

	/**
	 * Reads entity.condition, entity.score, entity.rule and entity.score.rank without null checks,
	 * so each must be present in the response. The date is set even when there is no body record.
	 */
	final void bindData() {
		dateText.setText(DateUtils.formatIsoDate(entity.condition.dateline * 1000L));
		// A pid of 0 means there is no body record. The data layout turns INVISIBLE rather than
		// GONE, so the panel keeps its size, and the panel is disabled so it does not react to
		// taps.
		if (entity.condition.pid == 0) {
			noDataText.setVisibility(View.VISIBLE);
			dataLayout.setVisibility(View.INVISIBLE);
			bodyLayout.setEnabled(false);
		} else {
			noDataText.setVisibility(View.GONE);
			dataLayout.setVisibility(View.VISIBLE);
			bodyLayout.setEnabled(true);
			// An empty or null height or weight shows as "--".
			heightText.setText(TextUtils.isEmpty(entity.condition.height) ? "--" : entity.condition.height);
			weightText.setText(TextUtils.isEmpty(entity.condition.weight) ? "--" : entity.condition.weight);
            if (entity.condition.vision == null) {
                leftEyeText.setText("--");
                rightEyeText.setText("--");
            } else {
                leftEyeText.setText(entity.condition.vision.left);
                rightEyeText.setText(entity.condition.vision.right);
            }
		}
        if (entity.score.pid == 0) {
            physicalNoDataText.setVisibility(View.VISIBLE);
            physicalDataLayout.setVisibility(View.INVISIBLE);
            physicalLayout.setEnabled(false);
        } else {
            physicalNoDataText.setVisibility(View.GONE);
            physicalDataLayout.setVisibility(View.VISIBLE);
            physicalTitleText.setText(entity.score.title);
            physicalDateText.setText("更新时间：" + DateUtils.formatDateTimeMinute(entity.score.dateline*1000L));
            // Rule 1 shows the numeric grade, and a grade of 0 or less shows "--", so 3 shows "3"
            // and 0 shows "--". Rule 2 shows the level text, or "--" when it is empty. Any other
            // rule shows "--".
            if (entity.rule.rule == 1) {
                if (entity.score.rank.grade <= 0) {
                    gradeRankText.setText("--");
                } else {
                    gradeRankText.setText(entity.score.rank.grade + "");
                }
            } else if (entity.rule.rule == 2) {
                if (TextUtils.isEmpty(entity.score.rank.level)) {
                    gradeRankText.setText("--");
                } else {
                    gradeRankText.setText(entity.score.rank.level);
                }
            } else {
                gradeRankText.setText("--");
            }
            gradeRankText.setTextColor(getResources().getColor(R.color.text_growth_body));
            physicalScoreText.setText(entity.score.score + "");
        }
	}

    @Override
	protected void onDestroy() {
		super.onDestroy();
		dataController = null;
		scoreController = null;
        unregisterRefreshReceiver();
	}
    
    private void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_ADD_OK");
		filter.addAction("ACTION_EDIT_OK");
		receiver = new RefreshReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
	}

	private class RefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Refetches in the background with no loading overlay; the new entity replaces the
			// shown values once bound.
			fetchBodyData();
		}
	}
    
	private void unregisterRefreshReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
	}
}
