/*
 * Lists a class's space entries through SpaceManageAdapter, using the class id and record number
 * from the intent and the intent's "name" extra as the screen title.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.adapter.SpaceManageAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CheckSpaceActivity extends BaseActivity {
	private ListView listView;
	private long classId;
	private long recordNumber;
	
	private SpaceManageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_check_space);
		updateSubTitleBar(getIntent().getStringExtra("name"), -1, null);
		
		classId = getIntent().getLongExtra("cid", 0);
		recordNumber = getIntent().getLongExtra("number", 0);
		
		listView = (ListView) findViewById(R.id.lv_list);
		// The adapter gets the ids at construction and fills the list on its own; this screen
		// keeps no other state.
		adapter = new SpaceManageAdapter(this, classId, recordNumber);
		listView.setAdapter(adapter);
	}
}
