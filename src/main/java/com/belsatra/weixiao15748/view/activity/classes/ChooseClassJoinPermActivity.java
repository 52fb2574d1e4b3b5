/*
 * Lets the user pick one of three join-permission levels for a class and save it. The class id and
 * starting level come from the intent, and the screen title comes from its "title" extra. Tapping
 * one of the three rows stores 0, 1 or 2 in joinPerm and redraws the check marks. The save button
 * sends the current joinPerm to MyClassController.setClassJoinPerm with the session uid. The reply
 * goes to a callback bound to this activity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class ChooseClassJoinPermActivity extends BaseActivity{
	
	private LinearLayout everyoneLayout;
	private TextView everyoneText;
	private TextView everyoneDescText;
	private ImageView everyoneCheck;
	
	private LinearLayout publicLayout;
	private TextView publicText;
	private TextView publicDescText;
	private ImageView publicCheck;
	
	private LinearLayout privateLayout;
	private TextView privateText;
	private TextView privateDescText;
	private ImageView privateCheck;
	
	private long classId;
	/**
	 * Holds 0, 1 or 2 for the three rows. It is package-visible, and -1 from a missing extra means
	 * nothing is selected yet.
	 */
	int joinPerm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
	}
	
	private void initViews() {
		setContentView(R.layout.activity_choose_class_join_perm);
		
		everyoneLayout = (LinearLayout) findViewById(R.id.ll_everyone);
		everyoneText = (TextView) findViewById(R.id.tv_everyone);
		everyoneDescText = (TextView) findViewById(R.id.tv_everyone_text);
		everyoneCheck = (ImageView) findViewById(R.id.iv_everyone);
		
		publicLayout = (LinearLayout) findViewById(R.id.ll_public);
		publicText = (TextView) findViewById(R.id.tv_public);
		publicDescText = (TextView) findViewById(R.id.tv_public_text);
		publicCheck = (ImageView) findViewById(R.id.iv_public);
		
		privateLayout = (LinearLayout) findViewById(R.id.ll_private);
		privateText = (TextView) findViewById(R.id.tv_private);
		privateDescText = (TextView) findViewById(R.id.tv_private_text);
		privateCheck = (ImageView) findViewById(R.id.iv_private);
		
		updateSubTitleTextBar(getIntent().getStringExtra("title"),
				getString(R.string.save), saveClickListener);
		
		Intent intent = getIntent();
		classId = intent.getLongExtra("cid", -1);
		joinPerm = intent.getIntExtra("joinPerm", -1);
		
		// Draws the starting selection from the intent value before any row can be tapped.
		updateCheckState();
		
		// Listener names differ from row names. By their code, the everyone row sets 0, the public
		// row sets 1 and the private row sets 2.
		everyoneLayout.setOnClickListener(noneClickListener);
		publicLayout.setOnClickListener(mineClickListener);
		privateLayout.setOnClickListener(allClickListener);
	}
	
	/**
	 * Shows exactly one check mark for 0, 1 or 2. For any other value, such as the default -1, the
	 * marks keep whatever visibility the layout gave them.
	 */
	final void updateCheckState() {
		if (joinPerm == 0) {
			everyoneCheck.setVisibility(View.VISIBLE);
			publicCheck.setVisibility(View.GONE);
			privateCheck.setVisibility(View.GONE);
		} else if (joinPerm == 1) {
			everyoneCheck.setVisibility(View.GONE);
			publicCheck.setVisibility(View.VISIBLE);
			privateCheck.setVisibility(View.GONE);
		} else if (joinPerm == 2) {
			everyoneCheck.setVisibility(View.GONE);
			publicCheck.setVisibility(View.GONE);
			privateCheck.setVisibility(View.VISIBLE);
		}
	}
	
	private View.OnClickListener noneClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			joinPerm = 0;
			updateCheckState();
		}
	};
	
	private View.OnClickListener mineClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			joinPerm = 1;
			updateCheckState();
		}
	};
	
	private View.OnClickListener allClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			joinPerm = 2;
			updateCheckState();
		}
	};
	
	private View.OnClickListener saveClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			saveJoinPerm();
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only forwards to the superclass; no request code is handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	final void saveJoinPerm() {
		// Saving sends -1 if no row was ever chosen and the intent gave no value.
		MyClassController.getInstance().setClassJoinPerm(classId, UserSession.getInstance().getUid(), joinPerm, new ChooseJoinPermResultCallback(this));
	}
}
