/*
 * Editor screen for composing a class discussion thread, built around a PostView that holds text,
 * photos, voice and a face panel. The title-bar submit button goes to
 * ClassThreadSendClickListener, and the handler field is a ClassThreadSendHandler. Both receive
 * this activity and read its input through getTitleText, getContent, getExtraText and canSend. The
 * static isSaved flag is set in onSaveInstanceState and cleared in onResume, and PostView.init
 * reads it to know whether saved state is coming. Lifecycle events are forwarded to PostView for
 * state saving and restoring, activity results and media release.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PostView;

public class ClassThreadSendActivity extends BaseActivity {
	String title;
	long classId;

	ForumsController forumsController;
	Dialog progressDialog;
	/**
	 * Static, so every instance of this activity shares it, and it outlives a recreated instance
	 * within the same process.
	 */
	static private boolean isSaved = false;

	PostView postView;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	/**
	 * 若没有填贴子标题，且没填贴子内容，且没有上传图片
	 */
	final boolean canSend(){
		// True only when postView.getContent() and postView.getVoicePath() are both empty and
		// postView reports no photos.
		return StringUtils.isEmpty(getTitleText()) && StringUtils.isEmpty(getContent())&& !postView.hasPhotos();
	}

	/**
	 * 读取Activity参数并根据不同的参数状态进行相应的界面逻辑.
	 */
	private void initViews() {
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.activity_class_thread_send, null);
		setContentView(view);
		
		forumsController = new ForumsController();
		Intent i = getIntent();
		classId = i.getLongExtra("cid", 0);
		
		updateSubTitleTextBar(getString(R.string.common_send_title),
				getString(R.string.common_send_title_right), new ClassThreadSendClickListener(this));
		
		progressDialog = DialogHelper.createLoadingDialog(this);
 
		postView = (PostView) findViewById(R.id.post_view);
		postView.init(this, isSaved);
		Button btn_voice = (Button) findViewById(R.id.btn_media_voice);
		postView.setVoiceWapper(btn_voice);
		LinearLayout faceview = (LinearLayout) findViewById(R.id.faceview);
		// The face panel starts hidden; PostView controls it after setFaceView.
		faceview.setVisibility(View.GONE);
		postView.setFaceView(faceview);
	}
	
	/**
	 * Returns PostView's voice path rather than any text.
	 */
	final String getContent() {
		return postView.getVoicePath();
	}
	
	/**
	 * Returns PostView's body text.
	 */
	final String getTitleText() {
		return postView.getContent();
	}
	
	/**
	 * Returns PostView's title.
	 */
	final String getExtraText(){
		return postView.getTitle();
	}

	/**
	 * Bundles the image paths, title and content for one send. Note that the constructor takes
	 * title before content.
	 */
	class ThreadSendParams {

		String[] images;
		String content;
		String title;

		public ThreadSendParams(String[] images, String title, String content) {

			this.images = images;
			this.content = content;
			this.title = title;
		}

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		forumsController = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// PostView sees the result first, so results for pickers or recorders it started reach it
		// before the base class runs.
		postView.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);

	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		postView.saveState(savedInstanceState);
		// Set only after PostView has written its state into the bundle.
		isSaved = true;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		postView.restoreState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		postView.restoreFocus();
		// Cleared once the screen is in front again, so a later fresh launch is not treated as a
		// restore.
		isSaved = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Media is released on every pause so recording or playback stops when the screen leaves
		// the foreground.
		postView.releaseMedia();
	}

	@Override
	public void onBackPressed() {
		// Modes 1 to 3 are dismissed back to idle and keep the screen open; only other modes let
		// back close the activity.
		switch (postView.getMode()) {
		case 1:
		case 2:
		case 3:
			postView.switchToIdle();
			break;
		default:
			super.onBackPressed();
			break;
		}
	}

	// ////////////////////////////////////////////
	// Handler
	// ////////////////////////////////////////////

	Handler handler = new ClassThreadSendHandler(this);

	
}
