/*
 * Collects a deletion reason for one mail and submits it. onCreate reads the mail id from the
 * launching intent, then wires the title-bar confirm button. Pressing it runs checkReason and
 * calls submitDelete only if the check passes. The reason field is filled by checkReason and read
 * by submitDelete, so that order matters.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RequestManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class DelMailActivity extends BaseActivity {

	long mailId;
	private EditText reasonInput;
	private String reason;
	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_del_mail);

		loadMailId();
		initViews();
	}

	private void loadMailId() {
		Intent intent = getIntent();
		// A missing "mailId" extra yields 0, and that 0 is then sent as the id.
		mailId = intent.getLongExtra("mailId", 0l);
	}

	private void initViews() {
		loadingDialog = DialogHelper.createLoadingDialog(this);
		reasonInput = (EditText) findViewById(R.id.et_note);
		updateSubTitleTextBar("信件删除", "确认", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkReason()) {
					submitDelete();
				}
			}
		});
	}

	/**
	 * The emptiness test runs on MessageActivity.removeWhitespace(reason), but reason itself is
	 * stored unchanged, and the unchanged text is what submitDelete sends. An empty result shows a
	 * toast and returns false.
	 */
	final boolean checkReason() {
		boolean pass = false;
		reason = reasonInput.getText().toString();
		if (!StringUtils.isEmpty((MessageActivity.removeWhitespace(reason)))) {
			pass = true;
		} else {
			ToastUtils.showShortCustomText("请填写删除理由");
		}
		return pass;
	}

	public void submitDelete() {
		loadingDialog.show();
		// Deletion is sent through delMail with the typed reason; the loading dialog shown
		// above is left for DelMailCallback to handle.
		RequestManager.getInstance().delMail(mailId, reason, new DelMailResultCallback(this));
	}
}
