/*
 * Runs the main tabbed screen for users handled by a single MainTabPagerAdapter, with a bottom bar
 * bound to the ViewPager. onCreate registers a local broadcast receiver, checks login when the
 * intent asks for it, binds views before building the pager, and starts red-dot loading,
 * attachment cleanup and cloud task restore. Broadcasts either re-request the special activity
 * through subscribeEvents or post message 0 to the handler. onDestroy unregisters the receiver,
 * clears the static active flag, drops queued cloud tasks and clears the adapter's fragments. A
 * second back press within three seconds is required to exit.
 */
package com.belsatra.weixiao15748.view.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpecialActivityRequester;
import com.belsatra.weixiao15748.controller.service.CommonIntentService;
import com.belsatra.weixiao15748.controller.utils.StatusBarHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.SpecialActivityEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.MainBottomBar;
import com.belsatra.weixiao15748.view.fragment.tab.MainTabPagerAdapter;

/**
 * Main tab screen for the general case, using a single MainTabPagerAdapter. Its lifecycle mirrors
 * BureauMainTabActivity.
 */
public class MainTabActivity extends BaseFragmentActivity {

	/**
	 * Boolean intent extra key; when true in the starting intent, onCreate calls checkLogin.
	 */
	public static final String NEED_CHECK_LOGIN_ACTION = "ACTION_NEED_CHECK_LOGIN";
	public static final String CHECK_SPA_ACTION = "ACTION_CHECK_SPA";
	/**
	 * Static flag shared by every instance; true from onCreate until onDestroy.
	 */
	public static boolean sActive = false;

	MainBottomBar bottomBar;

	private ViewPager pager;
	/**
	 * Created in setupViewPager during onCreate, and onDestroy uses it without a null check.
	 */
	private MainTabPagerAdapter pagerAdapter;

	SpecialActivityEntity specialActivity;
	/**
	 * The latest dialog built by showDialog; each call overwrites it.
	 */
	Dialog dialog;

	public static final String TAB_NEW_ACTION = "ACTION_TAB_NEW";

	private ActionReceiver actionReceiver;

	private Handler handler = new MainMessageHandler(this);

	private static final long BACK_EXIT_INTERVAL = 3 * 1000;
	/**
	 * Zero at start, so the first back press always falls outside the 3000 ms window.
	 */
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// no animation
		overridePendingTransition(R.anim.anim_activity_none, R.anim.anim_activity_none);
		// Must precede bindViews and setupMaskingLayer, which find views in this layout.
		setContentView(R.layout.activity_main_tab);
		
		sActive = true;

		// Registered before any pager setup and removed first in onDestroy.
		registerActionReceiver();

		// check login when the starting intent asks for it
		if (getIntent().getBooleanExtra(NEED_CHECK_LOGIN_ACTION, false)) {
			checkLogin();
		}

		StatusBarHelper sbHelper = new StatusBarHelper(this);
		sbHelper.setLightStatusBar(false);
		// Views are bound before setupViewPager because it uses pager and bottomBar.
		bindViews();
		setupViewPager();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		StatisticsManager.getInstance().report(1003);
		setupMaskingLayer();
		loadAppState();
		clearOldAttachments();
		AppNotificationManager.getInstance().onReset();
		CloudFileManager.getInstance().restoreTasks();
		RedDotManager.getInstance().setBadgeCount("0");
	}

	@Override
	protected void onResume() {
		// A non-positive uid means no logged-in user, so reLogin runs before the base onResume.
		if (UserSession.getInstance().getUid() <= 0)
			SessionHelper.reLogin();
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// -1 is the default when no "index" extra is present, and that keeps the current page;
		// index 1, for example, moves to the second page.
		int index = intent.getIntExtra("index", -1);
		if (index >= 0 && bottomBar != null)
			bottomBar.setCurrentItem(index);
		super.onNewIntent(intent);
	}

	@Override
	protected void onDestroy() {
		unregisterActionReceiver();
		sActive = false;
		super.onDestroy();
		CloudFileManager.getInstance().clearQueuedTasks();
		
		// Clears the fragment instances the adapter holds.
		pagerAdapter.clearAllInstances();
		RedDotManager.getInstance().setBadgeCount("0");
	}

	private void bindViews() {
		pager = (ViewPager)findViewById(R.id.pager);
		bottomBar = (MainBottomBar)findViewById(R.id.bar);
	}

	private void setupViewPager() {
		pagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		// Keeps up to three pages alive on each side of the current one.
		pager.setOffscreenPageLimit(3);
		bottomBar.setViewPager(pager);
		subscribeEvents();
	}

	public void subscribeEvents(){
		// Called from setupViewPager and again whenever a CHECK_SPA broadcast arrives.
		SpecialActivityRequester.getInstance().loadSpecialActivity(new MainSpecialActivityCallback(this));
	}

	final void showDialog(String message, String buttonName, String url, long id){
		dialog = DialogHelper.createSpecialDialog(this,
												message, buttonName,
												new MainWebDialogClickListener(this, url, id));
			// The dialog ignores the back key and outside touches.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
	}

	@Override
	public void onBackPressed() {
	    
	    // activity only exits after double clicks within interval
		if(isBackPressedTwice()) {
			AppConstants.startup();
		    super.onBackPressed();
		}
	}
	
	private boolean isBackPressedTwice() {
	    long nowTime = System.currentTimeMillis();
	    // For example, presses at 5000 and 7000 ms give 2000 < 3000 and exit, while 5000 and 9000
	    // ms give 4000, which resets the window and shows the toast again.
	    if(nowTime - lastBackPressTime < BACK_EXIT_INTERVAL) {
	        return true;
	    } else {
	        lastBackPressTime = nowTime;
	        ToastUtils.showShortCustomText("再按一次退出程序");
	        return false;
	    }
	}

	void registerActionReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(TAB_NEW_ACTION);
		filter.addAction(CHECK_SPA_ACTION);
		actionReceiver = new ActionReceiver();
		// Uses LocalBroadcastManager, so only broadcasts sent within this app reach the receiver.
		LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
	}

	void unregisterActionReceiver() {
		if (actionReceiver != null)
			LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
	}

	private class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (intent == null)
				return;
			// Constant-first equals sends a null action to the else branch and the handler.
			if (CHECK_SPA_ACTION.equals(action)){
				subscribeEvents();
			} else {
				handler.sendEmptyMessage(0);
			}
		}
	}

	private void checkLogin() {
		ClassManager.getInstance().checkIsAllowedLogin(UserSession.getInstance().getPhone(), new MainResultCallback(this));
	}

	private void setupMaskingLayer() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.ll_masking);
		// The session flag decides whether the overlay shows and gets a touch listener.
		boolean hide = UserSession.getInstance().isMaskingHidden();
		layout.setVisibility(hide ? View.GONE : View.VISIBLE);
		if (!hide)
			layout.setOnTouchListener(new MainTouchHideListener(this, layout));
	}

	private void loadAppState() {
		RedDotManager.getInstance().requestRedDots();
	}

	private void clearOldAttachments() {
		Intent intent = new Intent(this, CommonIntentService.class);
		intent.setAction("ACTION_CLEAR_OLD_ATT");
		startService(intent);
	}

	@Override
	public void finish(){
		super.finish();
		// stay | exit
		overridePendingTransition(R.anim.anim_activity_stay, R.anim.anim_activity_main_out);
	}
}
