/*
 * A chat compose bar built on a LinearLayout: a text edit with @mentions and smileys, a
 * hold-to-talk voice button, and picture sending from the album or the camera. The int mode (one
 * of the STATE_ constants) is the shared state; handlers set it and then call updateState, which
 * syncs the buttons, swaps the edit and voice button, moves focus and shows or hides the smiley
 * panel. Touch, click, key, text and recorder events go to helper classes built with this, which
 * call back into the package-private methods here. init must run after the layout is inflated and
 * before any other call, and setVoiceWapper before the first voice long-press.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;

import java.util.ArrayList;

public class SendMessageView extends LinearLayout implements View.OnLongClickListener, View.OnTouchListener {

	/**
	 * Number of smiley pages: initFaceGrids adds one GridView per page and setFacePage has exactly
	 * five indicator images to match.
	 */
	private final static int PAGE_COUNT = 5;
	/**
	 * NONE shows the text edit with the keyboard, FACE also shows the smiley panel, VOICE replaces
	 * the edit with the hold-to-talk button; closeFacePanel treats RECORDING like FACE.
	 */
	private static final int STATE_NONE = 0;
	private static final int STATE_FACE = 1;
	private static final int STATE_VOICE = 2;
	private static final int STATE_RECORDING = 3;
	
	TextView micStatusText;
	private RelativeLayout voiceWrapper;
	ImageView micMoveImage;
	TextView timeText;
	
	Handler voiceHandler;

	private ScrollLayoutFace faceScroll;
	private GridView faceGrid;
	private ResultCallback callback;
	/**
	 * Holds one of the STATE_ values; read by every step of updateState and saved under "states".
	 */
	int mode;
	Button voiceButton;
	EditText replyEdit;
	Context context;
	Activity activity;

	private ImageView pageIndicator1;
	private ImageView pageIndicator2;
	private ImageView pageIndicator3;
	private ImageView pageIndicator4;
	private ImageView pageIndicator5;

	private String voiceFilePath;
	private String picPath;
	private long conversationId;
	private int position;
	private String sessionId;

	/**
	 * Request code for the album picker; onActivityResult matches it to tell album results from
	 * camera results.
	 */
	private final int REQUEST_PICK_IMAGE = 205;
	private long toUserId;
	long remoteId;


	private PttRecorder voiceRecorder;

	public SendMessageView(Context context) {
		super(context);
		this.context = context;
	}

	public SendMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@SuppressLint("NewApi")
	public SendMessageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Stores the conversation identifiers passed to every send, then wires the children found by
	 * id. replyEdit must be found before updateButtonStates, which reads its length; calling init
	 * twice rebinds listeners but initFaceView skips its second run.
	 */
	public void init(Activity activity, long toUserId, long cid, long remoteId, int declare, String sid) {
		this.position = declare;
		this.conversationId = cid;
		this.remoteId = remoteId;
		this.sessionId = sid;
		this.toUserId = toUserId;
		this.activity = activity;


		// reply edit
		replyEdit = (EditText) findViewById(R.id.et_reply);
		bindEditText(replyEdit);
		initRecordHandler();
		voiceButton = (Button) findViewById(R.id.btn_media_voice);
		voiceButton.setOnTouchListener(this);
		voiceButton.setOnLongClickListener(this);
		// Created only here, so reset and onLongClick need init to have run first.
		voiceRecorder = new PttRecorder(context);
		initFaceView();

		// button listener
		bindButtonClicks();
		updateButtonStates();
	}
	
	/**
	 * showVoiceWrapper and onTouch use these views without a null check, so this must be called
	 * before the voice button is pressed.
	 */
	public void setVoiceWapper(RelativeLayout voiceWrapper) {
		this.voiceWrapper = voiceWrapper;
		this.micMoveImage = (ImageView) voiceWrapper.findViewById(R.id.mic_move);
		this.micStatusText = (TextView)voiceWrapper.findViewById(R.id.tv_mic_status);
		this.timeText = (TextView)voiceWrapper.findViewById(R.id.time_text);
	}

	public void addMention(String teacherName) {
		insertMention(teacherName, false);
	}
	public void insertMention(String teacherName, boolean removeCharBefore) {
		String name = "@" + teacherName + " ";
		mentionedNames.add(name);
		int index = replyEdit.getSelectionStart();
		String origin = replyEdit.getText().toString();
		String left = origin.substring(0, index + (removeCharBefore ? -1 : 0));
		String right = origin.substring(index, origin.length());
		replyEdit.setText(left + name + right);
		replyEdit.setSelection(index + (removeCharBefore ? -1 : 0) + name.length());
		resetInputState();
		sendUpdateMessageDelayed();
	}

	private void bindEditText(EditText edit) {
		edit.addTextChangedListener(textWatcher);
		edit.setOnTouchListener(editTouchListener);
		edit.setOnKeyListener(new SendMessageKeyListener(this, edit));
	}

	private void bindButtonClicks() {
		findViewById(R.id.btn_mic).setOnClickListener(buttonClickListener);
		findViewById(R.id.btn_pic).setOnClickListener(buttonClickListener);
		findViewById(R.id.btn_camera).setOnClickListener(buttonClickListener);
		findViewById(R.id.btn_send).setOnClickListener(buttonClickListener);
		findViewById(R.id.btn_face).setOnClickListener(buttonClickListener);
	}
	/**
	 * These listener fields are initialized before any constructor body runs, and each holds this
	 * view.
	 */
	private OnTouchListener editTouchListener = new SendMessageTouchListener(this);

	private OnClickListener buttonClickListener = new SendMessageClickListener(this);

	void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
		}
	}

	/**
	 * Receives what 0 with replyEdit as obj, posted by sendUpdateMessage right away and by
	 * sendUpdateMessageDelayed after 100 ms.
	 */
	private Handler inputHandler = new SendMessageInputHandler(this);

	final void sendUpdateMessage() {
		inputHandler.sendMessage(inputHandler.obtainMessage(0, replyEdit));
	}

	private void sendUpdateMessageDelayed() {
		inputHandler.sendMessageDelayed(inputHandler.obtainMessage(0, replyEdit), 100);
	}

	/**
	 * Back to keyboard mode: updateState redraws for NONE, then switchMode posts the input update.
	 */
	private void resetInputState() {
		mode = STATE_NONE;
		updateState();
		switchMode();
	}

	/**
	 * The reply is refused with a toast only when the text is blank once
	 * MessageActivity.removeWhitespace is applied and no voice path is pending; otherwise the text
	 * is sent, the mention list is cleared and the edit is emptied.
	 */
	final void sendReply() {
		String text = replyEdit.getText().toString();

		// 获取文字消息，进行发送
		if (StringUtils.isEmpty(MessageActivity.removeWhitespace(text)) && StringUtils.isEmpty(voiceFilePath)) {
			ToastUtils.showShortCustomTextWithFlag(context.getString(R.string.tip_please_input_reply), false);
		} else {
			sendTextMessage(text);
			mentionedNames.clear();
			replyEdit.setText("");
		}
	}

	/**
	 * Both checks are needed: a path can be set by onLongClick before any content has been written
	 * for it.
	 */
	final void sendVoice() {
		if (StringUtils.isEmpty(voiceFilePath) || !ChatMessageManager.getInstance().hasContentFile(voiceFilePath)) {
			// get audio failed
			ToastUtils.showShortCustomText("录制语音失败");
		} else {
			sendVoiceMessage();
		}
	}

	private void sendPicture() {
		if (StringUtils.isEmpty(picPath) || !FileUtils.fileExists(picPath)) {
			ToastUtils.showShortCustomText("图片不存在了");
		} else {
			sendPictureMessage();
		}
	}


	private void sendTextMessage(String text) {
		ChatMessageController.getInstance().sendTextMessage(text, toUserId, remoteId, conversationId, position, sessionId);
		StatisticsManager.getInstance().report(9009);
	}

	/**
	 * Same controller call as sendVoiceMessage; the type argument is 1 here and 2 there, which
	 * tells pictures from voice.
	 */
	private void sendPictureMessage() {
		ChatMessageController.getInstance().sendMediaMessage(toUserId, remoteId, conversationId, 1, picPath, position, sessionId);
		StatisticsManager.getInstance().report(9009);
	}

	private void sendVoiceMessage() {
		ChatMessageController.getInstance().sendMediaMessage(toUserId, remoteId, conversationId, 2, voiceFilePath, position, sessionId);
		StatisticsManager.getInstance().report(9009);
	}

	/**
	 * Callers change mode first; the order matters because updateButtonStates reads replyEdit
	 * before updateVoiceButton may hide it.
	 */
	final void updateState() {
		updateButtonStates();
		updateVoiceButton();
		focusEdit();
		updateFacePanel();
	}

	/**
	 * Keyboard mode posts the input update, and every other mode hides the soft keyboard so it
	 * does not cover the smiley panel or the voice button.
	 */
	final void switchMode() {
		if (mode == STATE_NONE) {
			sendUpdateMessage();
		} else {
			hideKeyboard(activity);
		}
	}

	public void setCallback(ResultCallback callback) {
		this.callback = callback;
	}

	/**
	 * The callback is always given null, so it can signal only that something happened.
	 */
	final void notifyCallback() {
		if (callback != null) {
			callback.onCallback(null);
		}
	}

	private void focusEdit() {
		if (mode == STATE_NONE || mode == STATE_FACE) {
			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();
		}
	}

	/**
	 * Returns true only when it actually closed something, so onBackPressed lets the host activity
	 * handle Back in the other modes.
	 */
	public boolean closeFacePanel() {
		if (mode != STATE_FACE && mode != STATE_RECORDING) {
			return false;
		}
		mode = STATE_NONE;
		updateState();
		return true;
	}

	private void updateFacePanel() {
		if (mode == STATE_FACE) {
			findViewById(R.id.faceview).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.faceview).setVisibility(GONE);
		}
	}

	private void updateVoiceButton() {
		if (mode == STATE_VOICE) {
			voiceButton.setText(R.string.media_record_press_to_talk);
			voiceButton.setBackgroundResource(R.drawable.sel_btn_voice);
			voiceButton.setVisibility(VISIBLE);
			replyEdit.setVisibility(GONE);
		} else {
			voiceButton.setVisibility(GONE);
			replyEdit.setVisibility(VISIBLE);
		}
	}

	/**
	 * Clears every selection first, then selects the mic button in VOICE or the face button in
	 * FACE. Send is disabled in VOICE and elsewhere enabled only when the edit holds at least one
	 * character: "" disables it and "a" enables it.
	 */
	final void updateButtonStates() {
		findViewById(R.id.btn_mic).setSelected(false);
		findViewById(R.id.btn_pic).setSelected(false);
		findViewById(R.id.btn_camera).setSelected(false);
		findViewById(R.id.btn_face).setSelected(false);
		findViewById(R.id.btn_send).setSelected(false);

		if (mode == STATE_VOICE) {
			findViewById(R.id.btn_send).setEnabled(false);
			findViewById(R.id.btn_mic).setSelected(true);
		} else {
			if (mode == STATE_FACE) {
				findViewById(R.id.btn_face).setSelected(true);
			}
			if (replyEdit.length() == 0) {
				findViewById(R.id.btn_send).setEnabled(false);
			} else {
				findViewById(R.id.btn_send).setEnabled(true);
			}
		}
	}

	/**
	 * The faceScroll null check makes a second call a no-op, so grids and listeners are not added
	 * twice.
	 */
	private void initFaceView() {
		if (faceScroll == null) {
			initFaceScroll();
			initFaceGrids();
			setFacePage(0);
			faceScroll.setPageListener(new SendMessageScrollListener(this));
			// set smiley listener
			for (int i = 0; i < SmileyManager.smileyButtonIds.length; i++) {
				final View smiley = findViewById(SmileyManager.smileyButtonIds[i]);
				if (smiley != null && (smiley instanceof ImageView)) {
					smiley.setOnClickListener(faceClickListener);
				}
			}
		}
	}

	private OnClickListener faceClickListener = new SendMessageEmojiListener(this);

	/**
	 * Sends a synthetic DEL key down, so deletion goes through the edit's own key handling, as a
	 * keyboard backspace would.
	 */
	final void deleteLastChar() {
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
		replyEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
	}

	private void initFaceScroll() {
		faceScroll = (ScrollLayoutFace) this.findViewById(R.id.scr);
		faceScroll.setPageCount(PAGE_COUNT);
	}

	/**
	 * If grids were already built, the old pages are removed before PAGE_COUNT new ones are added;
	 * faceGrid ends up referring to the last page added.
	 */
	private void initFaceGrids() {

		if (faceGrid != null) {
			faceScroll.removeAllViews();
		}
		for (int i = 0; i < PAGE_COUNT; i++) {
			faceGrid = new GridView(context);
			faceGrid.setHorizontalSpacing(8);
			faceGrid.setVerticalSpacing(8);
			faceScroll.addView(faceGrid);
		}
	}

	/**
	 * The indicator views are looked up again on each call. Indexes 0 to 4 highlight one matching
	 * indicator; any other index leaves all indicators unchanged.
	 */
	void setFacePage(int index) {
		pageIndicator1 = (ImageView) findViewById(R.id.face_iamge_button1);
		pageIndicator2 = (ImageView) findViewById(R.id.face_iamge_button2);
		pageIndicator3 = (ImageView) findViewById(R.id.face_iamge_button3);
		pageIndicator4 = (ImageView) findViewById(R.id.face_iamge_button4);
		pageIndicator5 = (ImageView) findViewById(R.id.face_iamge_button5);

		switch (index) {
		case 0:
			updatePageIndicators(true, false, false, false, false);
			break;
		case 1:
			updatePageIndicators(false, true, false, false, false);
			break;
		case 2:
			updatePageIndicators(false, false, true, false, false);
			break;
		case 3:
			updatePageIndicators(false, false, false, true, false);
			break;
		case 4:
			updatePageIndicators(false, false, false, false, true);
			break;
		default:
			if (index >= PAGE_COUNT)
				index--;
			if (index < PAGE_COUNT)
				index++;
			break;
		}
	}

	private void updatePageIndicators(boolean page1Selected, boolean page2Selected, boolean page3Selected, boolean page4Selected, boolean page5Selected) {
		pageIndicator1.setBackgroundResource(page1Selected ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageIndicator2.setBackgroundResource(page2Selected ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageIndicator3.setBackgroundResource(page3Selected ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageIndicator4.setBackgroundResource(page4Selected ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
		pageIndicator5.setBackgroundResource(page5Selected ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
	}

	// at
	ArrayList<String> mentionedNames = new ArrayList<String>();

	private TextWatcher textWatcher = new SendMessageAtTextWatcher(this);

	/**
	 * True only for a net one-character insertion whose inserted text is "@". Typing "@" gives
	 * before 0 and count 1 and matches, while replacing one character with two gives a
	 * two-character substring, which cannot equal "@".
	 */
	final boolean isAtInput(CharSequence s, int start, int before, int count) {
		return (count - before == 1) && ("@".equals(s.toString().substring(start, start + count)));
	}

	/**
	 * Only pure insertions are processed. The range widens by four characters on each side,
	 * clamped to the text: inserting 1 character at 8 in a 10-character text gives start index 4
	 * and end index min(13, 10) = 10. The edit is replaced by the builder only when
	 * appendSmileySpans reports at least one smiley, and the cursor is then put back after the
	 * inserted text.
	 */
	final void applyMentionSpans(CharSequence s, int start, int before, int count) {
		if (before == 0 && count > 0) {
			int round = 4;
			int endIndex = start + count + round > s.length() ? s.length() : start + count + round;
			int startIndex = start - round > 0 ? start - round : 0;
			SpannableStringBuilder strBuilder = new SpannableStringBuilder();
			if (SmileyManager.getInstance().appendSmileySpans(s, replyEdit.getTextSize(), strBuilder, startIndex, endIndex) > 0) {
				replyEdit.setText(strBuilder);
				replyEdit.setSelection(start + count);
			}
		}
	}

	// OnActivityResult
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Album results must carry a "list" extra with at least one AlbumItem, and only the first
		// item's path is sent; resultCode is not checked on this branch.
		if (requestCode == REQUEST_PICK_IMAGE) {
			if (data != null && data.hasExtra("list")) {
				@SuppressWarnings("unchecked")
				ArrayList<AlbumItem> list = (ArrayList<AlbumItem>) data.getSerializableExtra("list");
				if (list != null && !list.isEmpty()) {
					picPath = list.get(0).path;
					sendPicture();
				}
			}
		} else if (requestCode == ImageUtils.REQUEST_CAMERA) {
			// The camera path was already stored by takePhoto, so a successful result only needs
			// to send it.
			if (resultCode == Activity.RESULT_OK) {
				sendPicture();
			}
		}
	}

	final void takePhoto() {
		// The path is stored before the camera runs, so onActivityResult can send it and saveState
		// can keep it if the activity is recreated.
		picPath = ImageUtils.captureToPath(activity, 12);
	}

	final void openImageFolder() {
		Intent intent = new Intent(activity, ImageFolderActivity.class);
		intent.putExtra("isSingleSelect", true);
		activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
	}

	public String getVoicePath() {
		return voiceFilePath;
	}

	public void clearVoicePath() {
		voiceFilePath = null;
	}

	private void initRecordHandler() {
		voiceHandler = new SendMessageRecordHandler(this);
	}

	/**
	 * Starts recording into a new voice file path and keeps the screen on until finishVoiceRecord
	 * clears the flag. Returning false leaves the event to other handlers.
	 */
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.btn_media_voice:
			showVoiceWrapper();
			voiceRecorder.setCallback(recordListener);
			voiceFilePath = FileUtils.newVoiceFilePath();
			voiceRecorder.startRecording(voiceFilePath);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			LogUtils.d("owen", "[ start record ]");
			break;
		}
		return false;
	}

	/**
	 * A negative y means the finger is above the button's top edge: the status text changes and
	 * releasing there cancels the recording. ACTION_CANCEL cancels at once and sends what 0 to
	 * recordMessageHandler. Returning false keeps the long-click detection working.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		switch (v.getId()) {
		case R.id.btn_media_voice:
			switch (e.getAction()) {

			case MotionEvent.ACTION_DOWN:

				voiceButton.setText(R.string.media_record_up_over);
				voiceButton.setBackgroundResource(R.drawable.btn_voice_p);
				micStatusText.setText(R.string.up_to_cancel);
				break;
			case MotionEvent.ACTION_UP:
				finishVoiceRecord(e.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				if (e.getY() < 0) {
					micStatusText.setText(R.string.out_to_cancel);
				} else {
					micStatusText.setText(R.string.up_to_cancel);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				voiceRecorder.cancelRecording();
				recordMessageHandler.sendEmptyMessage(0);
				break;
			}
			break;
		}
		return false;
	}

	/**
	 * Releasing above the button cancels; anywhere else finishes the recording. The recorder
	 * callback is then cleared and the button goes back to its idle text and background.
	 */
	private void finishVoiceRecord(float y) {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (y < 0) {
			voiceRecorder.cancelRecording();
		} else {
			voiceRecorder.finishRecording();
		}

		voiceRecorder.clearCallback();

		hideVoiceWrapper();
		voiceButton.setText(R.string.media_record_press_to_talk);
		voiceButton.setBackgroundResource(R.drawable.sel_btn_voice);
	}

	/**
	 * Deleting the file and clearing the path keeps sendVoice and sendReply from seeing a
	 * discarded recording.
	 */
	final void cancelVoiceRecord() {
		hideVoiceWrapper();
		FileUtils.deleteFile(voiceFilePath);
		voiceFilePath = null;
	}
	final void hideVoiceWrapper() {
		if (voiceWrapper != null && voiceWrapper.getVisibility()==VISIBLE) {
			voiceWrapper.setVisibility(GONE);
		}
	}
	private void showVoiceWrapper() {
		voiceWrapper.setVisibility(VISIBLE);
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * Stops any playback and any recording in progress, detaches the recorder callback and returns
	 * to keyboard mode.
	 */
	public void reset() {
		// 关闭语音播放
		if (AudioPlayer.getInstance().isPlaying()) {
			AudioPlayer.getInstance().stopPlayback();
		}
		if (voiceRecorder.isRecording()) {
			voiceRecorder.cancelRecording();
		}
		voiceRecorder.clearCallback();
		mode = STATE_NONE;	// 退到键盘flashpanel
		updateState();
	}

	public boolean onBackPressed() {
		return closeFacePanel();
	}
	/**
	 * The keys here must match those read in restoreState.
	 */
	public void saveState(Bundle bundle) {
		bundle.putLong("cid", conversationId);
		bundle.putString("picPath", picPath);
		bundle.putString("ptt", voiceFilePath);
		bundle.putInt("position", position);
		bundle.putInt("states", mode);
		bundle.putLong("toUserId", toUserId);
		bundle.putString("sid", sessionId);
	}
	/**
	 * Calls updateState, which uses views found in init, so init must have run before this.
	 */
	public void restoreState(Bundle state) {
		conversationId = state.getLong("cid");
		picPath = state.getString("picPath");
		voiceFilePath = state.getString("ptt");
		mode = state.getInt("states");
		position = state.getInt("position");
		toUserId = state.getLong("toUserId");
		sessionId = state.getString("sid");
		updateState();
	}
	// media handler
	private final int MSG_RECORD_PROGRESS = 110;
	private final int MSG_RECORD_DONE = 111;
	private final int MSG_RECORD_CANCEL = 112;
	/**
	 * Both are field initializers and hold this view, like the listener fields above.
	 */
	private Handler recordMessageHandler = new SendMessageRecordEndHandler(this);
	
	// audio callback
	private PttRecorder.PttCallback recordListener = new SendRecordListener(this);
}
