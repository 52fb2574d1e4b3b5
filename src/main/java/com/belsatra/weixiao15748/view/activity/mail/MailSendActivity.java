/*
 * Composes and sends a new mail with a title, a body, optional photos and a visibility setting.
 * Sending runs in stages. checkInput reads and validates the fields into title, content and
 * selectedPhotos. The photos are then uploaded, and MailUploadCallback stores the returned URLs
 * and messages the handler. Last, MailSendHandler calls sendSchoolMail with the stored fields and
 * powerType. These fields are package-visible so the helpers can read them, and progressDialog
 * stays up until MailSendResultCallback closes it.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.RequestManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 校长信箱，新建页面
 *
 */
public class MailSendActivity extends BaseActivity {

	/**
	 * Set in initData, which onCreate runs before any click can reach sendMail.
	 */
	RequestManager mailController;
	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the activity, so the
	 * send request is issued from that thread.
	 */
	Handler handler = new MailSendHandler(this);
	Dialog progressDialog;
	String title;
	String content;
	/**
	 * First filled with photosView's URLs in checkInput, then replaced by the upload result before
	 * the request is built.
	 */
	String[] selectedPhotos;
	int powerType;  // 0所有人可见，1仅校长可见
	private EditText titleEdit;
	private EditText contentEdit;
	private ChoosePhotosView photosView;
	TextView powerText;
	private View.OnClickListener bottomClickListener = new MailSendBottomClickListener(this);
	/**
	 * Indexed by powerType, so items 0 and 1 line up with the two visibility values.
	 */
	CharSequence[] powerOptions = {"所有人可见", "仅校长可见"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
	}

	private void initData() {
		mailController = new RequestManager();
		powerType = 0;
	}

	private void initView() {
		setContentView(R.layout.activity_mail_send);
		updateSubTitleTextBar("写信件", "发送", new MailSendClickListener(this));

		this.photosView = (ChoosePhotosView) this.findViewById(R.id.ll_choose_photos);
		// The grid width is the screen width minus 30 density-independent pixels; for example,
		// 1080px at density 3 gives 1080 - 90 = 990px.
		int width = UserSession.getInstance().getScreenWidth() - (int) (30 * UserSession.getInstance().getDensity());
		this.photosView.setup(this, 4, 9, width);
		this.findViewById(R.id.ll_bottom).setOnClickListener(bottomClickListener);

		titleEdit = (EditText) this.findViewById(R.id.et_title);
		contentEdit = (EditText) this.findViewById(R.id.et_content);
		contentEdit.setOnTouchListener(new MailContentTouchListener(this));
		powerText = (TextView) findViewById(R.id.tv_power);

		// Built once and reused for every send attempt.
		progressDialog = DialogHelper.createLoadingDialog(this);
	}

	public void sendMail() {
		// Fields are read and checked before the dialog shows, so invalid input never starts an
		// upload.
		if (checkInput()) {
			progressDialog.show();
			// upload the photos first, the mail is sent from the handler once they are done
			AlbumUploadController.getInstance().uploadAlbum(this.photosView.getPhotos(), new MailUploadCallback(this));
		}
	}

	private boolean checkInput() {
		boolean result = false;
		title = titleEdit.getText().toString();
		content = contentEdit.getText().toString();
		// Photo URLs are read even when validation then fails.
		selectedPhotos = photosView.getPhotoUrls();
		// Title is checked before content, so only the first empty field is reported.
		if (StringUtils.isEmpty(title)) {
			ToastUtils.showShortCustomText("请填写标题");
		} else if (StringUtils.isEmpty(content)) {
			ToastUtils.showShortCustomText("请填正文");
		} else {
			result = true;
		}
		return result;
	}

	public void showPowerDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(powerOptions, new MailPowerDialogListener(this));
		AlertDialog alert = builder.create();
		// Tapping outside closes the list without calling the listener, leaving powerType as it
		// was.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Photo picker results go to photosView before the base class sees them.
		this.photosView.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// saveState and restoreState pass the photo view's state through the instance-state Bundle
		// across recreation.
		if (this.photosView != null) {
			this.photosView.saveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (this.photosView != null) {
			this.photosView.restoreState(savedInstanceState);
		}
	}

}
