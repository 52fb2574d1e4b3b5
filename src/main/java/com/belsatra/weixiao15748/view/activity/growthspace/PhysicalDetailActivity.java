/*
 * Shows one physical test report with its comment thread and a reply box. initViews reads the
 * class id, report id and number from the intent, marks red dots and the read record, puts a
 * header of score views above a reply ListView and wires the SendView. loadDetail then asks
 * SpaceController.physicalDetail, passing this activity to a PhysicalDetailLoadCallback. bindData
 * and showErrorDialog read the entity field, so entity must be set before either runs. Title bar,
 * keyboard, touch and reply events go to separate listener classes that each hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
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
import com.belsatra.weixiao15748.model.jentity.PhysicalEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.BodyGridAdapter;
import com.belsatra.weixiao15748.view.adapter.GrowthReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;

import java.util.ArrayList;

public class PhysicalDetailActivity extends BaseActivity {
	private LinearLayout rootLayout;
	private SpaceController controller;
	private ReadRecordManager recordController;
	RelativeLayout loadingLayout;
	PhysicalEntity entity;
	/**
	 * Shared with the GrowthReplyAdapter built in initViews, so changes to this list are the rows
	 * that adapter shows.
	 */
	public ArrayList<SpaceReplyEntity> replies = new ArrayList<SpaceReplyEntity>(); 
	
	private long classId;
	private long physicalId;
	private long number;
	
	ListView listView;
	GrowthReplyAdapter replyAdapter;
	SendView sendView;
	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadDetail();
		StatisticsManager.getInstance().report(23023);
		// Runs after initViews because rootLayout is only assigned there.
		AppInfo.addKeyboardListener(rootLayout, this, new PhysicalDetailPanelListener(this));
	}

	private void initViews() {
		setContentView(R.layout.activity_physical_detail);
		rootLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
		updateSubTitleTextBar("体测报告详情", "标准", titleBarClickListener);
		// Teachers get no right title button; other roles keep the "标准" button wired to
		// titleBarClickListener.
		if(SessionHelper.isTeacherRole()) {
			setRightTitleBarBtnVisable(View.GONE);
		}
		
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		
		classId = getIntent().getLongExtra("cid", 0);
		physicalId = getIntent().getLongExtra("pid", 0);
		number = getIntent().getLongExtra("number", 0);
		
		long mid = getIntent().getLongExtra("mid", 0);
		// A "mid" extra marks a red dot only when it is positive; the default 0 skips it.
		if(mid > 0) {
			RedDotManager.getInstance().markSpaceLast(mid, classId, physicalId);
		}
		
		// The fixed id 10005L is marked on every open, whether or not a mid was passed.
		RedDotManager.getInstance().markSpaceLast(10005L, classId, physicalId);

		controller = new SpaceController();
		recordController = new ReadRecordManager();
		// The read record for this number and report is stored on open, before any detail data
		// arrives.
		recordController.markRead(number, physicalId);

		listView = (ListView) findViewById(R.id.lv_list);
		
		View header = createHeader();
		// The header is added before setAdapter, which ListView requires on older platform
		// versions.
		listView.addHeaderView(header);
		
		dialog = DialogHelper.createLoadingDialog(this);
		sendView = (SendView) findViewById(R.id.send_view);
		sendView.setVisibility(View.VISIBLE);
		sendView.setFid(physicalId);
		sendView.sendId = number;
		sendView.setCallBack(replyCallback);
		sendView.setup(this, classId, physicalId, dialog, SendView.REPLY_TYPE_PHYSICAL);
		sendView.setIconForCircle();
		sendView.setCircleDetail(true);
		sendView.refreshButtons();
		
		replyAdapter = new GrowthReplyAdapter(this, null, sendView, replies);
		replyAdapter.setLinkColor(R.color.text_growth_body);
		listView.setAdapter(replyAdapter);
		listView.setOnTouchListener(new PhysicalDetailTouchListener(this));
	}
	
	private View createHeader() {
		View view = LayoutInflater.from(this).inflate(R.layout.header_physical_detail, null);
		// These fields are declared at the bottom of the class; bindData uses them, so
		// createHeader must run before any data is bound.
		titleText = (TextView) view.findViewById(R.id.tv_title);
		scoreText = (TextView) view.findViewById(R.id.tv_score);
		dateText = (TextView) view.findViewById(R.id.tv_date);
		gradeText = (TextView) view.findViewById(R.id.tv_grade_rank);
		adviceText = (TextView) view.findViewById(R.id.tv_advice);
		scoresGrid = (GridView) view.findViewById(R.id.gv_scores);
		
		scoreAdapter = new BodyGridAdapter(this);
		scoresGrid.setAdapter(scoreAdapter);
		
		return view;
	}
	
	private void loadDetail() {
		controller.physicalDetail(classId, physicalId, number, new PhysicalDetailLoadCallback(this));
	}
	
	final void showErrorDialog() {
		// The dialog text comes from entity.error, so entity must be non-null here. It cannot be
		// cancelled, so the button's listener is the only way out.
		Dialog dialog = DialogHelper.createConfirmDialog(PhysicalDetailActivity.this, entity.error, "确定", null, new PhysicalDetailBackListener(this));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showOverdueDialog() {
		// Like showErrorDialog but with a fixed resource message and a different confirm listener.
		Dialog dialog = DialogHelper.createConfirmDialog(PhysicalDetailActivity.this, getResources().getString(R.string.space_overdue), "确定", null, new PhysicalDetailCloseListener(this));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	final void bindData() {
		// A null entity, null courses or an empty course list all show the tips view and hide the
		// right text button, leaving the header unfilled.
		if(entity == null || entity.courses == null || entity.courses.size() == 0) {
			showTipsView("暂无相关数据");
			setRightTextTitleBarBtnVisable(View.GONE);
		} else {
			hideTipsView();
			titleText.setText(entity.title);
			scoreText.setText(entity.score);
			// dateline is in seconds and is scaled to milliseconds; the long literal keeps the
			// product in long, e.g. 1500000000 becomes 1500000000000.
			dateText.setText("更新时间：" + DateUtils.formatTime(entity.dateline * 1000L));
			// Rule 1 shows the numeric grade and rule 2 the level text; a grade of 0 or below, an
			// empty level or any other rule shows "——", e.g. rule 1 with grade 0.
			if(entity.rule.rule == 1) {
				if(entity.rank.grade <= 0) {
					gradeText.setText("——");
				}  else {
					gradeText.setText(String.valueOf(entity.rank.grade));
				}
			} else if(entity.rule.rule == 2) {
				if(TextUtils.isEmpty(entity.rank.level)) {
					gradeText.setText("——");
				}  else {
					gradeText.setText(entity.rank.level);
				}
			} else {
				gradeText.setText("——");
			}
			gradeText.setTextColor(getResources().getColor(R.color.text_growth_body));
			adviceText.setText(entity.advice);
			
			scoreAdapter.setScores(entity.courses);
			// Height is adjusted after setScores so it is measured from the new course count.
			GridViewHeightHelper.adjustHeightForThreeColumnsNoSpacing(scoresGrid);
			scoreAdapter.notifyDataSetChanged();
			replyAdapter.setReplyList(entity.comments);
			
			// Only parents and students see the overdue dialog, and only when status is neither 1
			// nor 2; teachers never see it.
			if ((SessionHelper.isParentOrStudent())
					&& (entity.status != 1) && (entity.status != 2)) {
				showOverdueDialog();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		controller = null;
		recordController = null;
		// sendView is null if initViews did not reach its lookup, so its controllers are released
		// only when it exists.
		if(sendView != null) {
			sendView.releaseControllers();
		}
	}
	
	/**
	 * Field initializers run during construction, before onCreate, so this callback already exists
	 * when initViews hands it to SendView.
	 */
	private ResultCallback replyCallback = new PhysicalDetailReplyCallback(this);

	private TextView scoreText;
	private TextView titleText;
	private TextView dateText;
	private TextView gradeText;
	private TextView adviceText;
	private GridView scoresGrid;
	private BodyGridAdapter scoreAdapter;

	/**
	 * Created at construction, so it is ready when initViews passes it to the title bar.
	 */
	private View.OnClickListener titleBarClickListener = new PhysicalDetailUrlClickListener(this);
}
