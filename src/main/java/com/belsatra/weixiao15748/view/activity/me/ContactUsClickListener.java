/*
 * Handles taps on ContactUsActivity's contact rows. The phone row asks for confirmation before
 * dialing, through DialPhoneDialogListener. The QQ and email rows copy their displayed text to the
 * clipboard.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ContactUsClickListener implements View.OnClickListener {
	final ContactUsActivity activity;

	ContactUsClickListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tv_phone:
			// The dialog is stored on the activity so that DialPhoneDialogListener can dismiss it
			// later through owner.activity.dialog.
			activity.dialog = DialogHelper.createConfirmDialog(activity, "是否拨出该号码？", "确定",
					"取消", new DialPhoneDialogListener(this));
			activity.dialog.show();
			break;
		case R.id.tv_qq1:
		case R.id.tv_qq2:
		case R.id.tv_qq3:
		case R.id.tv_email:
			// The row is looked up by the clicked id, so each of the four rows copies its own
			// text.
			TextView textView = (TextView) activity.findViewById(id);
			BaseActivity.setClipboard(textView.getText().toString());
			ToastUtils.showShortCustomText("已复制");
			break;
		default:
			break;
		}

	}
}
