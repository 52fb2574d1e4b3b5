/*
 * Displays one class homework item as a list whose header shows the poster, question, reference
 * answer, the student's first and second submissions and the viewer avatars, with replies listed
 * below. onCreate reads the class id, task id, role and content type from the intent, builds the
 * views, asks ForumsController for the content with a ContentLoadCallback, and registers a local
 * broadcast receiver. bindFullContent and bindSimpleContent fill the views from homeworkContent,
 * which must be set before either runs; which sections and bottom buttons appear depends on
 * contentType, teacher or student role, and the homework's answer flag and state. A change
 * broadcast starts a new request, and a delete broadcast closes the screen. Replies are typed in
 * the shared SendView, which every ReplyListAdapter also receives.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.GridViewHeightHelper;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.AvatarListAdapter;
import com.belsatra.weixiao15748.view.adapter.PhotoGridAdapter;
import com.belsatra.weixiao15748.view.adapter.ReplyListAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情界面
 */
public class HomeworkContentActivity extends BaseActivity {

	public static final int VIEW_MODE_FULL = 1;
	public static final int VIEW_MODE_LIMITED = 2;

	private LinearLayout bgAllLayout;

	RelativeLayout loadingLayout;

	private LinearLayout bottomLayout;
	private LinearLayout teacherBottomLayout;
	private LinearLayout firstBottomLayout;
	private LinearLayout secondBottomLayout;

	private TextView unfinishText;
	private TextView uncorrectText;
	private TextView finishText;
	private TextView firstUploadText;
	private TextView secondUploadText;
	private TextView setRightText;

	private NetworkImageView avatarImage;
	private TextView titleText;
	private TextView nameText;
	private TextView timeText;
	TextView contentText;
	private TextView useTimeText;
	private Button startWorkButton;
	private Button checkWorkButton;
	private Button viewDetailButton;

	private LinearLayout firstAnswerLayout;
	private LinearLayout secondAnswerLayout;

	private GridView questionsGrid;
	private GridView answersGrid;
	private GridView firstAnswersGrid;
	private GridView secondAnswersGrid;
	private ImageView lineAnswerImage;
	private TextView answerTitleText;
	TextView answerText;
	private TextView allRightText;

	private TextView browseCountText;
	private LinearLayout browseListLayout;
	private GridView viewersGrid;

	private ListView repliesListView;
	/**
	 * The same list instance goes to each ReplyListAdapter built by both bind methods, together
	 * with sendView, so it outlives any one adapter.
	 */
	public ArrayList<ForumsReplyEntity> replies = new ArrayList<ForumsReplyEntity>();

	Dialog loadingDialog;

	/**
	 * Read once in initViews from SessionHelper; it selects the teacher or student branch in both
	 * bind methods.
	 */
	private boolean isTeacher;
	/**
	 * Comes from the "space" extra and defaults to true; when false, bindFullContent hides the
	 * whole bottom bar as its last visibility step, overriding every role and state branch above
	 * it.
	 */
	private boolean hasSpace;
	/**
	 * Comes from the "type" extra and defaults to 0; only the value 2 switches SendView to the
	 * simple homework reply type and hides the question and answer grids, the uncorrected label
	 * and the bottom sub-layouts.
	 */
	int contentType;

	SendView sendView;

	/**
	 * Both ids come from the "cid" and "tid" extras with 0 as the default, and are passed
	 * unchanged to every controller request and to SendView.setup.
	 */
	long classId;
	long taskId;

	/**
	 * Both bind methods dereference this without a null check on the fields they read, so it must
	 * hold loaded content before either is called.
	 */
	HomeworkContentEntity homeworkContent;

	boolean autoRefresh = true;

	private ForumsController controller;

