/*
 * A reply composer bar that combines a text field with inline smiley spans, one attached picture,
 * and a push-to-talk voice clip. It switches between text mode, voice mode, a smiley panel and an
 * icons panel by toggling child view visibility. setup must run first, because it looks up the
 * child views, wires the listeners and creates the request controllers and the recorder. sendReply
 * checks that there is some text, picture or voice, then passes the picture path to
 * AlbumUploadController together with a callback that carries the text and the reply target. That
 * target is stored as a string in the EditText's tag. forumId decides which buttons refreshButtons
 * shows, and saveState and restoreState carry paths, mode and bitmaps through a Bundle.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.request2.RequestManager;
import com.belsatra.weixiao15748.controller.utils.BitmapUtils;
import com.belsatra.weixiao15748.controller.utils.BitmapUtils2;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The class handles click, long-click and touch itself only for the voice widgets (voice clip
 * layout, delete-media icon, record button); the input bar buttons go through the clickListener
 * field into handleAction instead.
 */
public class SendView extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {
	ImageView picView;
	ImageView picDeleteView;
	EditText replyEdit;
	/**
	 * Target id given to setup; saveState and restoreState keep it.
	 */
	long cid;
	long secondaryId;
	long mailId;
	private Dialog sendDialog;
	Activity activity;

	ForumsController forumsController;
	CircleApi newsController;
	NewsController circleController;
	SpaceController teacherController;
	EduinController dataManager;
	RequestManager settingsManager;

	ReplyWatcher replyWatcher;
	ResultCallback callBack;
	/**
	 * View id of the last input-bar button handled by handleAction, excluding picture add and
	 * send; saveState stores it and restoreState replays it through handleAction to rebuild the
	 * same mode.
	 */
	private int actionState;

	Button voiceButton;

	private RelativeLayout voiceWrapper;
	ImageView micMoveView;
	TextView micStatusText;
	TextView pttLengthText;
	private ImageView hornIcon;

	LinearLayout voiceLayout;
	ImageView deleteMediaView;
	TextView timeText;
	private PttRecorder voiceRecorder;

	/**
	 * A null or empty value means no voice clip; onLongClick sets it to a fresh file path when
	 * recording starts.
	 */
	String pttPath;// 音频路径

	Handler mediaHandler;

	/**
	 * showInput sets this true; the face, mic and add actions and clearInput set it false.
	 * setSendOver and updateSendState clear the input only while it is false.
	 */
	private boolean inputBusy; // 正在输入

	public int replyType;
	public long sendId;
	/**
	 * When non-zero, refreshButtons hides the picture indicators and the add button, but only in
	 * the forumId == -1 layout.
	 */
	public int pendingMediaState = 0;

	private static final int PAGE_COUNT = 5;

	/**
	 * setHintText treats codes 7 through 9 as one range, so their numeric order matters.
	 */
	public final static int REPLY_TYPE_CLASS_NEWS = 0;
	public final static int REPLY_TYPE_FORUM = 1;
	public final static int REPLY_TYPE_HOMEWORK_FORUM = 2;
	public final static int REPLY_TYPE_CLASS_THREAD = 3;
	public final static int REPLY_TYPE_CIRCLE = 4;
	public final static int REPLY_TYPE_WIKI = 5;
	public final static int REPLY_TYPE_NEWS = 6;
	public final static int REPLY_TYPE_TOTAL_SCORE = 7;
	public final static int REPLY_TYPE_BODY = 8;
	public final static int REPLY_TYPE_PHYSICAL = 9;
	public final static int REPLY_TYPE_HOMEWORK_CONTENT = 10;
	public final static int REPLY_TYPE_EDUIN_PATROL = 11;
	public final static int REPLY_TYPE_EDUIN_VISIT = 12;
	public final static int REPLY_TYPE_EDUIN_LOG = 13;
	public final static int REPLY_TYPE_NEWS_CIRCLE = 14;
	public final static int REPLY_TYPE_SIMPLE_HOMEWORK = 15;
	public final static int REPLY_TYPE_MAIL = 16;

	/**
	 * -1 selects the full layout with mic, face, add and picture controls; -2 selects a send-only
	 * layout; any other value shows send plus face, and sendReply hides the whole view after
	 * sending.
	 */
	long forumId = -1;

	// 发送消息 0，附带输入框，弹出输入
	private Handler uiHandler = new InputFocusHandler(this);

	Handler resultHandler = new SendRequestHandler(this);

	private Context context;

	/**
	 * None of the constructors looks up child views, so setup must run before any method that
	 * touches replyEdit, voiceButton or the picture views.
	 */
	public SendView(Context context) {
		super(context);
		this.context = context;
	}

	public SendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@SuppressLint("NewApi")
	public SendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Showing the bar also asks for the keyboard through showInput.
	 */
	public void show() {
		this.setVisibility(View.VISIBLE);
		showInput();
	}

	public void hide() {
		this.setVisibility(View.GONE);
		this.findViewById(R.id.faceview).setVisibility(View.GONE);
		// hideKeyboard dereferences activity, which stays null until setup has run.
		hideKeyboard(activity);
	}

