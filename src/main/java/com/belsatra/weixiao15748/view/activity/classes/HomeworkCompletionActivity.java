/*
 * Lists homework completion entries for one topic, filtered by the "state" extra, and fetches them
 * once on creation through MyClassController.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;
import com.belsatra.weixiao15748.view.adapter.HomeworkCompletionAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class HomeworkCompletionActivity extends BaseActivity {
	long classId;

	private long topicId;

	int state;

	int type;

	ListView listView;
	HomeworkCompletionAdapter adapter ;

	HomeworkCompletionEntity selectedEntity;
	ArrayList<HomeworkCompletionEntity> completionList;

	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		bindListeners();
	}

	private void initViews() {
		setContentView(R.layout.activity_homework_completion);
		Intent intent = getIntent();
		classId = intent.getLongExtra("cid", 0);
		// Missing extras default to class 0, topic 1, state 2 and type 0.
		topicId = intent.getLongExtra("tid", 1);
		state = intent.getIntExtra("state", 2);
		type = intent.getIntExtra("type", 0);
		// Only states 3, 0 and 2 set a title, and any other state leaves the bar as it is.
		if(state == 3){
			updateSubTitleBar("未完成", -1, null);
		} else if (state == 0) {
			updateSubTitleBar("未批改", -1, null);
		} else if (state == 2) {
			updateSubTitleBar("已完成", -1, null);
		}

		listView = (ListView) findViewById(R.id.lv_homework_completion);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
	}


	private void bindListeners() {
		// With type 2, rows get no click listener.
		if (type != 2) {
			listView.setOnItemClickListener(new HomeworkCompletionItemClickListener(this));
		}

		loadCompletions();
	}

	private void loadCompletions() {
		loadingLayout.setVisibility(View.VISIBLE);
		// The controller takes the topic id before the class id, the reverse of the field order
		// here.
		MyClassController.getInstance().homeworkCompletion(topicId, classId, state, new HomeworkCompletionCallback(this));
	}
}
