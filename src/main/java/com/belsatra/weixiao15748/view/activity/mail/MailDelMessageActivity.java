/*
 * Displays a mail-deletion notice passed in as a serialized SystemMessageEntity under the "entity"
 * extra, putting its action_message title and message into two text views below a title bar with
 * no action.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class MailDelMessageActivity extends BaseActivity {
	private SystemMessageEntity systemMessage;
	private TextView titleView;
	private TextView reasonView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mail_del_message);
		readEntity();
		initViews();
	}

	private void readEntity() {
		Intent intent = getIntent();
		systemMessage = (SystemMessageEntity) intent.getSerializableExtra("entity");
	}

	private void initViews() {
		updateSubTitleTextBar("我的消息", "", null);
		titleView = (TextView) findViewById(R.id.tv_title);
		reasonView = (TextView) findViewById(R.id.tv_reason);
		showMessage();
	}

	private void showMessage() {
		// If the extra is missing or lacks action_message, both views keep whatever the layout
		// provides.
		if (systemMessage != null && systemMessage.action_message != null) {
			titleView.setText(systemMessage.action_message.title);
			reasonView.setText(systemMessage.action_message.message);
		}
	}
}
