/*
 * Compose screen for a circle post (text, photos or a shared link) with a smiley panel and a
 * choice of who can see the post. onCreate reads intent extras, builds the views and, when
 * tagsEnabled, starts a tag load. send() is the posting entry point: it validates input through
 * checkInput, then calls sendStatus directly or first uploads the chosen photos (or shows or loads
 * tags instead), with callback objects built on this activity continuing each step. Fields such as
 * statusText, url, privilege, cids, picturePaths and sendFlag are written by input checks, the
 * privilege screen and callbacks, and are read when sendStatus builds the request;
 * handleSendResult turns a ResultEntity into a toast, or a broadcast plus finish.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleTagsItemEntity;
import com.belsatra.weixiao15748.model.jentity.ClassEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CircleTagsAdapter;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;
import com.belsatra.weixiao15748.view.customview.ScrollLayoutFace;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CirclePostActivity extends BaseActivity{
	private NetworkImageView shareImage;
	private TextView shareText;
	/**
	 * Read from the "cid" extra; passed both to the tag request and to the post request.
	 */
	private long classId;
	/**
	 * Read from the same "cid" extra as classId, so the two always start with the same value.
	 */
	private long groupId;

	private Dialog exitDialog;

	private LinearLayout linkLayout; //外链
	private EditText linkEdit;
	private LinearLayout shareLayout;//分享layout

	LinearLayout faceLayout;//装载facepan
	private ImageButton faceToggle;//切换表情输入面板
	private FrameLayout backgroundLayout;//输入框背景
	EditText statusEdit;//输入框

	private ChoosePhotosView photosView;//选择照片视图

	static final int REQUEST_CHOOSE_PRIVILEGE = 1;
	private RLScrollView scrollView;
	private LinearLayout bottomLayout;

	private String shareSnapshotUrl;//分享资料摘要图片
	private String shareContent; // 分享文字
	private Intent intent;
	private String classNames;
	ArrayList<ClassEntity> classes;
	private LinearLayout privilegeLayout;
	private TextView privilegeText;

	private ScrollLayoutFace facePager;
	private static final int FACE_PAGE_COUNT = 5;//表情页数

	private GridView faceGrid;

	private int postType;

	private ImageView faceButton1;//页码按钮1
	private ImageView faceButton2;//页码按钮2
	private ImageView faceButton3;//页码按钮3
	private ImageView faceButton4;//页码按钮4
	private ImageView faceButton5;//页码按钮5
	private String url = "";//分享的网页URL

	private String statusText;//发说说,分享的文字
	private int screenHeight = 0;
	/**
	 * One third of the display height, using integer division, e.g. 1920 gives 640.
	 */
	int thirdScreenHeight = 0;

	// 接口
	private CircleApi controller;
	private String title;//标题

	/**
	 * Starts as classId in text form (e.g. 42 gives "42"); replaced by the privilege screen's
	 * result or by restored state, and sent with the post.
	 */
	private String cids = "";//班级ID
	/**
	 * Visibility code sent with the post; refreshPrivilegeText has labels for 32, 1 and 16, and 32
	 * is the default here and in onActivityResult.
	 */
	int privilege = 32;//谁可以看

	/**
	 * Created lazily by showLoading and reused; handleSendResult dismisses it, so it must have
	 * been created before a result is handled.
	 */
	Dialog loadingDialog;

	ScrollView tagsScrollView;
	GridView tagsGrid;
	private Button noTagSendButton;
	CircleTagsAdapter tagsAdapter;

	List<CircleTagsItemEntity> tags;
	/**
	 * True when SessionHelper.isParentOrStudent(); it gates the tag load in onCreate and the tag
	 * step in send, and is passed to updateCircle.
	 */
	boolean tagsEnabled;

	/**
	 * Set to null in readIntentExtras; sendStatus passes whatever it holds at that moment.
	 */
	String[] picturePaths;
	/**
	 * Sent as text with the post; send resets it to 0 for link posts and for posts without photos.
	 */
	int sendFlag;

	// 设置权限->点击监听
	private View.OnClickListener settingClickListener = new CirclePostSettingClickListener(this);

	// 滚动事件监听
	private RLScrollView.OnScrollListener scrollListener = new ScrollHideKeyboardListener(this);

	// 标签点击
	AdapterView.OnItemClickListener tagItemClickListener = new TagItemClickListener(this);

	Handler handler = new CirclePostHandler(this);

	// 触摸获取焦点
	private View.OnTouchListener touchListener = new CirclePostTouchListener(this);

	// 输入框监听
	private TextWatcher textWatcher = new CirclePostTextWatcher(this);

	// 图标点击监听
	private View.OnClickListener clickListener = new CirclePostClickListener(this);

	// 表情插入
	private View.OnClickListener faceInsertListener = new FaceInsertClickListener(this);

	/**
	 * 控制视图创建和数据加载
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen first opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
		this.thirdScreenHeight = screenHeight / 3;
		// Must run before initViews, which reads intent, title and postType, and before the
		// tagsEnabled check below.
		readIntentExtras();
		initViews();

		if (tagsEnabled) {
			loadTags(false);
		}
	}

	private void readIntentExtras() {
		intent = getIntent();
		classId = getIntent().getLongExtra("cid", 0);
		cids = classId + ""; // 班级ID
		// 1 << 5 is 32, the same default the field declares.
		privilege = 1 << 5;
		groupId = intent.getLongExtra("cid", 0);
		classNames = intent.getStringExtra("classNames");
		classes = (ArrayList<ClassEntity>) intent.getSerializableExtra("classes");
		postType = intent.getIntExtra("type", 0);
		title = intent.getStringExtra("title");
		shareSnapshotUrl = intent.getStringExtra("shareSnapshot");
		shareContent = intent.getStringExtra("shareContent");
		tagsEnabled = SessionHelper.isParentOrStudent();
		picturePaths = null;
		sendFlag = 0;
	}

	private void initViews() {
		setContentView(R.layout.activity_circle_update_status);

		if(title != null) {
			// A "title" extra becomes the bar title and gets PostActionClickListener; without it
			// the generic send title uses PostActionAltClickListener.
			updateSubTitleTextBar(title, getString(R.string.common_send_title_right), new PostActionClickListener(this));
		} else {
			updateSubTitleTextBar(getString(R.string.common_send_title), getString(R.string.common_send_title_right), new PostActionAltClickListener(this));
		}
		// Created here so loadTags, called from onCreate right after initViews, finds it set.
		controller = new CircleApi();

		//返回键监听事件
		setBackListener();

		scrollView = (RLScrollView) findViewById(R.id.sv_status);
		scrollView.setOnScrollListener(scrollListener);

		statusEdit = (EditText) findViewById(R.id.et_status);

		statusEdit.setOnTouchListener(touchListener);
		statusEdit.addTextChangedListener(textWatcher);

		photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
		// Photo area width is the screen width minus 27 dp in pixels, e.g. 1080 px at density 3
		// gives 1080 - 81 = 999.
		int photosWidth = UserSession.getInstance().getScreenWidth() - ((int) (27 * UserSession.getInstance().getDensity()));
		photosView.setup(this, 4, 9, photosWidth);

		linkLayout = (LinearLayout) findViewById(R.id.ll_link);
		linkEdit = (EditText) findViewById(R.id.et_link);

		shareLayout = (LinearLayout) findViewById(R.id.ll_share);

		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

		faceLayout = (LinearLayout) findViewById(R.id.ll_face);
		faceLayout.setVisibility(View.GONE);

		backgroundLayout = (FrameLayout) findViewById(R.id.fl_bg_all);

		shareText = (TextView) findViewById(R.id.tv_share);

		shareImage = (NetworkImageView) findViewById(R.id.iv_share);

		// url is read again here because it decides which block a type 1 post shows.
		url = intent.getStringExtra("url");
		shareSnapshotUrl = intent.getStringExtra("shareSnapshot");
		shareContent = intent.getStringExtra("shareContent");

		// Type 0 shows only the photo picker; type 1 with a url hides the link box and fills the
		// preview, and without a url hides the preview so the link box stays; any other type keeps
		// the layout's own visibilities.
		if (postType == 0) {
			photosView.setVisibility(View.VISIBLE);
			linkLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
		} else if (postType == 1) {
			photosView.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(url)) {
				linkLayout.setVisibility(View.GONE);
				shareText.setText(shareContent);
				shareImage.setDefaultImageResId(R.drawable.icon_link);
				shareImage.setErrorImageResId(R.drawable.icon_link);
				shareImage.setImageUrl(shareSnapshotUrl, MainApplication.getImageLoader(), new NetworkImageCallback(this));
			} else {
				shareLayout.setVisibility(View.GONE);
			}
		}

		privilegeLayout = (LinearLayout) findViewById(R.id.ll_privilege);
		privilegeText = (TextView)findViewById(R.id.tv_privilege);
		privilegeLayout.setOnClickListener(settingClickListener);
		// Shows the label for the default privilege before the user changes it.
		refreshPrivilegeText();

		faceToggle = (ImageButton)findViewById(R.id.btn_face);
		faceToggle.setOnClickListener(clickListener);

		tagsScrollView = (ScrollView)findViewById(R.id.sv_tags);

		View tagsLayout = findViewById(R.id.ll_tags);
		tagsLayout.setOnClickListener(new ResetTagClickListener(this));

		tagsGrid = (GridView)findViewById(R.id.gv_tags);
		noTagSendButton = (Button)findViewById(R.id.btn_notag_send);
		noTagSendButton.setOnClickListener(new HideViewClickListener(this));
	}

	private void loadTags(boolean proceedToSend) {
		// proceedToSend is handed to CircleTagsCallback; onCreate passes false and showTagsOrLoad
		// passes true.
		controller.getCircleTags(classId, groupId, new CircleTagsCallback(this, proceedToSend));
	}

	/**
	 * Returns whether there is enough to post and, as a side effect, stores the current text in
	 * statusText and, when the link box is visible, its text in url for sendStatus.
	 */
	final boolean checkInput(boolean showError){
		if (linkLayout.getVisibility() == View.VISIBLE) {
			// With the link box hidden, url keeps the value from the intent.
			url = linkEdit.getText().toString();
		}
		statusText = statusEdit.getText().toString();
		if (postType == 1) {
			// Link posts need text or a url; every other type needs text or at least one selected
			// photo.
			if (StringUtils.isEmpty(statusText) && TextUtils.isEmpty(url)){
				if (showError) {
					ToastUtils.showShortCustomText(getString(R.string.tip_please_input_status_link));
				}
				return false;
			}
		} else {
			if (StringUtils.isEmpty(statusText) && photosView.getSelectedPhotos().isEmpty()){
				if (showError) {
					ToastUtils.showShortCustomText(getString(R.string.tip_please_input_status));
				}
				return false;
			}
		}
		return true;
	}

	//发布
	final void send() {
		if (checkInput(true)) {
			hideSoftKeyBoard(this);

			if(postType == 1) {
				sendFlag = 0;
				if (!TextUtils.isEmpty(url)) {
					// Only the dot-separated shape of the url is checked; a mismatch shows a
					// confirm dialog and nothing is sent.
					if (isValidUrl(url)) {
						sendStatus();
					} else {
						Dialog dialog = DialogHelper.createConfirmDialog(this, "请输入标准格式网址\n 例：http://www.sample.example", "确定", null, new CirclePostDialogDismissListener(this));
						dialog.show();
					}
				} else {
					sendStatus();
				}
			} else {
				if (photosView.getSelectedPhotos().isEmpty()) {
					sendFlag = 0;
					sendStatus();
				} else {
					if (tagsEnabled) {
						// For parents or students, when ClassManager reports the feature off, tag
						// selection is shown instead and the upload does not start here.
						if (!ClassManager.getInstance().isFeatureEnabled()) {
							showTagsOrLoad();
							return;
						}
					}
					uploadPhotosAndSend();
				}
			}
		}
	}

	final void uploadPhotosAndSend() {
		showLoading();
		// Loading stays visible while CirclePostTagsCallback receives the upload result.
		AlbumUploadController.getInstance().uploadAlbum(photosView.getSelectedPhotos(), new CirclePostTagsCallback(this));
	}

	//显示标签
	private void showTagsOrLoad(){
		// No tags yet means loading them with proceedToSend true under the loading dialog; tags
		// already loaded just reveal the tag panel.
		if(tags==null || tags.isEmpty()){
			showLoading();
			loadTags(true);
		} else {
			tagsScrollView.setVisibility(View.VISIBLE);
		}
	}

	//动态
	final void sendStatus(){
		showLoading();
		// Sends the state gathered by checkInput, the privilege screen and callbacks; sendFlag is
		// converted to text.
		controller.updateCircle(tagsEnabled, classId, privilege, statusText, picturePaths, cids, url, sendFlag+"", null, "picture", new CirclePostLoadCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only REQUEST_CHOOSE_PRIVILEGE is handled here; every other request code goes to the
		// photo picker.
		switch (requestCode) {
			case REQUEST_CHOOSE_PRIVILEGE:
				if (resultCode == Activity.RESULT_OK) {
					// A result without a "privilege" extra falls back to 32.
					privilege = data.getIntExtra("privilege", 32);
					cids = data.getStringExtra("cids");
					classes = (ArrayList<ClassEntity>) data.getSerializableExtra("classes");
					refreshPrivilegeText();
				}
				break;
			default://选择图片回调
				photosView.onActivityResult(requestCode, resultCode, data);
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	private void refreshPrivilegeText() {
		// Any value other than 32, 1 or 16 leaves the label as it was.
		if (privilege == 32){
			privilegeText.setText(getString(R.string.circle_see_1));
		}else if (privilege == 1){
			privilegeText.setText(getString(R.string.circle_see_2));
		}else if (privilege == 16){
			privilegeText.setText(getString(R.string.circle_see_3));
			// Joins class names with commas and drops the last comma, e.g. A and B give "A,B,"
			// then "A,B"; with no names the generic label stays.
			classNames = "";
			if (classes != null) {
				for (ClassEntity item : classes) {
					classNames += item.name + ",";
				}
			}
			if (classNames.length() > 0) {
				classNames = classNames.substring(0, classNames.length() - 1);
			}
			if (!StringUtils.isEmpty(classNames)) {
				privilegeText.setText(classNames);
			}
		}
	}

	//处理表情
	final void applyFaceSpans(CharSequence s, int start, int before, int count) {
		// Runs only for pure insertions (nothing removed, something added); deletions and
		// replacements skip smiley rendering.
		if(before==0 && count>0){
			int startPosition = start;
			int end = startPosition+count;
			int bufferLength = 4;	// 前后处理几个字符
			// 向前截取bufferLength个字符，向后截取最大为总长度，防止越界
			int contentLength = s.length();
			// Example: start 10, count 2, length 20 gives end 12, endPosition min(16, 20) = 16 and
			// startSpan 6, so a smiley code cut across the edges of the insert is still matched.
			int targetPosition = end+bufferLength;
			int endPosition = targetPosition>contentLength? contentLength : targetPosition;
			int startSpan = startPosition-bufferLength>0? startPosition-bufferLength : 0;
			// 生成表情Span
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
			int nFaceCount = SmileyManager.getInstance().appendSmileySpans(s, statusEdit.getTextSize(), spanBuilder, startSpan, endPosition);
			if(nFaceCount > 0){
				// The text is only replaced when at least one smiley span was built, otherwise the
				// edit box keeps its content.
				statusEdit.setText(spanBuilder);	// 加入新的Span
				// setText moves the cursor, so it is put back right after the inserted characters.
				statusEdit.setSelection(start+count);	// 定位当前光标
			}
		}
	}

	//回删表情
	final void deleteLastChar() {

		// A synthetic DEL key press makes the edit box remove the text before the cursor the same
		// way the keyboard would.
		KeyEvent backEvent = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL);
		statusEdit.onKeyDown(KeyEvent.KEYCODE_DEL, backEvent);

	}

	//表情按钮
	final void toggleFacePanel(){
		// The panel's current visibility decides whether this call opens or closes it.
		if(findViewById(R.id.faceview).getVisibility()==View.VISIBLE){
			// 隐藏表情面板
			hideFacePanel();
			// 显示软键盘
			showSoftKeyBoard(CirclePostActivity.this);
		}else{
			// 切换按钮图标
			faceToggle.setImageResource(R.drawable.sel_btn_send_keyboard);
			// 隐藏软键盘
			hideSoftKeyBoard(CirclePostActivity.this);
			// 显示表情面板
			findViewById(R.id.faceview).setVisibility(View.VISIBLE);

			// Focus is requested so inserted smileys land in the text box while the keyboard is
			// hidden.
			statusEdit.setFocusable(true);
			statusEdit.setFocusableInTouchMode(true);
			statusEdit.requestFocus();

			// 初始化表情界面
			if(facePager==null){
				initFacePager();
				fillFacePages();
				showFacePage(0);
				facePager.setPageListener(new FaceScrollListener(this));

				for (int i = 0; i < SmileyManager.smileyButtonIds.length; ++i) {
					View smiley = findViewById(SmileyManager.smileyButtonIds[i]);
					// Only ids that resolve to an ImageView get the insert listener.
					if (smiley != null && smiley instanceof ImageView) {
						smiley.setOnClickListener(faceInsertListener);
					}
				}
			}
		}
	}

	final void hideFacePanel(){
		findViewById(R.id.faceview).setVisibility(View.GONE);
		faceToggle.setImageResource(R.drawable.sel_btn_send_face);
	}

	private void initFacePager() {
		facePager = (ScrollLayoutFace) findViewById(R.id.scr);
		facePager.setPageCount(FACE_PAGE_COUNT);
	}

	private void fillFacePages(){
		// A non-null faceGrid means pages were built before, so they are removed first to keep
		// exactly FACE_PAGE_COUNT grids.
		if(faceGrid!=null){
			facePager.removeAllViews();
		}
		for (int i = 0; i < FACE_PAGE_COUNT; i++) {
			faceGrid = new GridView(this);
			faceGrid.setHorizontalSpacing(8);
			faceGrid.setVerticalSpacing(8);
			facePager.addView(faceGrid);
		}
	}

	void showFacePage(int page) {
		// The indicator views are looked up again on every call.
		faceButton1 = (ImageView)findViewById(R.id.face_iamge_button1);
		faceButton2 = (ImageView)findViewById(R.id.face_iamge_button2);
		faceButton3 = (ImageView)findViewById(R.id.face_iamge_button3);
		faceButton4 = (ImageView)findViewById(R.id.face_iamge_button4);
		faceButton5 = (ImageView)findViewById(R.id.face_iamge_button5);

		// Pages 0 to 4 highlight the matching indicator; any other value leaves all five
		// unchanged.
		switch (page) {
			case 0:
				setPageIndicators(true, false, false, false, false);
				break;
			case 1:
				setPageIndicators(false, true, false,false,false);
				break;
			case 2:
				setPageIndicators(false, false, true,false,false);
				break;
			case 3:
				setPageIndicators(false, false, false,true,false);
				break;
			case 4:
				setPageIndicators(false, false, false,false,true);
				break;
		}

		if (page >= 5) {
			page--;
		}
		if (page < 5) {
			page++;
		}
	}

	private void setPageIndicators(boolean firstPressed,boolean secondPressed,boolean thirdPressed,boolean fourthPressed,boolean fifthPressed) {
		faceButton1.setBackgroundResource(
				firstPressed?R.drawable.icon_pagenumber_press:R.drawable.icon_pagenumber_nor);

		faceButton2.setBackgroundResource(
				secondPressed?R.drawable.icon_pagenumber_press:R.drawable.icon_pagenumber_nor);

		faceButton3.setBackgroundResource(
				thirdPressed?R.drawable.icon_pagenumber_press:R.drawable.icon_pagenumber_nor);

		faceButton4.setBackgroundResource(
				fourthPressed?R.drawable.icon_pagenumber_press:R.drawable.icon_pagenumber_nor);

		faceButton5.setBackgroundResource(
				fifthPressed?R.drawable.icon_pagenumber_press:R.drawable.icon_pagenumber_nor);
	}

	/**
	 * 检测输入网页URL是否正确
	 * @param urlStr 输入的网址字符串
	 * @return true, false
	 */
	public static boolean isValidUrl(String urlStr) {
		boolean isurl = false;
		String regex = "^(([^\\.]+)\\.)+[^\\.]+$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(urlStr);
		isurl = m.matches();
		return isurl;
	}

	/**
	 * 动态发布结果Handler
	 * @param msg
	 */
	void handleSendResult(Object msg) {
		// 处理结果
		if (msg != null) {
			// The message is cast to ResultEntity, so callers must pass that type or null.
			ResultEntity result = (ResultEntity) msg;
			if (result.isResult()) {
				// Statistics code depends on the post: 12001 for type 0, otherwise 12017 when the
				// link box is visible and 12018 when it is not.
				if (postType == 0) {
					StatisticsManager.getInstance().report(12001);
				} else {
					if (linkLayout.getVisibility() == View.VISIBLE) {
						StatisticsManager.getInstance().report(12017);
					} else {
						StatisticsManager.getInstance().report(12018);
					}
				}
				// Local broadcast "new_circle" tells receivers in this app that a post was made,
				// before the screen finishes.
				Intent intent = new Intent("new_circle");
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				DialogHelper.showResultAndFinish(loadingDialog, result.getMessage(), this);
			} else {
				ToastUtils.showShortCustomText(result.getMessage());
				loadingDialog.dismiss();
			}
		} else {
			// Null means no usable response, shown as a network or server error.
			loadingDialog.dismiss();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}

	private void showLoading(){
		// One dialog is created and reused, so repeated calls don't stack dialogs.
		if(loadingDialog==null){
			loadingDialog = DialogHelper.createLoadingDialog(this);
		}
		loadingDialog.show();
	}

	/**
	 * 生命周期方法
	 * 保存状态
	 * @param outState
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//选中的班级
		outState.putInt("privilege", privilege);
		outState.putSerializable("classes", classes);
		outState.putString("classNames", classNames);
		outState.putString("cIds", cids);
		if (photosView != null) {
			photosView.saveState(outState);
		}
	}

	/**
	 * 生命周期方法
	 * 恢复状态
	 * @param savedInstanceState
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (photosView != null) {
			photosView.restoreState(savedInstanceState);
		}
		// getInt returns 0 if the key is absent; refreshPrivilegeText has no label for 0.
		privilege = savedInstanceState.getInt("privilege");

		classes = (ArrayList<ClassEntity>) savedInstanceState.getSerializable("classes");
		classNames = savedInstanceState.getString("classNames");
		cids = savedInstanceState.getString("cIds");

		// Refreshes the label because the restored privilege and classes may differ from the
		// defaults set in onCreate.
		refreshPrivilegeText();
	}

	/**
	 * 生命周期方法
	 */
	@TargetApi(11)
	@Override
	protected void onResume() {
		super.onResume();
		//监听布局发生改变
		backgroundLayout.addOnLayoutChangeListener(new CirclePostLayoutChangeListener(this));

	}

	/**
	 * 生命周期方法
	 */
	@Override
	protected void onPause() {
		super.onPause();
		//隐藏软键盘
		hideSoftKeyBoard(this);
	}

	/**
	 * 生命周期方法
	 * 清理数据
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 物理返回键
	 * 内容不为空提示退出编辑
	 */
	@Override
	public void onBackPressed() {
		// Called without toasts; true means something has been typed or chosen, so leaving asks
		// first.
		if(checkInput(false)){
			confirmExit();
		} else {
			super.onBackPressed();
		}
	}

	final void confirmExit() {
		// Built once and shown again on later calls.
		if(exitDialog==null) {
			exitDialog = DialogHelper.createConfirmDialog(this, "退出本次编辑 ？", "退出", "取消", new ExitConfirmListener(this));
		}
		exitDialog.show();
	}

	private void setBackListener(){
		// The title bar's left button gets PostSaveClickListener instead of default handling.
		findViewById(R.id.sub_title_bar_ll_left).setOnClickListener(new PostSaveClickListener(this));
	}

}
