/*
 * Shows a class's growth modules in one list. onCreate reads the class id from the "cid" extra,
 * builds the views and asks SpaceController.growthModules for data, passing this activity to a
 * GrowthMainCallback. refreshList reads the entity field, so entity must be set before refreshList
 * runs.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.GrowthMainAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class GrowthMainActivity extends BaseActivity {
	private ListView listView;
	private GrowthMainAdapter adapter;
	private SpaceController controller;
	
	RelativeLayout loadingLayout;
	
	private long classId;
	GrowthMainEntity entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(23027);
	}

	private void initViews() {
		setContentView(R.layout.activity_growth_main);
		// A missing "cid" extra leaves classId at 0, so the request then sends "0".
		classId = getIntent().getLongExtra("cid", 0);
		updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (ListView) findViewById(R.id.lv_growth);
		controller = new SpaceController();
	}
	
	private void loadData() {
		requestGrowthMain();
	}

	private void requestGrowthMain() {
		// The id goes out as text built by concatenation, e.g. 42 becomes "42".
		controller.growthModules(classId + "", new GrowthMainCallback(this));
	}
	
	final void refreshList() {
		if(adapter == null) {
			// The adapter is built only on the first refresh, with the uid from entity.profile at
			// that moment, so profile must be non-null then; later refreshes keep that first uid.
			adapter = new GrowthMainAdapter(this, classId, entity.profile.getUid());
			listView.setAdapter(adapter);
		}
		adapter.setData(entity);
		// The count is checked after setData, so the tips view reflects the entity just bound.
		if(adapter.getCount() == 0) {
			showTipsView("没有相关内容");
		} else {
			hideTipsView();
		}
	}
	
}