	ReplyListAdapter commentAdapter;
	/**
	 * Rebuilt by bindFullContent in display order: question pictures, then answer pictures, then
	 * first and then second submission pictures; picUrls is filled from it index for index
	 * afterwards.
	 */
	List<PicEntity> pics;
	String[] picUrls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The statistics event is reported before any view exists, so it fires even if layout
		// inflation later fails.
		StatisticsManager.getInstance().report(8024);
		// initViews must run before initData, because the request callback needs the controller
		// and views that initViews creates.
		initViews();
		initData();
		registerHomeworkReceiver();
		// The keyboard listener is attached last, once bgAllLayout has been found by initViews.
		AppInfo.addKeyboardListener(bgAllLayout, this, new HomeworkContentPullListener(this));
	}

	private void initViews() {
		setContentView(R.layout.activity_homework_content);
		bgAllLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
		// The same title string is shown in the bar and also handed to the edit listener.
		String title = getIntent().getStringExtra("title");
		updateSubTitleTextBar(title, "修改", new EditButtonClickListener(this, title));
		// The edit entry starts hidden; bindFullContent makes it visible only when the homework's
		// uid equals the session uid.
		setRightTextTitleBarBtnVisable(View.INVISIBLE);

		controller = new ForumsController();
		isTeacher = SessionHelper.isTeacherRole();
		classId = getIntent().getLongExtra("cid", 0);
		taskId = getIntent().getLongExtra("tid", 0);
		hasSpace = getIntent().getBooleanExtra("space", true);

		contentType = getIntent().getIntExtra("type", 0);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

		bottomLayout = (LinearLayout) findViewById(R.id.ll_bg_bottom);
		teacherBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_teacher);
		firstBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_first);
		secondBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_second);
		unfinishText = (TextView) findViewById(R.id.tv_unfinish);
		// statusClickListener and the other listener fields are instance field initializers, so
		// they are already set when onCreate runs, even though they are declared near the end of
		// the class.
		unfinishText.setOnClickListener(statusClickListener);
		uncorrectText = (TextView) findViewById(R.id.tv_uncorrect);
		uncorrectText.setOnClickListener(statusClickListener);
		finishText = (TextView) findViewById(R.id.tv_finish);
		finishText.setOnClickListener(statusClickListener);
		firstUploadText = (TextView) findViewById(R.id.tv_first_upload);
		firstUploadText.setOnClickListener(uploadClickListener);
		secondUploadText = (TextView) findViewById(R.id.tv_second_upload);
		secondUploadText.setOnClickListener(uploadClickListener);
		setRightText = (TextView) findViewById(R.id.tv_set_right);
		setRightText.setOnClickListener(uploadClickListener);

		loadingDialog = DialogHelper.createLoadingDialog(this);

		repliesListView = (ListView) findViewById(R.id.lv_replies);
		sendView = (SendView) findViewById(R.id.send_view);
		RelativeLayout inc_media_layout = (RelativeLayout) this.findViewById(R.id.inc_media_layout);
		sendView.pendingMediaState = 1;

		// Type 2 uses SendView.REPLY_TYPE_SIMPLE_HOMEWORK; every other type, including the default
		// 0, uses REPLY_TYPE_HOMEWORK_CONTENT.
		if(contentType == 2) {
			sendView.setup(this, classId, taskId, loadingDialog, SendView.REPLY_TYPE_SIMPLE_HOMEWORK);
		} else {
			sendView.setup(this, classId, taskId, loadingDialog, SendView.REPLY_TYPE_HOMEWORK_CONTENT);
		}

		sendView.setVoiceWapper(inc_media_layout);
		sendView.setCallBack(sendCallBack);
		repliesListView.setOnTouchListener(new HideKeyboardTouchListener(this));

		// For type 2 only the unfinished and finished labels remain, which matches
		// bindSimpleContent setting text on just those two.
		if(contentType == 2) {
			uncorrectText.setVisibility(View.GONE);
			teacherBottomLayout.setVisibility(View.GONE);
			firstBottomLayout.setVisibility(View.GONE);
			secondBottomLayout.setVisibility(View.GONE);
		}

		// initHeaderView must come after repliesListView is found, because it ends by adding the
		// header to that list.
		initHeaderView();
	}

	private void initHeaderView() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.header_homework_content, null);

		avatarImage = (NetworkImageView) headerView.findViewById(R.id.iv_avatar_top);	//头像
		titleText = (TextView) headerView.findViewById(R.id.tv_title);	//标题
		timeText = (TextView) headerView.findViewById(R.id.tv_time_top);	//发表时间
		contentText = (TextView) headerView.findViewById(R.id.tv_content);	//内容
		contentText.setOnLongClickListener(longClickListener);

		nameText = (TextView) headerView.findViewById(R.id.tv_name_top);	//姓名
		useTimeText = (TextView) headerView.findViewById(R.id.tv_use_time_top);	//使用时间
		startWorkButton = (Button) headerView.findViewById(R.id.btn_online_start_work);	//开始答题按钮
		checkWorkButton = (Button) headerView.findViewById(R.id.btn_online_check_work);	//查看答题按钮
		viewDetailButton = (Button) headerView.findViewById(R.id.btn_online_view_detail);	//查看情况按钮

		firstAnswerLayout = (LinearLayout) headerView.findViewById(R.id.ll_first_answer);
		secondAnswerLayout = (LinearLayout) headerView.findViewById(R.id.ll_second_answer);

		questionsGrid = (GridView) headerView.findViewById(R.id.gv_questions);	//提问内容
		// Each grid sits inside the list header; making them non-focusable keeps them from taking
		// focus inside the ListView.
		questionsGrid.setFocusable(false);
		answersGrid = (GridView) headerView.findViewById(R.id.gv_answers);	//回答内容
		answersGrid.setFocusable(false);
		firstAnswersGrid = (GridView) headerView.findViewById(R.id.gv_first_answers);	//第一次回答内容
		firstAnswersGrid.setFocusable(false);
		secondAnswersGrid = (GridView) headerView.findViewById(R.id.gv_second_answers);	//第二次回答内容
		secondAnswersGrid.setFocusable(false);

		// All four grids share one listener, which matches picUrls collecting pictures from all of
		// them into one array.
		questionsGrid.setOnItemClickListener(gridItemClickListener);
		answersGrid.setOnItemClickListener(gridItemClickListener);
		firstAnswersGrid.setOnItemClickListener(gridItemClickListener);
		secondAnswersGrid.setOnItemClickListener(gridItemClickListener);

		lineAnswerImage = (ImageView) headerView.findViewById(R.id.iv_line_answer);
		answerTitleText = (TextView) headerView.findViewById(R.id.tv_answer_title);
		answerText = (TextView) headerView.findViewById(R.id.tv_answer);	//老师正确答案
		answerText.setOnLongClickListener(longClickListener);
		allRightText = (TextView) headerView.findViewById(R.id.tv_all_right);	//全部正确

		browseCountText = (TextView) headerView.findViewById(R.id.tv_browse_count);	//浏览人数
		viewersGrid = (GridView) headerView.findViewById(R.id.gv_viewers);	//浏览列表
		browseListLayout = (LinearLayout) headerView.findViewById(R.id.ll_browse_list);	//浏览列表父布局

		// The full-content sections are hidden for type 2; bindSimpleContent never makes them
		// visible again.
		if(contentType == 2) {
			questionsGrid.setVisibility(View.GONE);
			answerTitleText.setVisibility(View.GONE);
			answerText.setVisibility(View.GONE);
			answersGrid.setVisibility(View.GONE);
			firstAnswerLayout.setVisibility(View.GONE);
			secondAnswerLayout.setVisibility(View.GONE);
		}

		// The header is added here, before either bind method calls setAdapter on repliesListView.
		repliesListView.addHeaderView(headerView);
	}

	private void initData() {
		requestHomework();
	}

	/**
	 * Only the simple binding is used here, whatever contentType is.
	 */
	private void refreshView() {
		bindSimpleContent();
	}

	private void requestHomework() {
		// The fixed arguments Integer.MAX_VALUE, 0 and 0 are sent on each call; the response is
		// handled by ContentLoadCallback, not by this method.
		controller.homeworkContent(classId, taskId, Integer.MAX_VALUE, 0, 0, new ContentLoadCallback(this));
	}

	final void bindFullContent() {
		// The title-bar button is only made visible here and never hidden again, so once the owner
		// has seen it, it stays visible for later binds.
		if (homeworkContent != null) {
			if (homeworkContent.homework.uid == UserSession.getInstance().getUid()) {	//如果是发起者，就有修改的入口
				setRightTextTitleBarBtnVisable(View.VISIBLE);
			}
		}

		titleText.setText(homeworkContent.homework.title);	//标题
		SessionHelper.loadAvatar(avatarImage, homeworkContent.homework.avatar);
		nameText.setText(homeworkContent.homework.name);	//名字
		// dateline is multiplied by 1000L, so the product is computed as a long; with an int
		// dateline of 1,500,000,000 the int product would overflow, but the long value
		// 1,500,000,000,000 is passed to formatTime.
		this.timeText.setText(DateUtils.formatTime(homeworkContent.homework.dateline * 1000L));	//发布时间

		useTimeText.setText(homeworkContent.homework.times + "分钟");	//使用时间
		// A fresh list on each bind keeps pictures from an earlier load from piling up in picUrls.
		pics = new ArrayList<PicEntity>();

		if(TextUtils.isEmpty(homeworkContent.questions.content)) {
			contentText.setVisibility(View.GONE);
		} else {
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(homeworkContent.questions.content);	//问题内容
		}

		if(homeworkContent.questions.pics.isEmpty()) {	//提问，若有图片，在这里显示
			questionsGrid.setVisibility(View.GONE);
		} else {
			questionsGrid.setVisibility(View.VISIBLE);
			PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this, homeworkContent.questions.pics);
			questionsGrid.setAdapter(photoAdapter);
			GridViewHeightHelper.adjustHeightForFourColumnsSpacing(questionsGrid);
			pics.addAll(homeworkContent.questions.pics);
		}

		// The three answer views are made visible first and then hidden case by case, so each bind
		// starts from the same state no matter what an earlier bind hid.
		answerTitleText.setVisibility(View.VISIBLE);
		answerText.setVisibility(View.VISIBLE);
		answersGrid.setVisibility(View.VISIBLE);

		// Teachers always take this branch when answer is 1; students only take it in state 0 or
		// 2, so a student in state 3 never sees the reference answer.
		if(homeworkContent.homework.answer == 1 && (isTeacher || (!isTeacher &&
				(homeworkContent.homework.state == 0 || homeworkContent.homework.state == 2)))) {	//有正确答案的情况
			if(TextUtils.isEmpty(homeworkContent.answers.content) && homeworkContent.answers.pics.isEmpty()) {	//没有正确答案返回的情况
				answerTitleText.setVisibility(View.GONE);
				answerText.setVisibility(View.GONE);
				answersGrid.setVisibility(View.GONE);
			} else {
				if(TextUtils.isEmpty(homeworkContent.answers.content)) {	//答案只有图片
					answerText.setVisibility(View.GONE);
					PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this, homeworkContent.answers.pics);
					answersGrid.setAdapter(photoAdapter);
					GridViewHeightHelper.adjustHeightForFourColumnsSpacing(answersGrid);
					pics.addAll(homeworkContent.answers.pics);
				} else {	//老师正确答案
					if(homeworkContent.answers.pics.isEmpty()) {	//答案只有文字
						answerText.setText(homeworkContent.answers.content);
						answersGrid.setVisibility(View.GONE);
					} else {	//答案有文字和图片
						answerText.setText(homeworkContent.answers.content);
						PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this, homeworkContent.answers.pics);
						answersGrid.setAdapter(photoAdapter);
						GridViewHeightHelper.adjustHeightForFourColumnsSpacing(answersGrid);
						pics.addAll(homeworkContent.answers.pics);
					}
				}
			}
		} else {	//没有正确答案则全部隐藏
			answerTitleText.setVisibility(View.GONE);
			answerText.setVisibility(View.GONE);
			answersGrid.setVisibility(View.GONE);
		}

		// Both submission blocks are reset to hidden, then reopened only for a student with answer
		// 1 in the matching state.
		lineAnswerImage.setVisibility(View.VISIBLE);
		firstAnswerLayout.setVisibility(View.GONE);
		secondAnswerLayout.setVisibility(View.GONE);

		if(homeworkContent.homework.answer == 1 && !isTeacher) {
			// State 2 passes both this check and the next one, so a student in state 2 sees the
			// first and the second submission.
			if(homeworkContent.homework.state == 0 || homeworkContent.homework.state == 2) {	//有第一次回答的情况
				lineAnswerImage.setVisibility(View.VISIBLE);
				firstAnswerLayout.setVisibility(View.VISIBLE);

				PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this, homeworkContent.first_answers.pics);
				firstAnswersGrid.setAdapter(photoAdapter);
				GridViewHeightHelper.adjustHeightForFourColumnsSpacing(firstAnswersGrid);
				pics.addAll(homeworkContent.first_answers.pics);
			}

			if(homeworkContent.homework.state == 2) {	//有第二次回答的情况
				secondAnswerLayout.setVisibility(View.VISIBLE);

				// An empty second submission shows allRightText in place of the grid, and its
				// pictures add nothing to pics.
				if(homeworkContent.second_answers.pics.isEmpty()) {	//不显示图片的情况
					allRightText.setVisibility(View.VISIBLE);
				} else {
					allRightText.setVisibility(View.GONE);

					PhotoGridAdapter photoAdapter = new PhotoGridAdapter(this, homeworkContent.second_answers.pics);
					secondAnswersGrid.setAdapter(photoAdapter);
					GridViewHeightHelper.adjustHeightForFourColumnsSpacing(secondAnswersGrid);
					pics.addAll(homeworkContent.second_answers.pics);
				}
			}
		}

		// The bar and its three sub-layouts are reset first, so the branches below only have to
		// switch on the one part that applies.
		bottomLayout.setVisibility(View.VISIBLE);
		teacherBottomLayout.setVisibility(View.GONE);
		firstBottomLayout.setVisibility(View.GONE);
		secondBottomLayout.setVisibility(View.GONE);

		if(homeworkContent.homework.answer == 1) {	//有正确答案的情况
			if (isTeacher) {
				teacherBottomLayout.setVisibility(View.VISIBLE);

				// The span runs from index 4 to length minus 1; for a count of 12 the text "未完成
				// 12人" is 7 characters long, so indices 4 to 6 color "12" and leave the label and
				// the trailing "人" uncolored.
				SpannableString unfinishedLabel = new SpannableString("未完成 " + homeworkContent.statistics.state3 + "人");
				unfinishedLabel.setSpan(new ForegroundColorSpan(Color.rgb(236, 80, 81)),
						4, unfinishedLabel.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				unfinishText.setText(unfinishedLabel);

				SpannableString uncorrectedLabel = new SpannableString("未批改 " + homeworkContent.statistics.state0 + "人");
				uncorrectedLabel.setSpan(new ForegroundColorSpan(Color.rgb(255, 138, 67)),
						4, uncorrectedLabel.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				uncorrectText.setText(uncorrectedLabel);

				SpannableString finishedLabel = new SpannableString("已完成 " + homeworkContent.statistics.state2 + "人");
				finishedLabel.setSpan(new ForegroundColorSpan(Color.rgb(76, 175, 130)),
						4, finishedLabel.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				finishText.setText(finishedLabel);
			} else {
				// With number equal to 0 the student gets no bottom bar at all; with a non-zero
				// number, state 3 shows the first upload bar and state 0 the second, state 2 hides
				// the bar, and any other state leaves the bar visible with all sub-layouts hidden.
				if (homeworkContent.number != 0) {
					if(homeworkContent.homework.state == 3) {
						firstBottomLayout.setVisibility(View.VISIBLE);
					} else if(homeworkContent.homework.state == 0) {
						secondBottomLayout.setVisibility(View.VISIBLE);
					} else if(homeworkContent.homework.state == 2) {
						bottomLayout.setVisibility(View.GONE);
					}
				} else {
					bottomLayout.setVisibility(View.GONE);
				}
			}
		} else {
			bottomLayout.setVisibility(View.GONE);
		}
		if(!hasSpace)
		{
			bottomLayout.setVisibility(View.GONE);
		}

		// picUrls keeps the same order as pics, so position i in the combined picture list maps to
		// picUrls[i].
		picUrls = new String[pics.size()];
		for(int i = 0; i < pics.size(); i++) {
			picUrls[i] = pics.get(i).url;
		}

		// The full view uses BrowseRecordButtonClickListener, while bindSimpleContent attaches
		// BrowseRecordLinkClickListener to the same layout.
		AvatarListAdapter avatarAdapter = new AvatarListAdapter(this, homeworkContent.history);
		viewersGrid.setAdapter(avatarAdapter);
		browseListLayout.setOnClickListener(new BrowseRecordButtonClickListener(this));
		browseCountText.setText(homeworkContent.history.count);

		// A new adapter is created on every bind; it is given the shared replies list and
		// sendView, and is also kept in commentAdapter.
		commentAdapter = new ReplyListAdapter(this, homeworkContent.comments, sendView, replies);
		repliesListView.setAdapter(commentAdapter);
	}

	/**
	 * Unlike bindFullContent, the body text comes from homework.content instead of
	 * questions.content, no pictures are collected, and the title-bar edit entry is not touched.
	 */
	final void bindSimpleContent() {
		titleText.setText(homeworkContent.homework.title);
		SessionHelper.loadAvatar(avatarImage, homeworkContent.homework.avatar);
		nameText.setText(homeworkContent.homework.name);
		timeText.setText(DateUtils.formatTime(homeworkContent.homework.dateline * 1000L));	//发布时间

		pics = new ArrayList<PicEntity>();

		useTimeText.setText(homeworkContent.homework.times + "分钟");
		if(TextUtils.isEmpty(homeworkContent.homework.content)) {	//问题内容
			contentText.setVisibility(View.GONE);
		} else {
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(homeworkContent.homework.content);	//问题内容
		}

		// Only teacherBottomLayout is reset here; the first and second student bars are left as
		// they are, and initViews hides them when contentType is 2.
		bottomLayout.setVisibility(View.VISIBLE);
		teacherBottomLayout.setVisibility(View.GONE);
		if (isTeacher) {
			teacherBottomLayout.setVisibility(View.VISIBLE);

			// The span arithmetic matches bindFullContent: the 4-character prefix is skipped and
			// the final "人" is left out of the colored range.
			SpannableString unfinishedLabel = new SpannableString("未完成 " + homeworkContent.statistics.state3 + "人");
			unfinishedLabel.setSpan(new ForegroundColorSpan(Color.rgb(236, 80, 81)),
					4, unfinishedLabel.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			unfinishText.setText(unfinishedLabel);

			SpannableString finishedLabel = new SpannableString("已完成 " + homeworkContent.statistics.state2 + "人");
			finishedLabel.setSpan(new ForegroundColorSpan(Color.rgb(76, 175, 130)),
					4, finishedLabel.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			startWorkButton.setVisibility(View.GONE);
			checkWorkButton.setVisibility(View.GONE);
			viewDetailButton.setVisibility(View.VISIBLE);
			viewDetailButton.setOnClickListener(actionClickListener);
			finishText.setText(finishedLabel);
		} else {
			// State 2 gets the check button and state 3 the start button; any other state shows
			// none of the three buttons, and actionClickListener is only attached to the button
			// that is shown.
			if(homeworkContent.homework.state == 2) {
				checkWorkButton.setVisibility(View.VISIBLE);
				startWorkButton.setVisibility(View.GONE);
				viewDetailButton.setVisibility(View.GONE);
				checkWorkButton.setOnClickListener(actionClickListener);
			} else if(homeworkContent.homework.state == 3) {
				startWorkButton.setVisibility(View.VISIBLE);
				checkWorkButton.setVisibility(View.GONE);
				viewDetailButton.setVisibility(View.GONE);
				startWorkButton.setOnClickListener(actionClickListener);
			} else {
				startWorkButton.setVisibility(View.GONE);
				checkWorkButton.setVisibility(View.GONE);
				viewDetailButton.setVisibility(View.GONE);
			}
		}

		AvatarListAdapter avatarAdapter = new AvatarListAdapter(this, homeworkContent.history);
		viewersGrid.setAdapter(avatarAdapter);
		browseListLayout.setOnClickListener(new BrowseRecordLinkClickListener(this));
		browseCountText.setText(homeworkContent.history.count);

		commentAdapter = new ReplyListAdapter(this, homeworkContent.comments, sendView, replies);
		repliesListView.setAdapter(commentAdapter);
	}

	/**
	 * Shows the loading layer and sends through setHomeworkRight. HomeworkChangedCallback receives
	 * the result.
	 */
	final void reloadHomework() {
		loadingLayout.setVisibility(View.VISIBLE);

		controller.setHomeworkRight(classId, taskId, new HomeworkChangedCallback(this));
	}

	/**
	 * Only the two actions added in registerHomeworkReceiver reach this receiver; a change shows
	 * the loading layer and starts a fresh request, and a deletion closes the screen.
	 */
	private class HomeworkChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if("ACTION_HOMEWORK_CHANGED".equals(action)) {
				loadingLayout.setVisibility(View.VISIBLE);
				requestHomework();
			} else if ("ACTION_HOMEWORK_DELETED".equals(action)) {	//监听到作业被删除
				finish();
			}
		}
	}

	private void registerHomeworkReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_HOMEWORK_CHANGED");
		filter.addAction("ACTION_HOMEWORK_DELETED");
		// The instance is kept in changeReceiver because unregistering needs the same object;
		// registration happens in onCreate and removal in onDestroy, so the two calls stay paired.
		changeReceiver = new HomeworkChangeReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(changeReceiver, filter);
	}

	private void unregisterHomeworkReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(changeReceiver);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each call to onStart registers another listener on the title's view tree observer; the
		// title view exists by then because onCreate has already run.
		titleText.getViewTreeObserver().addOnGlobalLayoutListener(new EmptyGlobalLayoutListener(this));
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onResume() {
		// SendView is asked to focus its visible view before the superclass resume runs.
		sendView.focusVisibleView();
		super.onResume();
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onPause() {
		// Media in SendView is stopped before the superclass pause runs.
		sendView.stopMedia();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The controller is cleared and SendView's controllers are released before the receiver is
		// removed, all after the superclass destroy has run.
		controller = null;
		sendView.releaseControllers();	//在销毁时释放资源
		unregisterHomeworkReceiver();

	}

	/**
	 * Set by a field initializer, so it already exists when initViews passes it to
	 * sendView.setCallBack.
	 */
	private ResultCallback sendCallBack = new ReplyCallback(this);

	@Override
	public void onBackPressed() {
		// The superclass back handling only runs when handleBack returns true; when it returns
		// false the back press is taken by SendView and the activity stays open.
		if(sendView.handleBack())
		{
			super.onBackPressed();
		}
	}

	/**
	 * Shared by contentText and answerText, attached in initHeaderView.
	 */
	View.OnLongClickListener longClickListener = new CopyLongClickListener(this);

	private View.OnClickListener statusClickListener = new CompletionClickListener(this);

	private View.OnClickListener actionClickListener = new HomeworkContentClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new PicItemClickListener(this);

	/**
	 * Attached to all four picture grids in initHeaderView.
	 */
	private AdapterView.OnItemClickListener gridItemClickListener = new GridImageItemClickListener(this);

	/**
	 * Used by the first and second upload labels and by the set-right label.
	 */
	private View.OnClickListener uploadClickListener = new HomeworkUploadClickListener(this);

	/**
	 * Assigned in registerHomeworkReceiver and read in unregisterHomeworkReceiver.
	 */
	private HomeworkChangeReceiver changeReceiver;
}
