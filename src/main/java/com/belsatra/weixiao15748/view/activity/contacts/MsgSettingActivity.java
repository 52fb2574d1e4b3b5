/*
 * Runs the settings screen of a one-to-one chat. It reads friendId, position and sid from the
 * intent and builds the member grid from friendId and sid. Grid item clicks and the clear-record
 * row each get their own listener. clearChatData runs the clear work on a new thread, and the
 * handler field is created with this activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.adapter.MsgSettingAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class MsgSettingActivity extends BaseActivity {

	private GridView memberGrid;
	private LinearLayout clearDataLayout;
	private MsgSettingAdapter memberAdapter;
	long friendId;
	int position;
	String sid;

	Handler handler = new ClearSuccessHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
	}

	private void initViews() {
		setContentView(R.layout.activity_msg_setting);
		updateSubTitleBar("聊天设置", -1, null);
		memberGrid = (GridView) findViewById(R.id.gv_member_single);
		clearDataLayout = (LinearLayout) findViewById(R.id.ll_clear_data);

	}

	private void initData() {
		Intent intent = getIntent();
		// A missing "friendId" gives 0 and a missing "position" gives 1; position is stored here
		// but not read elsewhere in this class.
		friendId = intent.getLongExtra("friendId", 0);
		position = intent.getIntExtra("position", 1);
		sid=intent.getStringExtra("sid");
		memberAdapter = new MsgSettingAdapter(this,friendId,sid);
		memberGrid.setAdapter(memberAdapter);
		memberGrid.setOnItemClickListener(new MsgSettingItemClickListener(this));

		clearDataLayout.setOnClickListener(new ClearRecordClickListener(this));

	}

	final void clearChatData() {
		new Thread(new ClearRecordRunnable(this)).start();
	}
}
