/*
 * Shows the details of one exam's total score for a class, with a reply thread below it. onCreate
 * reads the cid, examID, number and mid extras and marks red dots and the read record. It places a
 * header holding the score summary and per-course grid above the reply list, and wires SendView
 * for posting replies. It then requests the detail through SpaceController.scoresDetail. fillData
 * draws the loaded entity into the header. showErrorDialog and showOverdueDialog show
 * confirmations that back and outside touches cannot dismiss.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.GridViewHeightHelper;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ScoreGridAdapter;
import com.belsatra.weixiao15748.view.adapter.GrowthReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;

import java.util.ArrayList;

public class TotalScoreDetailActivity extends BaseActivity {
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
	private GridView scoresGrid;
	private ScoreGridAdapter gridAdapter;
	private SpaceController controller;
	RelativeLayout loadingLayout;
	ListView listView;
	GrowthReplyAdapter adapter;
	SendView sendView;
	GrowthMainEntity entity;
	long cid;
	private long examId;
	private long number;
	/**
	 * Starts as an empty list and is publicly reachable.
	 */
	public ArrayList<SpaceReplyEntity> replies = new ArrayList<SpaceReplyEntity>();
	private LinearLayout container;
	Dialog dialog;
	private ReadRecordManager replyController;
	private ResultCallback callback = new TotalScoreDetailReplyCallback(this);
	private AdapterView.OnItemClickListener itemClickListener = new TotalScoreDetailItemClick(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadDetail();

		StatisticsManager.getInstance().report(23011);

		// Registered after initViews, because container is only looked up there.
		AppInfo.addKeyboardListener(container, this, new TotalScoreDetailPanelListener(this));
	}

	private void initViews() {
		this.setContentView(R.layout.activity_total_score_detail);

		container = (LinearLayout)findViewById(R.id.ll_bg_all);

		cid = getIntent().getLongExtra("cid", 0L);
		examId = getIntent().getLongExtra("examID", 0L);
		number = getIntent().getLongExtra("number", 0L);

		// A positive mid marks that entry's red dot for this class and exam; 0 or a missing extra
		// skips it.
		long mid = getIntent().getLongExtra("mid", 0L);
		if (mid > 0) {
			RedDotManager.getInstance().markSpaceLast(mid, cid, examId);
		}

		updateSubTitleBar("成绩详情", -1, null);

		// The fixed id 10006 is marked on every open, whatever mid is.
		RedDotManager.getInstance().markSpaceLast(10006L, cid, examId);

		listView = (ListView) findViewById(R.id.lv_list);

		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);

		View header = inflateHeader();
		// The header is added before any adapter is set on the list, which older ListView versions
		// require.
		listView.addHeaderView(header);

		// One loading dialog is created here and handed to SendView in setup.
		dialog = DialogHelper.createLoadingDialog(TotalScoreDetailActivity.this);

		sendView = (SendView) findViewById(R.id.send_view);
		sendView.setVisibility(View.VISIBLE);
		// SendView gets its callback, the exam id and the number before setup. Its icon,
		// circle-detail mode and buttons are then refreshed.
		sendView.setCallBack(callback);
		sendView.setFid(examId);
		sendView.sendId = number;
		sendView.setup(this, cid, examId, dialog, SendView.REPLY_TYPE_TOTAL_SCORE);
		sendView.setIconForCircle();
		sendView.setCircleDetail(true);
		sendView.refreshButtons();

		listView.setOnTouchListener(new TotalScoreDetailTouchListener(this));
		controller = new SpaceController();
		replyController = new ReadRecordManager();
		// Marks this exam as read for this number as soon as the screen opens.
		replyController.markRead(number, examId);
	}

	@Override
	public void onDestroy() {
		// Drops both controller references and releases SendView's controllers before the base
		// class is destroyed.
		controller = null;
		replyController = null;
		if (sendView != null) {
			sendView.releaseControllers();
		}
		super.onDestroy();
	}

	private View inflateHeader() {
		View header = LayoutInflater.from(this).inflate(R.layout.header_total_score_detail, null);
		totalScoreText = (TextView) header.findViewById(R.id.tv_total_score);
		examTitleText = (TextView) header.findViewById(R.id.tv_exam_title);
		dateText = (TextView) header.findViewById(R.id.tv_date);
		classRankText = (TextView) header.findViewById(R.id.tv_class_rank);
		classAvgText = (TextView) header.findViewById(R.id.tv_class_avg);
		classHighestText = (TextView) header.findViewById(R.id.tv_class_highest);
		schoolRankText = (TextView) header.findViewById(R.id.tv_school_rank);
		schoolAvgText = (TextView) header.findViewById(R.id.tv_school_avg);
		schoolHighestText = (TextView) header.findViewById(R.id.tv_school_highest);
		classRankIcon = (ImageView) header.findViewById(R.id.iv_class_rank);
		schoolRankIcon = (ImageView) header.findViewById(R.id.iv_school_rank);
		scoresGrid = (GridView) header.findViewById(R.id.gv_scores);
		gridAdapter = new ScoreGridAdapter(TotalScoreDetailActivity.this);
		scoresGrid.setAdapter(gridAdapter);
		scoresGrid.setOnItemClickListener(itemClickListener);
		// Teachers still see the course grid but cannot tap its items.
		if (SessionHelper.isTeacherRole()) {
			scoresGrid.setEnabled(false);
		}

		return header;
	}

	/**
	 * 异常时的提示框
	 * @param message
	 */
	final void showErrorDialog(String message) {
		// Back and outside touches cannot dismiss it; only its button, wired to
		// TotalScoreDetailDialogFinish, leaves it.
		Dialog dialog = DialogHelper.createConfirmDialog(this, message, "确定", null, new TotalScoreDetailDialogFinish(this));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void loadDetail() {
		// cid is sent as a string; the result goes to TotalScoreDetailCallback.
		controller.scoresDetail("" + cid, examId, number, 0, 0, new TotalScoreDetailCallback(this));
	}

	final void showOverdueDialog() {
		// Shows the space_overdue message; it cannot be dismissed by back or outside touch, and
		// its button goes to TotalScoreDetailDialogExit.
		Dialog dialog = DialogHelper.createConfirmDialog(this, TotalScoreDetailActivity.this
				.getResources().getString(R.string.space_overdue), "确定", null, new TotalScoreDetailDialogExit(this));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 填充数据
	 */
	final void fillData() {
		// Requires entity, exam, profile, clazz, school, their rank objects and rule to be
		// non-null, or it throws. The dateline is in seconds and is multiplied by 1000 for
		// formatting.
		totalScoreText.setText(entity.exam.profile.score);
		examTitleText.setText(entity.exam.profile.name);
		dateText.setText("更新时间:" + DateUtils.formatDateTimeMinute(entity.exam.profile.dateline * 1000L));
		// A rank is shown only when both val and grd are non-empty. Rule 1 shows val, rule 2 shows
		// grd, and other rules show "--" with no icon. The trend icon is rise for "gt", decline
		// for "lt" and equal otherwise. The icon is hidden when isDigits rejects val. Example:
		// rule 2, val 12, grd A and ord gt shows A with the rise icon.
		if (StringUtils.isEmpty(entity.exam.clazz.rank.val) || TextUtils.isEmpty(entity.exam.clazz.rank.grd)) {
			classRankText.setText("--");
			classRankIcon.setVisibility(View.INVISIBLE);
		} else {
			if (entity.rule.rule == 1) {
				classRankText.setText(entity.exam.clazz.rank.val);
				classRankIcon.setVisibility(View.VISIBLE);
			} else if (entity.rule.rule == 2) {
				classRankText.setText(entity.exam.clazz.rank.grd);
				classRankIcon.setVisibility(View.VISIBLE);
			} else {
				classRankText.setText("--");
				classRankIcon.setVisibility(View.INVISIBLE);
			}
			if ("gt".equals(entity.exam.clazz.rank.ord)) {
				classRankIcon.setBackgroundResource(R.drawable.icon_rise);
			} else if ("lt".equals(entity.exam.clazz.rank.ord)) {
				classRankIcon.setBackgroundResource(R.drawable.icon_decline);
			} else {
				classRankIcon.setBackgroundResource(R.drawable.icon_equal);
			}

			if (!StringUtils.isDigits(entity.exam.clazz.rank.val)) {
				classRankIcon.setVisibility(View.INVISIBLE);
			}
		}
		// Class average and highest are always filled, even when the class rank is missing.
		classAvgText.setText(entity.exam.clazz.avg);
		classHighestText.setText(entity.exam.clazz.max);
		// The school block works the same way, except that a missing school rank also sets the
		// school average and highest to "--".
		if (StringUtils.isEmpty(entity.exam.school.rank.val) || TextUtils.isEmpty(entity.exam.school.rank.grd)) {
			schoolRankText.setText("--");
			schoolRankIcon.setVisibility(View.INVISIBLE);
			schoolAvgText.setText("--");
			schoolHighestText.setText("--");
		} else {
			if (entity.rule.rule == 1) {
				schoolRankText.setText(entity.exam.school.rank.val);
				schoolRankIcon.setVisibility(View.VISIBLE);
			} else if (entity.rule.rule == 2) {
				schoolRankText.setText(entity.exam.school.rank.grd);
				schoolRankIcon.setVisibility(View.VISIBLE);
			} else {
				schoolRankText.setText("--");
				schoolRankIcon.setVisibility(View.INVISIBLE);
			}
			if ("gt".equals(entity.exam.school.rank.ord)) {
				schoolRankIcon.setBackgroundResource(R.drawable.icon_rise);
			} else if ("lt".equals(entity.exam.school.rank.ord)) {
				schoolRankIcon.setBackgroundResource(R.drawable.icon_decline);
			} else {
				schoolRankIcon.setBackgroundResource(R.drawable.icon_equal);
			}

			if (!StringUtils.isDigits(entity.exam.school.rank.val)) {
				schoolRankIcon.setVisibility(View.INVISIBLE);
			}
			schoolAvgText.setText(entity.exam.school.avg);
			schoolHighestText.setText(entity.exam.school.max);
		}
		// Fills the course grid first, then sets its height with the helper for three columns
		// without spacing.
		gridAdapter.setScores(entity.exam.courses);
		GridViewHeightHelper.adjustHeightForThreeColumnsNoSpacing(scoresGrid);
	}
}
