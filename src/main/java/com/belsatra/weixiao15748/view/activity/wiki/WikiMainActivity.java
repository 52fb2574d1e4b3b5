/*
 * Wiki home screen: sets the title from the "title" extra with a profile icon, wires the search,
 * teacher-list and class-list entries, shows the loading overlay and requests the wikiMain data
 * for the current user id. The result reaches this activity through WikiMainDataCallback. A
 * "paid_class" local broadcast requests the same data again, while a RESULT_OK from request code 0
 * reloads through the myWikiHome endpoint instead. The receiver is registered in onCreate before
 * the views exist and is removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.WikiMainEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class WikiMainActivity extends BaseActivity {

	WikiMainEntity mainEntity;
	LinearLayout classesLayout, teachersLayout;
	RelativeLayout loadingLayout;
	Context appContext;
	int classCount;
	int teacherCount;
	private PaidClassReceiver paidClassReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(6001);
		// Registered before the layout is built, so a broadcast can arrive at any point while the
		// activity lives.
		registerPaidClassReceiver();
		initViews();
		loadData();
	}

	private void initViews() {
		// appContext holds the activity itself, not the application context.
		appContext = this;
		View shell = LayoutInflater.from(this).inflate(R.layout.activity_wiki_main, null);
		setContentView(shell);
		String title = getIntent().getStringExtra("title");
		updateSubTitleBar(title, R.drawable.icon_profile, new MineClickListener(this, title));
		classesLayout = (LinearLayout) shell.findViewById(R.id.lv_classes);
		teachersLayout = (LinearLayout) shell.findViewById(R.id.lv_teachers);
		loadingLayout = (RelativeLayout) shell.findViewById(R.id.rl_loading);
		// The soft keyboard starts hidden even though the screen has a search entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		LinearLayout serachLayout = (LinearLayout) findViewById(R.id.ll_search);
		serachLayout.setOnClickListener(new SearchClassClickListener(this));
		LinearLayout teachersView = (LinearLayout) findViewById(R.id.ll_teachers);
		LinearLayout classesView = (LinearLayout) findViewById(R.id.ll_classes);
		teachersView.setOnClickListener(new TeacherListClickListener(this));
		classesView.setOnClickListener(new ClassListClickListener(this));
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	private void loadData() {
		loadWikiMain();
	}

	private void loadWikiMain() {
		long profileId = UserSession.getInstance().getUid();
		// The user id comes from the global UserSession at call time, so a refresh uses whichever
		// user is current then.
		WikiController.getInstance().wikiMain(profileId, new WikiMainDataCallback(this));
	}

	private void reloadWikiMain() {
		long profileId = UserSession.getInstance().getUid();
		WikiController.getInstance().myWikiHome(profileId, new MyWikiHomeCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK triggers a reload; WikiMineActivity reports RESULT_OK
		// for its own request code 0, so changes made there propagate back here.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				reloadWikiMain();
			}
		}
	}

	// Recevier
	private void registerPaidClassReceiver() {
		// The null check keeps a second call from registering another receiver.
		if (paidClassReceiver == null) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("paid_class");
			paidClassReceiver = new PaidClassReceiver();
			LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(paidClassReceiver, intentFilter);
		}
	}

	private void unregisterPaidClassReceiver() {
		if (paidClassReceiver != null) {
			LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(paidClassReceiver);
		}
	}

	// Recevier End
	@Override
	protected void onDestroy() {
		unregisterPaidClassReceiver();
		super.onDestroy();
	}

	private class PaidClassReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter admits only "paid_class", so any non-null delivery reloads the main data.
			if (intent != null) {
				loadWikiMain();
			}
		}
	}
}
