/*
 * "My wiki" menu screen: chooses the teacher or student menu from string arrays by
 * SessionHelper.isTeacherRole and requests the myWikiHome data for the current user id. The result
 * reaches this activity through WikiMineHomeCallback, and row taps go to
 * WikiMineItemClickListener, both built with this activity. When a child started with request code
 * 0 returns, the data is reloaded and RESULT_OK is passed up to the caller.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MyWikiHomeEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiHomeAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/* -----------我 维基的首页------------ */
public class WikiMineActivity extends BaseActivity {

	ListView listView;
	/**
	 * Stays null until initViews picks the array for the current role.
	 */
	public String[] menuItems = null;
	WikiHomeAdapter listAdapter;
	MyWikiHomeEntity homeEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(6020);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_my_wiki);
		updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);
		listView = (ListView) findViewById(R.id.lv_my_wiki);
		if (SessionHelper.isTeacherRole()) {
			menuItems = getResources().getStringArray(R.array.my_wiki_list_teacher);
		} else {
			menuItems = getResources().getStringArray(R.array.my_wiki_list_student);
		}
		loadHome();
		listView.setOnItemClickListener(itemClickListener);
	}

	private void loadHome() {
		long profileId = UserSession.getInstance().getUid();
		WikiController.getInstance().myWikiHome(profileId, new WikiMineHomeCallback(this));
	}

	private AdapterView.OnItemClickListener itemClickListener = new WikiMineItemClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for request code 0 reloads, whatever the result code, and RESULT_OK is set so
		// that WikiMainActivity reloads in turn.
		if(requestCode == 0){
			loadHome();
			setResult(RESULT_OK);
		}
	}
}
