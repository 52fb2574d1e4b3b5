/*
 * Lists the student spaces of one class. onCreate lays out a plain ListView, reads the title and
 * cid extras, and requests the data through SpaceController.classSpace with a SpaceListCallback.
 * bindData then flattens spaceList, a list of groups that each hold their own list of
 * StudentSpaceEntity, into a single studentSpaces list for the adapter.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.SpaceListEntity;
import com.belsatra.weixiao15748.model.jentity.StudentSpaceEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.StudentSpaceAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class SpaceListActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	private ListView listView;
	private StudentSpaceAdapter adapter;
	ArrayList<SpaceListEntity> spaceList;
	ArrayList<StudentSpaceEntity> studentSpaces;
	private AdapterView.OnItemClickListener itemClickListener = new SpaceListItemClickListener(this);
	long cid;
	private SpaceController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
		this.loadData();

		StatisticsManager.getInstance().report(23026);
	}

	private void initViews() {
		this.setContentView(R.layout.activity_space_list);

		updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);

		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);

		listView = (ListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);

		// A missing cid extra falls back to 0.
		cid = getIntent().getLongExtra("cid", 0L);

		controller = new SpaceController();
	}

	private void loadData() {
		controller.classSpace(cid, new SpaceListCallback(this));
	}

	/**
	 * Requires spaceList to be set first. Entries are appended group by group in order, so groups
	 * [a, b] and [c] give a, b, c. studentSpaces is rebuilt on every call. The adapter is created
	 * and attached only on the first call; later calls just replace its entities before the tips
	 * view is hidden.
	 */
	final void bindData() {
		studentSpaces = new ArrayList<StudentSpaceEntity>();
		for (SpaceListEntity entity : spaceList) {
			for (StudentSpaceEntity studentSpace : entity.list) {
				studentSpaces.add(studentSpace);
			}
		}

		if (adapter == null) {
			adapter = new StudentSpaceAdapter(this);
			listView.setAdapter(adapter);
		}

		adapter.setEntities(studentSpaces);
		hideTipsView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The controller reference is dropped only after the base class has been destroyed.
		controller = null;
	}
}