	/**
	 * Call once after inflation. It caches the activity used for the keyboard and the picker,
	 * wires the buttons, and creates the recorder at the end.
	 */
	public void setup(Activity activity, long cid, long secondaryId,
			Dialog dialog, int replyType) {
		this.replyType = replyType;
		this.cid = cid;
		this.sendDialog = dialog;
		this.secondaryId = secondaryId;
		this.activity = activity;

		replyEdit = (EditText) findViewById(R.id.et_reply);
		// Caps the reply at 500 characters; input beyond that is dropped by the filter.
		replyEdit
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(500) });
		bindEditText(replyEdit);

		// replyType was assigned above, so the empty hint resolves to the default for this reply
		// type.
		setHintText("");

		this.findViewById(R.id.btn_add).setOnClickListener(clickListener);
		this.findViewById(R.id.btn_send).setOnClickListener(clickListener);
		this.findViewById(R.id.tv_face).setOnClickListener(clickListener);
		this.findViewById(R.id.iv_pic_add).setOnClickListener(clickListener);
		this.findViewById(R.id.tv_voice).setOnClickListener(clickListener);

		refreshButtons();

		// The order here matters: initPicViews caches picView before any later refreshButtons or
		// focus call reaches it.
		initPicViews();
		initMediaHandler();
		initControllers();

		hornIcon = (ImageView) findViewById(R.id.icon_recive_horn_nor);
		deleteMediaView = (ImageView) findViewById(R.id.iv_delete_media);
		deleteMediaView.setOnClickListener(this);
		pttLengthText = (TextView) findViewById(R.id.tv_ptt_length);
		voiceLayout = (LinearLayout) findViewById(R.id.rl_voice);
		voiceLayout.setOnClickListener(this);
		voiceButton = (Button) findViewById(R.id.btn_media_voice);
		voiceButton.setOnTouchListener(this);
		voiceButton.setOnLongClickListener(this);

		// The recorder is created per setup call; onLongClick and stopMedia rely on it being
		// non-null.
		voiceRecorder = new PttRecorder(context);
	}

	private void initControllers() {
		forumsController = new ForumsController();
		newsController = new CircleApi();
		circleController = new NewsController();
		teacherController = new SpaceController();
		dataManager = EduinController.getInstance();
		settingsManager = RequestManager.getInstance();
	}

	/**
	 * After this call, any send path that reaches a nulled controller would fail, so call it only
	 * when the bar is finished with.
	 */
	public void releaseControllers() {
		forumsController = null;
		newsController = null;
		circleController = null;
		teacherController = null;
		dataManager = null;
	}

	public void setFid(long fid) {
		this.forumId = fid;
	}

	public void setMailId(long mailId) {
		this.mailId = mailId;
	}

	public void setCallBack(ResultCallback callBack) {
		this.callBack = callBack;
	}

	/**
	 * Strips the bar down to the text field and send button. The send listener is reassigned to
	 * the same clickListener that setup set.
	 */
	public void setIconForCircle() {
		this.findViewById(R.id.btn_add).setVisibility(View.GONE);
		this.findViewById(R.id.btn_send).setOnClickListener(clickListener);
		this.findViewById(R.id.tv_face).setVisibility(View.GONE);
		this.findViewById(R.id.iv_pic_add).setVisibility(View.GONE);
		this.findViewById(R.id.tv_voice).setVisibility(View.GONE);
	}

	/**
	 * Must be called before the first long-press on the record button, because showVoiceWrapper
	 * dereferences voiceWrapper without a null check.
	 */
	public void setVoiceWapper(RelativeLayout voiceWrapper) {
		this.voiceWrapper = voiceWrapper;
		micMoveView = (ImageView) voiceWrapper.findViewById(R.id.mic_move);
		micStatusText = (TextView) voiceWrapper.findViewById(R.id.tv_mic_status);
		timeText = (TextView) voiceWrapper.findViewById(R.id.time_text);
	}

	/**
	 * Does nothing unless SessionHelper grants permission. Otherwise it drops any voice path and
	 * reply target and returns to an empty text mode with the keyboard up.
	 */
	public void resetIfLoggedIn() {
		if(SessionHelper.hasPermission()) {
			pttPath = "";
			setHintText("");
			replyEdit.setTag("");
			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();
			showTextMode();
			focusInput();
			hideFace();
			refreshButtons();
			showInput();
		}
	}

	/**
	 * Returns the bar to the no-target state: the tag is emptied, so the next send is a top-level
	 * reply rather than an answer to a specific item.
	 */
	public void clearInput() {
		inputBusy = false;
		replyEdit.setText("");
		setHintText("");
		replyEdit.setTag("");
		picPath = "";
		pttPath = "";
		picView.setVisibility(View.GONE);
		picDeleteView.setVisibility(GONE);
		this.findViewById(R.id.btn_face).setVisibility(VISIBLE);
		this.findViewById(R.id.btn_add).setVisibility(VISIBLE);
		refreshButtons();
	}

	/**
	 * Rejects replying to one's own post by comparing the session uid with entity.uid. Otherwise
	 * the post's pid goes into the tag as a string, where sendReply reads it back as the reply
	 * target.
	 */
	public void replyToForum(ForumsReplyEntity entity) {
		if (UserSession.getInstance().getUid() == entity.uid) {
			ToastUtils.showShortCustomTextWithFlag(context
					.getString(R.string.tip_cant_reply_yourself), false);
		} else {
			pttPath = "";

			String reply_str = context.getString(R.string.reply);
			replyEdit.setTag(entity.pid + "");
			setHintText(reply_str + " " + entity.username);

			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();
			showTextMode();
			focusInput();
			hideFace();

			refreshButtons();
			showInput();
		}
	}

	/**
	 * Same flow as replyToForum, but the tag holds entity.cid and the hint uses entity.name.
	 */
	public void replyToNews(NewsReplyItemEntity entity) {
		if (UserSession.getInstance().getUid() == entity.uid) {
			ToastUtils.showShortCustomTextWithFlag(context
					.getString(R.string.tip_cant_reply_yourself), false);
		} else {
			pttPath = "";

			String reply_str = context.getString(R.string.reply);
			replyEdit.setTag(entity.cid + "");
			setHintText(reply_str + " " + entity.name);

			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();
			hideFace();
			focusInput();
			showTextMode();

			refreshButtons();
			showInput();
		}
	}

	/**
	 * A negative to_uid clears the target instead of setting one; sendReply uses (-1, "", 0) this
	 * way to reset after a send. The text is emptied, and the keyboard is requested after a 100 ms
	 * delay rather than at once.
	 */
	public void replyToComment(long to_uid, String name, long cid) {
		if (UserSession.getInstance().getUid() != to_uid) {
			pttPath = "";

			if (to_uid >= 0) {
				String reply_str = context.getString(R.string.reply);
				setHintText(reply_str + " " + name);
				replyEdit.setTag(cid + "");
			} else {
				setHintText("");
				replyEdit.setTag("");
			}
			replyEdit.setText("");
			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();

			hideFace();

			showInputDelayed();
		}
	}

	/**
	 * An empty text falls back to a default chosen by replyType. For example, type 8 with a
	 * teacher role gets the student/parent prompt, type 16 gets the message hint, and type 0 gets
	 * the comment hint.
	 */
	private void setHintText(String text) {
		if (StringUtils.isEmpty(text)) {
			if (replyType >= REPLY_TYPE_TOTAL_SCORE && replyType <= REPLY_TYPE_PHYSICAL) {
				if (SessionHelper.isTeacherRole()) {
					text = "您可在这里与学生/家长留言互动哦！";
				}
				else {
					text = "您可在这里与班主任留言互动哦！";
				}
			} else if (REPLY_TYPE_MAIL == replyType) {
				text = "留言";
			} else {
				text = "评论";
			}
		}
		replyEdit.setHint(text);
	}

	/**
	 * Two watchers are attached: textWatcher turns typed smiley codes into spans through
	 * handleTextChanged, and an InputTextWatcher built with this view.
	 */
	private void bindEditText(EditText editText) {
		editText.addTextChangedListener(textWatcher);
		editText.addTextChangedListener(new InputTextWatcher(this));
		editText.setOnTouchListener(touchListener);
		bindFaceButtons();
	}

	private void bindFaceButtons() {
		this.findViewById(R.id.btn_mic).setOnClickListener(clickListener);
		this.findViewById(R.id.btn_face).setOnClickListener(clickListener);
		this.findViewById(R.id.btn_keyboard).setOnClickListener(clickListener);
	}

	/**
	 * Returns false so the EditText still receives the touch and places the cursor itself.
	 */
	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (view.getId()) {
			case R.id.et_reply:
				showInput();
				findViewById(R.id.faceview).setVisibility(View.GONE);
				findViewById(R.id.ll_icons).setVisibility(View.GONE);
				break;

			default:
				break;
			}

			return false;
		}
	};

	/**
	 * Hides the soft keyboard using the window token of the activity's decor view, and only while
	 * the input method manager reports itself active.
	 */
	private void hideKeyboard(Activity activity) {
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			if (inputManager.isActive()) {
				inputManager.hideSoftInputFromWindow(activity.getWindow()
						.peekDecorView().getWindowToken(), 0);
			}
		}
	}

	/**
	 * Unlike showInputDelayed, this also marks the input busy.
	 */
	private void showInput() {
		inputBusy = true;
		uiHandler.sendMessage(uiHandler.obtainMessage(0, replyEdit));
	}

	/**
	 * Sends the same message as showInput after 100 ms, without touching inputBusy.
	 */
	private void showInputDelayed() {
		uiHandler.sendMessageDelayed(uiHandler.obtainMessage(0, replyEdit), 100);
	}

	/**
	 * Hides the text field and shows the hold-to-talk button; the keyboard is hidden because there
	 * is nothing to type into.
	 */
	final void showVoiceMode() {
		voiceButton
				.setText(R.string.media_record_press_to_talk);
		voiceButton.setBackgroundResource(R.drawable.sel_btn_voice);
		voiceButton.setVisibility(View.VISIBLE);
		replyEdit.setVisibility(View.GONE);
		findViewById(R.id.ll_voice).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_send).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_keyboard).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_mic).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_face).setVisibility(View.GONE);
		findViewById(R.id.btn_add).setVisibility(View.GONE);
		hideKeyboard(activity);
	}

	/**
	 * Leaves the send button INVISIBLE; callers follow with refreshButtons to bring it back when
	 * there is text or a picture.
	 */
	final void showTextMode() {
		voiceButton.setVisibility(View.GONE);
		replyEdit.setVisibility(View.VISIBLE);
		replyEdit.setFocusable(true);
		replyEdit.setFocusableInTouchMode(true);
		replyEdit.requestFocus();
		findViewById(R.id.ll_voice).setVisibility(View.GONE);
		findViewById(R.id.btn_mic).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_send).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_keyboard).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_face).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_add).setVisibility(View.VISIBLE);
	}

	public boolean isFaceVisible() {
		return findViewById(R.id.faceview).getVisibility() == View.VISIBLE;
	}

	public void hideFace() {
		findViewById(R.id.faceview).setVisibility(View.GONE);
	}

	/**
	 * Collapses the icons panel and returns focus to the text field.
	 */
	final void focusInput() {
		findViewById(R.id.ll_icons).setVisibility(View.GONE);
		replyEdit.setFocusable(true);
		replyEdit.setFocusableInTouchMode(true);
		replyEdit.requestFocus();
	}

	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			int tag = view.getId();
			handleAction(tag);
		}
	};

	/**
	 * tag is a view id. The method is reached from button clicks and also from restoreState, which
	 * passes the saved actionState.
	 */
	void handleAction(int tag) {
		if (tag == R.id.btn_face) {
			inputBusy = false;
			toggleFace();
			focusInput();
			showTextMode();
			refreshButtons();
		} else if (tag == R.id.iv_pic_add) {
			openImageFolder();
			refreshButtons();
		} else if (tag == R.id.btn_mic) {
			inputBusy = false;
			showVoiceMode();
			focusInput();
			hideFace();
		} else if (tag == R.id.btn_keyboard) {
			showTextMode();
			focusInput();
			hideFace();
			refreshButtons();
			showInput();
		} else if (tag == R.id.btn_send) {
			sendReply();
			refreshButtons();
		} else if (tag == R.id.btn_add) {
			inputBusy = false;
			showIcons();
			refreshButtons();
			focusPicOrMedia();
		}

		// Picture add and send are one-shot actions, not modes; recording them would make
		// restoreState reopen the picker or resend.
		if (tag != R.id.iv_pic_add && tag != R.id.btn_send) {
			actionState = tag;
		}
	}

	/**
	 * Focuses the add-picture button when no picture is attached; otherwise it focuses the preview
	 * and makes the preview and its delete icon visible.
	 */
	final void focusPicOrMedia() {
		if (StringUtils.isEmpty(picPath)) {
			findViewById(R.id.iv_pic_add).setFocusable(true);
			findViewById(R.id.iv_pic_add).setFocusableInTouchMode(true);
			findViewById(R.id.iv_pic_add).requestFocus();
		} else {
			picView.setFocusable(true);
			picView.setFocusableInTouchMode(true);
			picView.requestFocus();
			picView.setVisibility(View.VISIBLE);
			picDeleteView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Stops any playing audio first so it does not overlap the send.
	 */
	private void sendReply() {
		hideKeyboard(activity);
		if (AudioPlayer.getInstance().isPlaying()) {
			AudioPlayer.getInstance().stopPlayback();
		}

		String content = replyEdit.getText().toString();
		// Rejects only when all three are empty. For example, "   " with no picture and no voice
		// is rejected, because whitespace is removed before the check.
		if (StringUtils.isEmpty(MessageActivity.removeWhitespace(content))
				&& StringUtils.isEmpty(pttPath)
				&& StringUtils.isEmpty(picPath)) {
			ToastUtils.showShortCustomTextWithFlag(context.getString(
					R.string.tip_please_input_reply), false);
			return;
		}

		sendDialog.show();

		// The tag is read before replyToComment below resets it to "", so the current target still
		// reaches the callback.
		final String tag = (String) replyEdit.getTag();

		// In circle detail mode the bar stays open but drops its target; otherwise, outside the -1
		// and -2 layouts, the whole bar is hidden.
		if (circleDetail) {
			replyToComment(-1, "", 0);
		} else if (forumId != -1 && forumId != -2) {
			hide();
		}

		if (isFaceVisible()) {
			hideFace();
		}

		// picPath is passed as it is, possibly null or empty when only text or voice is sent; the
		// content and target travel inside the SendResultCallback.
		AlbumUploadController.getInstance().uploadImage(picPath,
				new SendResultCallback(this, content, tag));
	}

	/**
	 * Opens the icons panel and closes the keyboard and the smiley panel, so only one panel shows
	 * at a time.
	 */
	private void showIcons() {
		hideKeyboard(activity);
		findViewById(R.id.ll_icons).setVisibility(View.VISIBLE);
		hideFace();
		showTextMode();
	}

	/**
	 * When open, the smiley panel is closed and the keyboard returns. Otherwise the keyboard is
	 * hidden and the panel is shown.
	 */
	private void toggleFace() {
		if (findViewById(R.id.faceview).getVisibility() == View.VISIBLE) {
			hideFace();
			showInput();
		} else {
			hideKeyboard(activity);

			findViewById(R.id.faceview).setVisibility(View.VISIBLE);
			replyEdit.setFocusable(true);
			replyEdit.setFocusableInTouchMode(true);
			replyEdit.requestFocus();
			// The smiley pages are built lazily on first open; the null check keeps later toggles
			// from rebuilding them.
			if (scrollLayoutFace == null) {
				initFaceLayout();
				initFaceGrids();
				setFacePage(0);
				scrollLayoutFace.setPageListener(new SendViewScrollListener(this));

				// The same listener is attached to every listed smiley id that exists in the
				// layout as an ImageView; missing ids are skipped.
				for (int i = 0; i < SmileyManager.smileyButtonIds.length; i++) {
					View face = findViewById(SmileyManager.smileyButtonIds[i]);
					if (face != null && face instanceof ImageView) {
						face.setOnClickListener(faceClickListener);
					}
				}
			}
		}
	}

	/**
	 * Sends a DEL key-down to the field so deletion follows the cursor and removes a whole span as
	 * the editor would.
	 */
	final void deleteChar() {
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DEL);
		replyEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
	}

	private OnClickListener faceClickListener = new EmojiClickListener(this);

	private ScrollLayoutFace scrollLayoutFace;
	private GridView gridviewFace;

	private void initFaceLayout() {
		scrollLayoutFace = (ScrollLayoutFace) findViewById(R.id.scr);
		// Five pages, matching the five page dots that setFacePage drives.
		scrollLayoutFace.setPageCount(5);
	}

	/**
	 * Old grids are removed only if an earlier call created some. After the loop, gridviewFace
	 * refers to the last of the five grids.
	 */
	private void initFaceGrids() {
		if (gridviewFace != null) {
			scrollLayoutFace.removeAllViews();
		}
		for (int i = 0; i < 5; ++i) {
			gridviewFace = new GridView(context);
			gridviewFace.setHorizontalSpacing(8);
			gridviewFace.setVerticalSpacing(8);
			scrollLayoutFace.addView(gridviewFace);
		}
	}

	private ImageView pageDot1;
	private ImageView pageDot2;
	private ImageView pageDot3;
	private ImageView pageDot4;
	private ImageView pageDot5;

	/**
	 * The dots are looked up again on each call. Indices 0 to 4 highlight exactly one dot; any
	 * other index leaves the dots as they were.
	 */
	void setFacePage(int index) {
		pageDot1 = (ImageView) findViewById(R.id.face_iamge_button1);
		pageDot2 = (ImageView) findViewById(R.id.face_iamge_button2);
		pageDot3 = (ImageView) findViewById(R.id.face_iamge_button3);
		pageDot4 = (ImageView) findViewById(R.id.face_iamge_button4);
		pageDot5 = (ImageView) findViewById(R.id.face_iamge_button5);
		switch (index) {
		case 0:
			setFacePageButtons(true, false, false, false, false);
			break;
		case 1:
			setFacePageButtons(false, true, false, false, false);
			break;
		case 2:
			setFacePageButtons(false, false, true, false, false);
			break;
		case 3:
			setFacePageButtons(false, false, false, true, false);
			break;
		case 4:
			setFacePageButtons(false, false, false, false, true);
			break;

		default:
			if (index >= 5) {
				index = index - 1;
			}
			if (index < 5) {
				index = index + 1;
			}
			break;
		}
	}

	private void setFacePageButtons(boolean page1Selected, boolean page2Selected, boolean page3Selected,
			boolean page4Selected, boolean page5Selected) {
		pageDot1.setBackgroundResource(page1Selected ? R.drawable.icon_pagenumber_press
				: R.drawable.icon_pagenumber_nor);
		pageDot2.setBackgroundResource(page2Selected ? R.drawable.icon_pagenumber_press
				: R.drawable.icon_pagenumber_nor);
		pageDot3.setBackgroundResource(page3Selected ? R.drawable.icon_pagenumber_press
				: R.drawable.icon_pagenumber_nor);
		pageDot4.setBackgroundResource(page4Selected ? R.drawable.icon_pagenumber_press
				: R.drawable.icon_pagenumber_nor);
		pageDot5.setBackgroundResource(page5Selected ? R.drawable.icon_pagenumber_press
				: R.drawable.icon_pagenumber_nor);
	}

	/**
	 * Example: with forumId -1, text "hi" and no picture, send is VISIBLE and mic is INVISIBLE;
	 * clearing the text swaps them back.
	 */
	public void refreshButtons() {
		if (forumId == -1) {
			if (replyEdit.length() == 0 && StringUtils.isEmpty(picPath)) {
				findViewById(R.id.btn_mic).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_send).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_keyboard).setVisibility(View.INVISIBLE);
			} else {
				findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_mic).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_keyboard).setVisibility(View.INVISIBLE);
			}

			// Exactly one of the attached-picture marker and the add-picture button is visible,
			// depending on picPath.
			if (StringUtils.isEmpty(picPath)) {
				findViewById(R.id.iv_have_pic).setVisibility(View.GONE);
				findViewById(R.id.iv_pic_add).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.iv_have_pic).setVisibility(View.VISIBLE);
				findViewById(R.id.iv_pic_add).setVisibility(View.GONE);
			}

			if (pendingMediaState != 0) {
				findViewById(R.id.iv_have_pic).setVisibility(View.GONE);
				findViewById(R.id.iv_pic_add).setVisibility(View.GONE);
				findViewById(R.id.btn_add).setVisibility(View.GONE);
			}
		} else if (forumId == -2) {
			findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_mic).setVisibility(View.GONE);
			findViewById(R.id.btn_keyboard).setVisibility(View.GONE);
			findViewById(R.id.btn_face).setVisibility(View.GONE);
			findViewById(R.id.btn_add).setVisibility(View.GONE);
			findViewById(R.id.iv_have_pic).setVisibility(View.GONE);
		} else {
			findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_mic).setVisibility(View.GONE);
			findViewById(R.id.btn_keyboard).setVisibility(View.GONE);
			findViewById(R.id.btn_face).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_add).setVisibility(View.GONE);
			findViewById(R.id.iv_have_pic).setVisibility(View.GONE);

		}
	}

	public void hideAddButtons() {
		findViewById(R.id.btn_add).setVisibility(View.GONE);
		findViewById(R.id.iv_have_pic).setVisibility(View.GONE);
	}

	class ReplyTextHolder {
		String first;
		String second;
		String third;

		public ReplyTextHolder(String first, String second, String third) {
			this.first = first;
			this.third = third;
			this.second = second;
		}
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			handleTextChanged(s, start, before, count);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};

	/**
	 * Only insertions are scanned (nothing removed, something added), and the scan covers four
	 * characters either side. Example: one character typed at index 10 of a 20-character text
	 * gives startIndex 6 and end 15.
	 */
	final void handleTextChanged(CharSequence s, int start, int before,
			int count) {
		if (before == 0 && count > 0) {

			int end = (start + count + 4) > s.length() ? s.length()
					: start + count + 4;
			int startIndex = start - 4 > 0 ? start - 4 : 0;

			SpannableStringBuilder ssb = new SpannableStringBuilder();
			int replaceCount = SmileyManager.getInstance().appendSmileySpans(s,
					replyEdit.getTextSize(), ssb, startIndex, end);
			// If any code was converted, the text is replaced and the cursor goes right after the
			// inserted characters. The callback fired by setText reports a non-zero before, so it
			// does not scan again.
			if (replaceCount > 0) {
				replyEdit.setText(ssb);
				replyEdit.setSelection(start + count);
			}
		}
	}

	/**
	 * Asks for confirmation before removing the picture; a ClearInputDialogListener built with
	 * this view handles the answer.
	 */
	final void confirmDeletePhoto() {
		final String message = context.getString(R.string.tip_del_photo);
		final String ok = context.getString(R.string.ok);
		final String cancel = context.getString(R.string.cancel);
		DialogHelper.createConfirmDialog(context, message, ok, cancel,
				new ClearInputDialogListener(this)).show();
	}

	// 此上：发帖类；
	// ////////////////////////////////////////////////////////////////
	// 此下：多媒体类

	public void onPhotoPicked(int requestCode, int resultCode, Intent data) {
		// Handles the result of the picker started by openImageFolder. Only the first item of the
		// "list" extra is used.
		switch (requestCode) {
		case REQUEST_PICK:
			if (resultCode == Activity.RESULT_OK && data != null
					&& data.hasExtra("list")) {
				try {
					@SuppressWarnings("unchecked")
					ArrayList<AlbumItem> list = (ArrayList<AlbumItem>) data
							.getSerializableExtra("list");
					if (list != null && !list.isEmpty()) {
						String path = list.get(0).path;
						// picPath is set before decoding, so it is already assigned if the later
						// bitmap steps throw.
						this.picPath = path;
						// The picture is loaded scaled to 200, written losslessly as PNG, and
						// scaled again from those bytes for the preview; saveState parcels both
						// bitmaps.
						bitmap = BitmapUtils.loadScaledBitmap(path, 200);

						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

						byte[] imageData = baos.toByteArray();
						try {
							baos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						lowBitmap = BitmapUtils2.scaleFromBytes(imageData,
								200.0f);

						picView.setImageBitmap(lowBitmap);

						showIcons();
						refreshButtons();
						focusPicOrMedia();
					}
				} catch (Exception e) {
					LogUtils.debug("Exception", e.toString());
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The picker is started from the activity, so the host must forward its activity result with
	 * this code to onPhotoPicked.
	 */
	private final int REQUEST_PICK = 205;

	private void openImageFolder() {
		Intent intent = new Intent(activity, ImageFolderActivity.class);
		// Asks the folder screen for a single selection, which matches onPhotoPicked using only
		// the first item.
		intent.putExtra("isSingleSelect", true);
		activity.startActivityForResult(intent, REQUEST_PICK);
	}

	/************** 初始化图片展示控件 **************/
	private Bitmap bitmap;
	private Bitmap lowBitmap;

	/**
	 * The null guard stops a repeated setup from looking the views up again and rebinding the
	 * click listener.
	 */
	private void initPicViews() {
		if (picView == null) {
			picView = (ImageView) findViewById(R.id.iv_pic);
			picDeleteView = (ImageView) findViewById(R.id.iv_del);

			picView.setOnClickListener(new SendViewClickListener(this));
		}
	}

	/**
	 * Null before any pick and "" after clearInput; the emptiness checks in this class treat both
	 * as no picture.
	 */
	String picPath;

	public String getPttPath() {
		return pttPath;
	}

	/*************************************************************************
	 * 清空多媒体类
	 */
	public void clearMedia() {
		pttPath = null;
		// pttPath is set to null here, while clearInput sets it to "". StringUtils.isEmpty checks
		// both.
		voiceLayout.setVisibility(View.GONE);
		deleteMediaView.setVisibility(View.GONE);
	}

	private void initMediaHandler() {
		// Must exist before restoreState, which posts MSG_RECORD_DONE to it.
		mediaHandler = new RecordingUiHandler(this);
	}

	@Override
	public boolean onLongClick(View view) {
		switch (view.getId()) {
		case R.id.btn_media_voice:
			showVoiceWrapper();
			voiceRecorder.setCallback(recordListener);
			pttPath = FileUtils.newVoicePath();
			voiceRecorder.startRecording(pttPath);
			activity.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			break;

		default:
			break;
		}
		// Returns false, so the touch stream keeps flowing to onTouch for the release handling.
		return false;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.btn_media_voice:
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				voiceButton.setText(R.string.media_record_up_over);
				voiceButton.setBackgroundResource(R.drawable.btn_voice_p);
				micStatusText.setText(R.string.up_to_stop);
				break;

			case MotionEvent.ACTION_MOVE:
				if (event.getY() < 0) {
					micStatusText.setText(R.string.out_to_stop);
				} else {
					micStatusText.setText(R.string.up_to_stop);
				}
				break;
			case MotionEvent.ACTION_UP:
				finishVoiceRecord(event.getY());
				break;
			// A system cancel discards the recording and asks stopHandler to reset the button.
			case MotionEvent.ACTION_CANCEL:
				voiceRecorder.cancelRecording();
				stopHandler.sendEmptyMessage(0);
				break;
			default:
				break;
			}

			break;

		default:
			break;
		}

		// Returns false so that the long-click detection still runs.
		return false;
	}

	private void finishVoiceRecord(float y) {
		// Clears the keep-screen-on flag that onLongClick added.
		activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Release above the button (y < 0) and release over it call different recorder methods.
		// clearCallback runs in both cases.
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
	 * Deletes the recorded file before forgetting its path, so the clip does not stay on disk.
	 */
	final void cancelVoice() {
		hideVoiceWrapper();
		FileUtils.deleteFile(pttPath);
		pttPath = null;

	}

	final void hideVoiceWrapper() {
		if (voiceWrapper != null && voiceWrapper.getVisibility() == View.VISIBLE) {
			voiceWrapper.setVisibility(View.GONE);
		}
	}

	private void showVoiceWrapper() {
		voiceWrapper.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_voice:
			if (AudioPlayer.getInstance().isPlaying(pttPath)) {
				AudioPlayer.getInstance().stopPlayback();
			} else {
				AudioPlayer.getInstance().playWithAnimation(pttPath, hornIcon);
			}
			break;

		case R.id.iv_delete_media:
			confirmDeleteAmr();
			break;

		default:
			break;
		}
	}

	/**
	 * Asks for confirmation before dropping the voice clip; a ClearMediaDialogListener built with
	 * this view handles the answer.
	 */
	private void confirmDeleteAmr() {
		final String message = context.getString(R.string.tip_del_amr);
		final String ok = context.getString(R.string.ok);
		final String cancel = context.getString(R.string.cancel);
		DialogHelper.createConfirmDialog(context, message, ok, cancel,
				new ClearMediaDialogListener(this)).show();
	}

	/**
	 * Intended for when the host leaves the foreground: it stops playback and closes any recording
	 * still in progress.
	 */
	public void stopMedia() {
		if (AudioPlayer.getInstance().isPlaying()) {
			AudioPlayer.getInstance().stopPlayback();
		}
		// The recorder is released only if isRecording reports true. clearCallback runs either way.
		if (voiceRecorder.isRecording()) {
			voiceRecorder.finishRecording();
		}
		voiceRecorder.clearCallback();
	}

	/**
	 * restoreState posts MSG_RECORD_DONE to mediaHandler to redraw a clip that was already
	 * recorded.
	 */
	private final int MSG_RECORD_PROGRESS = 110;
	private final int MSG_RECORD_DONE = 111;
	private final int MSG_RECORD_CANCEL = 112;
	private Handler stopHandler = new VoiceButtonResetHandler(this);

	/**
	 * Set on the recorder when recording starts and cleared after each finish or cancel.
	 */
	private PttRecorder.PttCallback recordListener = new VoiceRecordCallback(this);

	/**
	 * 重绘焦点所在的view
	 */
	public void focusVisibleView() {
		this.focusVisibleViewImpl();
	}

	/**
	 * Gives focus by priority: the open smiley panel first, then a visible picture preview, then
	 * the add-picture button.
	 */
	private void focusVisibleViewImpl() {
		if (findViewById(R.id.faceview) != null
				&& findViewById(R.id.faceview).getVisibility() == View.VISIBLE) {
			findViewById(R.id.faceview).setFocusable(true);
			findViewById(R.id.faceview).setFocusableInTouchMode(true);
			findViewById(R.id.faceview).requestFocus();
		} else if (picView != null && picView.getVisibility() == View.VISIBLE) {
			picView.setFocusable(true);
			picView.setFocusableInTouchMode(true);
			picView.requestFocus();
			picView.setVisibility(View.VISIBLE);
			picDeleteView.setVisibility(View.VISIBLE);
		} else if (findViewById(R.id.iv_pic_add) != null
				&& findViewById(R.id.iv_pic_add).getVisibility() == View.VISIBLE) {
			findViewById(R.id.iv_pic_add).setFocusable(true);
			findViewById(R.id.iv_pic_add).setFocusableInTouchMode(true);
			findViewById(R.id.iv_pic_add).requestFocus();
		}
	}

	/**
	 * 是否需要退出
	 */
	public boolean handleBack() {
		// Closes the innermost panel first (smiley, then voice, then icons) and returns true only
		// when none is open, so the host can go ahead with back.
		boolean whetherExit = false;
		if (findViewById(R.id.faceview).getVisibility() == View.VISIBLE) {
			hideFace();
			setSendOver();
		} else if (findViewById(R.id.ll_voice).getVisibility() == View.VISIBLE) {
			// voice
			showTextMode();
			setSendOver();
		} else if (findViewById(R.id.ll_icons).getVisibility() == View.VISIBLE) {
			focusInput();
			setSendOver();
		} else {
			whetherExit = true;
		}
		return whetherExit;
	}

	/**
	 * 清空输入
	 */
	public void setSendOver() {
		// Clears the bar only when it is idle, empty and fully collapsed. For example, pressing
		// back out of the smiley panel with no text resets the reply target, while typed text
		// keeps it.
		if (!inputBusy && StringUtils.isEmpty(replyEdit.getText().toString())
				&& findViewById(R.id.ll_icons).getVisibility() == View.GONE
				&& voiceButton.getVisibility() == View.GONE
				&& findViewById(R.id.faceview).getVisibility() == View.GONE) {
			clearInput();
		}
	}

	public String getVoicePath() {
		return pttPath;
	}

	/**
	 * After the copy, the full bitmap reference is dropped, while the preview bitmap stays.
	 */
	public void saveVoice(String path) {
		if (!StringUtils.isEmpty(picPath)) {
			// This runs only when picPath is set, so the copy source is the attached picture.
			FileUtils.copyFile(picPath, FileUtils.getTempPath(path));
			bitmap = null;
		}
	}

	/**
	 * When true, sendReply keeps the bar open and resets its reply target instead of hiding it.
	 */
	private boolean circleDetail = false;

	public void setCircleDetail(boolean detail) {
		this.circleDetail = detail;
	}

	/**
	 * 保存状态
	 */
	public void saveState(Bundle outState) {
		// Saves paths, mode, reply type, forumId, both bitmaps and visibility. The reply target in
		// the EditText tag is not part of the Bundle.
		outState.putLong("cid", cid);
		outState.putString("picPath", picPath);
		outState.putString("ptt", pttPath);
		outState.putInt("type", replyType);
		outState.putInt("states", actionState);
		outState.putLong("fid", forumId);
		outState.putParcelable("bitmapLow", lowBitmap);
		outState.putParcelable("bitmap", bitmap);
		outState.putBoolean("isVISIBLE", this.getVisibility() == View.VISIBLE ? true
				: false);
	}

	/**
	 * 恢复状态
	 */
	public void restoreState(Bundle bundle) {
		// setup must have run first: picView, voiceButton and mediaHandler are dereferenced below.
		this.cid = bundle.getLong("cid");
		this.picPath = bundle.getString("picPath");
		this.pttPath = bundle.getString("ptt");
		int state = bundle.getInt("states");
		this.replyType = bundle.getInt("type");
		this.forumId = bundle.getLong("fid");

		bitmap = bundle.getParcelable("bitmap");
		lowBitmap = bundle.getParcelable("bitmapLow");

		if (bundle.getBoolean("isVISIBLE")) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.GONE);
		}
		if (lowBitmap != null) {
			picView.setImageBitmap(lowBitmap);
		}
		// Replays the saved mode. A state of 0 matches no branch, so only actionState is written.
		handleAction(state);
		// A pending voice path triggers MSG_RECORD_DONE to redraw the recorded-voice UI.
		if (!StringUtils.isEmpty(pttPath)) {
			Message msg = mediaHandler.obtainMessage(MSG_RECORD_DONE);
			mediaHandler.sendMessage(msg);
		}
		refreshButtons();
	}

	/**
	 * 设置输入状态，空闲且无内容时清空输入
	 */
	public void updateSendState(boolean busy) {
		// Applies the same idle-and-empty rule as setSendOver. The caller supplies the busy flag,
		// and the checks use not-VISIBLE instead of GONE.
		this.inputBusy = busy;
		if (!this.inputBusy
				&& voiceButton.getVisibility() != View.VISIBLE
				&& findViewById(R.id.ll_icons).getVisibility() != View.VISIBLE
				&& findViewById(R.id.faceview).getVisibility() != View.VISIBLE
				&& StringUtils.isEmpty(replyEdit.getText().toString())) {
			clearInput();
		}
	}

	/**
	 * Callback for whether sending should be enabled; setReplyWatcher stores one instance.
	 */
	public interface ReplyWatcher {

		void onReplyStateChanged(boolean enableSend);

	}

	/**
	 * 设置回复监听
	 */
	public void setReplyWatcher(ReplyWatcher watcher) {
		this.replyWatcher = watcher;
	}
}
