/*
 * Combines the post-writing controls (title and body fields, an emoji panel, a photo chooser and a
 * hold-to-talk voice recorder) into one layout, and setMode chooses which panel is shown. The
 * hosting activity calls init after inflation, then hands in the talk button through
 * setVoiceWapper and the emoji panel through setFaceView. Every mode except MODE_IDLE touches
 * those two views, so both must be set before such a mode is entered. Long-press and touch events
 * on the talk button record into the file named by voicePath, which mode changes, saved state and
 * the getters all read. The activity forwards onActivityResult, saveState, restoreState and
 * releaseMedia so the chooser and recorder follow its lifecycle.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.ArrayList;

/*
 * 发帖的view，包含的选择图片等功能。将对应的事务处理和activity生命周期函数等需要在activity中调用
 * 发帖的view
 */
public class PostView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

	//面板模式
	public static final int MODE_FACE = 1;
	public static final int MODE_PICTURE = 2;
	public static final int MODE_VOICE = 3;
	public static final int MODE_NONE = 4;
	/**
	 * MODE_IDLE greys out the three panel buttons and removes their click listeners; MODE_NONE
	 * gives the listeners back with every panel closed.
	 */
	public static final int MODE_IDLE = 5;

	/**
	 * Each helper listener is built with this view; several members below are package-private,
	 * which lets same-package classes reach them.
	 */
	private View.OnTouchListener touchListener = new PostViewTouchListener(this);
	private TextView.OnEditorActionListener editorActionListener = new PostEditorActionListener(this);
	private View.OnClickListener clickListener = new PostViewClickListener(this);
	private View.OnClickListener faceClickListener = new PostEmojiClickListener(this);
	private TextWatcher textWatcher = new PostTextWatcher(this);

	public static final int MAGIC_NUMBER = 1297317;

	private EditText titleEdit;
	EditText contentEdit;

	private LinearLayout faceLayout;
	private ScrollLayoutFace faceScroll;
	private GridView faceGrid;

	ImageView micMoveIcon;
	TextView micStatusText, timeText;
	private ImageView hornIcon;
	private RelativeLayout mediaLayout, deleteMediaLayout;

	//小灰点个数
	private static final int FACE_PAGE_COUNT = 5;
	//面板小灰点
	private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5;

	//voice & ponit2talk
	Button pressToTalkButton;
	private PttRecorder voiceRecorder;

	private LinearLayout voiceLayout;
	private TextView pttLengthText, voiceFlagText;

	private ChoosePhotosView photosView;

	private ImageButton faceButton, picButton, voiceButton;
	private TextView imageCountText;
	private CheckBox replyCheckBox;

	private ScrollView scrollView;

	/**
	 * Path of the attached voice clip; null or empty means no clip, which hides the voice flag and
	 * shows the talk button instead of the playback row.
	 */
	private String voicePath;
	/**
	 * Clip duration in seconds, reread from the file on each refreshVoiceViews and used only for
	 * the length label.
	 */
	private int voiceLength;

	//消息面板模式
	private int currentMode;

	private Context context;
	private Activity activity;

	private final int MSG_RECORD_PROGRESS = 110;
	private final int MSG_RECORD_DONE = 111;
	private final int MSG_RECORD_CANCEL = 112;

	@SuppressLint("HandlerLeak")
	Handler uiHandler = new PostRecordHandler(this);

	private Handler voiceHandler = new PostRecordEndHandler(this);
	private PttRecorder.PttCallback recordListener = new PostRecordListener(this);

	/**
	 * Constructors only keep the context; child views are found later in init, so the other
	 * methods need init to have run first.
	 */
	public PostView(Context context) {
		super(context);
		this.context = context;
	}

	public PostView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public PostView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Looks up children by id, so it must run after this layout's children exist; hideSoftInput
	 * only sets the window's initial soft-input state, and showKeyboard is still called at the
	 * end.
	 */
	public void init(final Activity activity, boolean hideSoftInput){

		this.activity = activity;
		faceButton = (ImageButton) findViewById(R.id.btn);
		faceButton.setOnClickListener(clickListener);
		contentEdit = (EditText) findViewById(R.id.et_thread);
		titleEdit = (EditText) findViewById(R.id.et_title);

		contentEdit.addTextChangedListener(textWatcher);
		titleEdit.setOnTouchListener(touchListener);
		contentEdit.setOnTouchListener(touchListener);
		titleEdit.setOnEditorActionListener(editorActionListener);
		((EditText) findViewById(R.id.et_use_time)).setOnTouchListener(touchListener);

		if(hideSoftInput){
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}

		//photoes
		photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
		// Chooser width is the screen width less 30dp, e.g. a 1080px screen at density 3 gives
		// 1080 - 90 = 990px, with 10dp (30px) padding on each side.
		int width = UserSession.getInstance().getScreenWidth() - (int) (30 * UserSession.getInstance().getDensity());
		int padding = (int) (10 * UserSession.getInstance().getDensity());
		photosView.setPadding(padding, padding, padding, padding);
		photosView.setBackgroundColor(getResources().getColor(R.color.common_bg));
		photosView.setup(activity, 4, 9, width);
		photosView.setCallback(new PostViewCallback(this));

		voiceButton = (ImageButton) findViewById(R.id.btn_class_voice);
		voiceButton.setOnClickListener(this);

		mediaLayout = (RelativeLayout) findViewById(R.id.inc_media_layout);

		micMoveIcon = (ImageView) findViewById(R.id.mic_move);
		micStatusText = (TextView) findViewById(R.id.tv_mic_status);
		hornIcon = (ImageView) findViewById(R.id.icon_recive_horn_nor);

		voiceLayout = (LinearLayout) findViewById(R.id.rl_voice);
		voiceLayout.setOnClickListener(this);

		pttLengthText = (TextView) findViewById(R.id.tv_ptt_length);

		deleteMediaLayout = (RelativeLayout) findViewById(R.id.rl_delete_media);
		deleteMediaLayout.setOnClickListener(this);

		timeText = (TextView) findViewById(R.id.time_text);

		picButton = (ImageButton) findViewById(R.id.btn_class_image);
		picButton.setOnClickListener(clickListener);
		imageCountText = (TextView) findViewById(R.id.tv_send_iamge_num);
		voiceFlagText = (TextView) findViewById(R.id.tv_send_voice_flg);

		replyCheckBox = (CheckBox) findViewById(R.id.cb_allowed_reply);

		scrollView = (ScrollView) findViewById(R.id.sv_post);

		// A new recorder is made on every init call.
		voiceRecorder = new PttRecorder(context);

		// currentMode starts at 0, which matches no mode, so this first call is never skipped by
		// setMode's equality check; it strips the listeners set a few lines above until another
		// mode is chosen.
		setMode(MODE_IDLE);

		showKeyboard(activity);
	}

	/**
	 * The button's id must be R.id.btn_media_voice, because onTouch and onLongClick only react to
	 * that id.
	 */
	public void setVoiceWapper(Button ptt) {

		pressToTalkButton = ptt;
		pressToTalkButton.setOnTouchListener(this);
		pressToTalkButton.setOnLongClickListener(this);
	}

	/**
	 * Must be set before any mode that calls hideFacePanel or showFacePanel, which covers
	 * MODE_FACE, MODE_PICTURE, MODE_VOICE and MODE_NONE.
	 */
	public void setFaceView(LinearLayout face) {

		faceLayout = face;
	}

	public void hidePhotos() {

		photosView.setVisibility(View.GONE);
	}

	public boolean hasPhotos() {
		return photosView.getPhotoCount() > 0;
	}

	public void showPhotos() {

		photosView.setVisibility(View.VISIBLE);
	}

	/**
	 * Also hides the playback row and its delete button, so no voice control stays on screen.
	 */
	public void hidePressToTalk() {

		pressToTalkButton.setVisibility(View.GONE);
		hideVoiceViews();
	}

	/**
	 * Returns at once if status equals the current mode. Each panel mode shows its own panel,
	 * hides the others, and marks its button with the _p drawable and the other two with _d. Any
	 * call that gets past the check then rebuilds the photo-count badge and voice flag before
	 * storing the mode; a value matching no case still runs that tail and is stored.
	 */
	void setMode(int status) {

		if (status == currentMode) return;

		switch (status) {
		case MODE_FACE:
			hidePhotos();
			showFacePanel();
			hidePressToTalk();
			resetState();
			faceButton.setBackgroundResource(R.drawable.icon_send_face_p);
			picButton.setBackgroundResource(R.drawable.icon_send_pic_d);
			voiceButton.setBackgroundResource(R.drawable.icon_send_voice_d);
			break;
		case MODE_PICTURE:
			showPhotos();
			hidePressToTalk();
			hideFacePanel();
			hideKeyboard(activity);
			resetState();
			faceButton.setBackgroundResource(R.drawable.icon_send_face_d);
			picButton.setBackgroundResource(R.drawable.icon_send_pic_p);
			voiceButton.setBackgroundResource(R.drawable.icon_send_voice_d);
			break;
		case MODE_VOICE:
			hidePhotos();
			// Shows the playback row if a clip exists, otherwise the talk button.
			refreshVoiceViews();
			hideFacePanel();
			resetState();
			faceButton.setBackgroundResource(R.drawable.icon_send_face_d);
			picButton.setBackgroundResource(R.drawable.icon_send_pic_d);
			voiceButton.setBackgroundResource(R.drawable.icon_send_voice_p);
			break;
		case MODE_NONE:
			faceButton.setBackgroundResource(R.drawable.icon_send_face_d);
			picButton.setBackgroundResource(R.drawable.icon_send_pic_d);
			voiceButton.setBackgroundResource(R.drawable.icon_send_voice_d);
			faceButton.setOnClickListener(clickListener);
			picButton.setOnClickListener(clickListener);
			voiceButton.setOnClickListener(this);
			hidePressToTalk();
			hideFacePanel();
			resetState();
			hidePhotos();
			break;
		case MODE_IDLE:
			faceButton.setBackgroundResource(R.drawable.icon_send_face_un);
			picButton.setBackgroundResource(R.drawable.icon_send_pic_un);
			voiceButton.setBackgroundResource(R.drawable.icon_send_voice_un);
			faceButton.setOnClickListener(null);
			picButton.setOnClickListener(null);
			voiceButton.setOnClickListener(null);
			break;
		}

		// The badge shows the chooser's count, e.g. three chosen photos display "3", and it is
		// hidden at zero.
		if (photosView.getPhotoCount() > 0) {
			imageCountText.setVisibility(View.VISIBLE);
			imageCountText.setText(String.valueOf(photosView.getPhotoCount()));
		} else {
			imageCountText.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(voicePath)) {
			voiceFlagText.setVisibility(View.VISIBLE);
		} else {
			voiceFlagText.setVisibility(View.GONE);
		}
		currentMode = status;
	}

	private void resetState() {
	}

	public String getVoicePath() {

		return voicePath;
	}

	public ArrayList<AlbumItem> getPhotos() {

		return photosView.getPhotos();
	}

	public String[] getImagePaths() {
		return photosView.getPhotoUrls();
	}

	/**
	 * @return the content text
	 */
	public String getContent() {
		return contentEdit.getText().toString();
	}

	/**
	 * @return the title text
	 */
	public String getTitle() {
		return titleEdit.getText().toString();
	}

	/**
	 * @return the current mode
	 */
	public int getMode() {
		return currentMode;
	}

	public boolean isReplyAllowed() {

		return replyCheckBox.isChecked();
	}

	/**
	 * Forwards the result to the chooser first, so the count read next already includes any photos
	 * just picked.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		photosView.onActivityResult(requestCode, resultCode, data);
		int size = photosView.getPhotoCount();
		if (size > 0) {
			imageCountText.setVisibility(View.VISIBLE);
			imageCountText.setText(size + "");
		} else {
			imageCountText.setVisibility(View.GONE);
		}
	}

	//HIDE EMOJI PANEL
	final void hideFacePanel() {

		faceLayout.setVisibility(View.GONE);
	}

	/**
	 * Uses the decor view's window token, so the keyboard is hidden whichever field holds focus.
	 */
	private void hideKeyboard(Activity activity) {

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
		}
	}

	/**
	 * toggleSoftInput is not tied to any view; SHOW_FORCED asks the keyboard to stay up until it
	 * is explicitly hidden.
	 */
	private void showKeyboard(Activity activity) {

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
		}
	}

	//SHOW EMOJI PANEL
	private void showFacePanel() {

		// Focus moves to the body field even though the keyboard is closed.
		hideKeyboard(activity);
		contentEdit.setFocusable(true);
		contentEdit.setFocusableInTouchMode(true);
		contentEdit.requestFocus();

		// Calling this while the panel is visible hides it instead, so it works as a toggle.
		if (faceLayout.getVisibility() == View.VISIBLE) {
			hideFacePanel();
		} else {
			faceLayout.setVisibility(View.VISIBLE);
			// Pages, page dots and smiley-button listeners are built only on the first show, keyed
			// on faceScroll being null; later shows reuse them.
			if (faceScroll == null) {
				initFaceView();
				initFaceGrids();
				setFacePage(0);
				faceScroll.setPageListener(new PostPageListener(this));
				for (int i = 0; i < SmileyManager.smileyButtonIds.length; i++) {
					View image = faceLayout.findViewById(SmileyManager.smileyButtonIds[i]);
					// Ids missing from faceLayout, or views that are not ImageView, get no
					// listener.
					if (image != null && image instanceof ImageView) {
						image.setOnClickListener(faceClickListener);
					}
				}
			}
		}
	}

	//DELETE LAST CHAR
	final void deleteLastChar() {

		// Sends a synthetic DEL key-down to the body field so the field's own key handling
		// performs the delete.
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL);
		contentEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
	}

	//GENERATE EMOJI VIEW
	private void initFaceView() {

		faceScroll = (ScrollLayoutFace) faceLayout.findViewById(R.id.scr);
		faceScroll.setPageCount(FACE_PAGE_COUNT);
	}

	//GENERATE EMOJI GRID VIEW
	private void initFaceGrids() {

		// Existing pages are removed first so a second call does not stack ten pages; after the
		// loop faceGrid refers only to the last of the five grids.
		if (faceGrid != null) { //动态添加分页布局
			faceScroll.removeAllViews();
		}
		for (int i = 0; i < FACE_PAGE_COUNT; i++) {
			faceGrid = new GridView(context);
			faceGrid.setHorizontalSpacing(8);
			faceGrid.setVerticalSpacing(8);
			faceScroll.addView(faceGrid);
		}
	}

	//SET EMOJI PANEL BOTTOM
	void setFacePage(int index) {

		// The five dots are looked up again on every call; an index outside 0 to 4 matches no case
		// and leaves them unchanged.
		pageDot1 = (ImageView) faceLayout.findViewById(R.id.face_iamge_button1);
		pageDot2 = (ImageView) faceLayout.findViewById(R.id.face_iamge_button2);
		pageDot3 = (ImageView) faceLayout.findViewById(R.id.face_iamge_button3);
		pageDot4 = (ImageView) faceLayout.findViewById(R.id.face_iamge_button4);
		pageDot5 = (ImageView) faceLayout.findViewById(R.id.face_iamge_button5);

		switch (index) {
		case 0:
			setPageIndicator(true, false, false, false, false);
			break;
		case 1:
			setPageIndicator(false, true, false, false, false);
			break;
		case 2:
			setPageIndicator(false, false, true, false, false);
			break;
		case 3:
			setPageIndicator(false, false, false, true, false);
			break;
		case 4:
			setPageIndicator(false, false, false, false, true);
			break;
		}
	}

	private void setPageIndicator(boolean isShow1, boolean isShow2, boolean isShow3, boolean isShow4, boolean isShow5) {

		pageDot1.setBackgroundResource(isShow1 ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageDot2.setBackgroundResource(isShow2 ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageDot3.setBackgroundResource(isShow3 ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageDot4.setBackgroundResource(isShow4 ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageDot5.setBackgroundResource(isShow5 ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
	}

	//当用户添加文字时，增加对表情的识别
	final void onTextChanged(CharSequence text, int start, int before, int count) {

		// Only pure insertions are scanned. The window extends 4 characters on each side of the
		// inserted text and is clamped to the text bounds: inserting 2 characters at 10 in a
		// 20-character text scans 6 to 16, and at 1 it scans 0 to 7.
		if (before == 0 && count > 0) {
			int end = start + count + 4 > text.length() ? text.length() : start + count + 4;
			int startPosition = start - 4 > 0 ? start - 4 : 0;
			SpannableStringBuilder spannable = new SpannableStringBuilder();
			int n = SmileyManager.getInstance().appendSmileySpans(text, contentEdit.getTextSize(), spannable, startPosition, end);
			// The text is replaced only when appendSmileySpans reports at least one match, and the
			// cursor goes back to just after the inserted characters.
			if (n > 0) {
				contentEdit.setText(spannable);
				contentEdit.setSelection(start + count);
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {

		switch (v.getId()) {
		case R.id.btn_media_voice:
			showMediaLayout(); //显示录制按钮
			voiceRecorder.setCallback(recordListener);
			voicePath = FileUtils.newVoicePath();
			voiceRecorder.startRecording(voicePath);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置屏幕常亮
			LogUtils.d("voice", "[ start record ]");
			break;
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (v.getId()) {
		case R.id.btn_media_voice: //LISTENER THE PTT WAPPER TOUCH EVENT
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				stopRecording(event.getY());
				break;
			case MotionEvent.ACTION_DOWN:
				pressToTalkButton.setText(R.string.media_record_up_over);
				pressToTalkButton.setBackgroundResource(R.drawable.btn_voice_p);
				micStatusText.setText(R.string.up_to_stop);
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getY() < 0) {
					micStatusText.setText(R.string.out_to_stop);
				} else {
					micStatusText.setText(R.string.up_to_stop);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				voiceRecorder.cancelRecording();
				// After cancelling, empty message 0 is posted to voiceHandler.
				voiceHandler.sendEmptyMessage(0);
				break;
			}
			break;
		}
		return false;
	}

	//转到ACTION_UP
	private void stopRecording(float y) {

		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//小于0则认为取消状态
		if (y < 0) {
			voiceRecorder.cancelRecording();
		} else {
			voiceRecorder.finishRecording();
		}
		voiceRecorder.clearCallback();
		hideMediaLayout();
		pressToTalkButton.setText(R.string.media_record_press_to_talk);
		pressToTalkButton.setBackgroundResource(R.drawable.sel_btn_voice);
	}

	//HIDE RECORD VIEW LAYOUT
	final void hideMediaLayout() {

		// Checks for null, so it can be called even when mediaLayout was never bound.
		if (mediaLayout != null && mediaLayout.getVisibility() == View.VISIBLE) {
			mediaLayout.setVisibility(View.GONE);
		}
	}

	//SHOW RECORD VIEW LAYOUT
	private void showMediaLayout() {

		mediaLayout.setVisibility(View.VISIBLE);
	}

	//HIDE VOICE VIEWS
	private void hideVoiceViews() {

		voiceLayout.setVisibility(View.GONE);
		deleteMediaLayout.setVisibility(View.GONE);
	}

	//REFRESH VOICE RELATE VIEWS
	final void refreshVoiceViews() {

		if (!TextUtils.isEmpty(voicePath)) {
			voiceLayout.setVisibility(View.VISIBLE);
			deleteMediaLayout.setVisibility(View.VISIBLE);
			pressToTalkButton.setVisibility(View.GONE);
			voiceLength = AudioPlayer.getDurationSeconds(voicePath);
			pttLengthText.setText(voiceLength + context.getString(R.string.media_ptt_time));
			voiceFlagText.setVisibility(View.VISIBLE);
		} else {
			voiceLayout.setVisibility(View.GONE);
			deleteMediaLayout.setVisibility(View.GONE);
			pressToTalkButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_voice:
			// Tapping the row toggles playback of this clip; the horn icon is passed to the player
			// for animation.
			if (AudioPlayer.getInstance().isPlaying(voicePath)) {
				AudioPlayer.getInstance().stopPlayback();
			} else {
				AudioPlayer.getInstance().playWithAnimation(voicePath, hornIcon);
			}
			break;
		case R.id.btn_class_voice:
			// Visibility is read before setMode changes it, so the keyboard and emoji panel are
			// hidden here only if the talk button was hidden beforehand.
			boolean showVoiceType = (pressToTalkButton.getVisibility() == View.VISIBLE);
			setMode(MODE_VOICE);
			if (!showVoiceType) {
				hideKeyboard(activity);
				hideFacePanel();
			}
			break;
		case R.id.rl_delete_media:
			hideVoiceViews();
			// Playback of this clip is stopped before its file is deleted; clearing voicePath then
			// lets refreshVoiceViews bring back the talk button.
			if (AudioPlayer.getInstance().isPlaying(voicePath)) {
				AudioPlayer.getInstance().stopPlayback();
			}
			FileUtils.deleteFile(voicePath);
			voiceFlagText.setVisibility(View.GONE);
			voicePath = null;
			refreshVoiceViews();
			break;
		}
	}

	/**
	 * Deletes the clip file and forgets its path, but leaves the playback row visible.
	 */
	final void clearVoice() {

		hideMediaLayout();
		FileUtils.deleteFile(voicePath);
		voicePath = null;
		voiceFlagText.setVisibility(View.GONE);
	}

	public void restoreFocus(){
		focusCurrentMode();
	}

	/**
	 * Gives focus to the main control of the current mode. In voice mode, if both checks pass, the
	 * talk button asks last and so ends up focused.
	 */
	private void focusCurrentMode() {

		switch (currentMode) {
		case MODE_FACE:
			if (faceLayout != null) {
				faceLayout.setFocusable(true);
				faceLayout.setFocusableInTouchMode(true);
				faceLayout.requestFocus();
			}
			break;
		case MODE_PICTURE:
			if (photosView != null) {
				photosView.setFocusable(true);
				photosView.setFocusableInTouchMode(true);
				photosView.requestFocus();
			}
			break;
		case MODE_VOICE:
			if (voiceLayout != null && voiceLayout.getVisibility() == View.VISIBLE) {
				voiceLayout.setFocusable(true);
				voiceLayout.setFocusableInTouchMode(true);
				voiceLayout.requestFocus();
			}
			if (pressToTalkButton != null && pressToTalkButton.getVisibility() == View.VISIBLE) {
				pressToTalkButton.setFocusable(true);
				pressToTalkButton.setFocusableInTouchMode(true);
				pressToTalkButton.requestFocus();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Stops any playback, not only this clip's, and finishes an ongoing recording rather than
	 * cancelling it.
	 */
	public void releaseMedia() {

		if (AudioPlayer.getInstance().isPlaying()) {
			AudioPlayer.getInstance().stopPlayback();
		}
		if (voiceRecorder.isRecording()) {
			voiceRecorder.finishRecording();
		}
		voiceRecorder.clearCallback();
	}

	/**
	 * Writes the keys "ptt" and "mStatus", which restoreState reads back.
	 */
	public void saveState(Bundle outState){

		outState.putString("ptt", getVoicePath());
		outState.putInt("mStatus", currentMode);
		if(photosView != null)
		    photosView.saveState(outState);
	}
	
	/**
	 * voicePath is set before setMode, so the voice flag reflects the restored clip. Face mode is
	 * never re-entered. A missing "mStatus" reads as 0, which matches no case in setMode's switch
	 * but is still stored as the current mode.
	 */
	public void restoreState(Bundle savedInstanceState){
		
		if(photosView != null)
		    photosView.restoreState(savedInstanceState);
		voicePath = savedInstanceState.getString("ptt");
		int mode = savedInstanceState.getInt("mStatus");
		if(mode != MODE_FACE)
			setMode(mode);
	}
	
	/**
	 * Only hides the current panel and greys its buttons before storing MODE_NONE; it bypasses
	 * setMode, so button listeners and badges stay as they were.
	 */
	public void switchToIdle(){

		switch(currentMode){
		case MODE_FACE:
			hideFacePanel();
			break;
		case MODE_PICTURE:
			hidePhotos();
			break;
		case MODE_VOICE:
			hidePressToTalk();
			break;
		}
		faceButton.setBackgroundResource(R.drawable.icon_send_face_d);
		picButton.setBackgroundResource(R.drawable.icon_send_pic_d);
		voiceButton.setBackgroundResource(R.drawable.icon_send_voice_d);
		currentMode = MODE_NONE;
	}

}
