/*
 * Lets a user pick photos for a class topic and sends them in two stages. uploadPhotos uploads the
 * chosen images through AlbumUploadController, and submitPhotos posts selectedPhotos to the topic
 * through ForumsController. The class and topic ids come from the launching intent, and they and
 * the picker state are kept through the saved-instance bundle across recreation.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class EditPhotosActivity extends BaseActivity {
	private long classId;	//班级ID
	private long topicId;		//帖子ID


	private ChoosePhotosView photosView;

	private ForumsController photoSubmitter;
	Dialog progressDialog;

	String[] selectedPhotos;

	private void initViews() {
		setContentView(R.layout.activity_edit_photos);
		updateLeftAndRightText("取消", "发送", new EditPhotosClickListener(this));

		photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);

		// The picker width is the screen width less 20 density-scaled pixels, so a 1080 px screen
		// at density 3 gives 1080 - 60 = 1020.
		int width = UserSession.getInstance().getScreenWidth() - (int)(UserSession.getInstance().getDensity()*20);
		photosView.setup(this, 4, 9, width);
	}


	//保存图片
	final void uploadPhotos() {
		if (photosView.getPhotoCount() <= 0) {
			ToastUtils.showShortCustomText("上传照片不能为空");
			return;
		}

		// Created on the first upload and reused by later ones.
		if (progressDialog == null) {
			progressDialog = DialogHelper.createLoadingDialog(this);
		}
		progressDialog.show();
		AlbumUploadController.getInstance().uploadAlbum(photosView.getSelectedPhotos(), new EditPhotosListCallback(this));
	}

	//提交图片到服务器
	final void submitPhotos() {
		// Becomes null in onDestroy, so a call after that does nothing.
		if (photoSubmitter == null) {
			return;
		}
		// Sends whatever selectedPhotos holds at the time of the call.
		photoSubmitter.sendHomeworkAnswer(classId, topicId, selectedPhotos, new EditPhotosDeleteCallback(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The defaults are the current field values, which are 0 at creation.
		classId = intent.getLongExtra("cid", classId);
		topicId = intent.getLongExtra("tid", topicId);
		initViews();
		photoSubmitter = new ForumsController();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		photoSubmitter = null;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putLong("cid", classId);
		outState.putLong("tid", topicId);
		if (photosView != null) {
			photosView.saveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (photosView != null) {
			photosView.restoreState(savedInstanceState);
		}
		classId = savedInstanceState.getLong("cid", 0);
		topicId = savedInstanceState.getLong("tid", 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picker gets each result before the base class does.
		photosView.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

}
