/*
 * Runs the main tabbed screen: a ViewPager driven by a bottom bar, with the adapter chosen by the
 * user's role. onCreate registers a local broadcast receiver, optionally checks login, binds the
 * views before building the pager, and then starts background work such as red-dot loading,
 * attachment cleanup and cloud task restore. The receiver either reloads the special activity
 * through subscribeEvents or posts message 0 to the handler. onDestroy reverses this: it
 * unregisters the receiver, clears the static active flag, drops queued cloud tasks and clears the
 * adapter's fragment instances. Back exits only on a second press within three seconds.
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
import com.belsatra.weixiao15748.view.customview.BureauMainBottomBar;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.fragment.tab.TabPagerAdapter;
import com.belsatra.weixiao15748.view.fragment.tab.TwoTabPagerAdapter;

public class BureauMainTabActivity extends BaseFragmentActivity {

	/**
	 * Boolean intent extra key read in onCreate; when true, checkLogin sends the stored phone to
	 * ClassManager with a result callback.
	 */
	public static final String NEED_CHECK_LOGIN_ACTION = "ACTION_NEED_CHECK_LOGIN";
	/**
	 * Local broadcast action that makes ActionReceiver call subscribeEvents again, which requests
	 * the special activity anew.
	 */
	public static final String CHECK_SPA_ACTION = "ACTION_CHECK_SPA";
	/**
	 * Static, so it is shared by every instance; set true in onCreate and false in onDestroy.
	 */
	public static boolean sActive = false;

	BureauMainBottomBar bottomBar;

	private ViewPager pager;
	private TabPagerAdapter fragmentAdapter;
	/**
	 * setupViewPager creates only one of the two adapters, so onDestroy null-checks both.
	 */
	private TwoTabPagerAdapter bureauFragmentAdapter;

	SpecialActivityEntity specialActivity;
	/**
	 * Holds the dialog from the most recent showDialog call; each call replaces it.
	 */
	Dialog dialog;

	/**
	 * Any action other than CHECK_SPA_ACTION that reaches the receiver, which means this one,
	 * posts an empty message 0 to handler.
	 */
	public static final String TAB_NEW_ACTION = "ACTION_TAB_NEW";

	private ActionReceiver actionReceiver;

	private Handler handler = new BureauMessageHandler(this);

	/**
	 * Window of 3000 ms for the second back press.
	 */
	private static final long BACK_EXIT_INTERVAL = 3 * 1000;
	/**
	 * Starts at 0, so the first press always gives a large difference and only shows the toast.
	 */
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// no animation
		overridePendingTransition(R.anim.anim_activity_none, R.anim.anim_activity_none);
		// The layout must be set before bindViews and setupMaskingLayer look up views in it.
		setContentView(R.layout.activity_bureau_main_tab);
		
		sActive = true;

		registerActionReceiver();

		// check login when the starting intent asks for it
		if (getIntent().getBooleanExtra(NEED_CHECK_LOGIN_ACTION, false)) {
			checkLogin();
		}

		StatusBarHelper sbHelper = new StatusBarHelper(this);
		sbHelper.setLightStatusBar(false);
		// bindViews must run first because setupViewPager uses both pager and bottomBar.
		bindViews();
		setupViewPager();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		StatisticsManager.getInstance().report(1003);
		setupMaskingLayer();
		loadAppState();
		// Starts CommonIntentService with the ACTION_CLEAR_OLD_ATT action.
		clearOldAttachments();
		AppNotificationManager.getInstance().onReset();
		CloudFileManager.getInstance().restoreTasks();
		RedDotManager.getInstance().setBadgeCount("0");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The default of -1 leaves the current tab alone when the intent has no "index" extra; for
		// example, index 2 selects the third page through the bottom bar.
		int index = intent.getIntExtra("index", -1);
		if (index >= 0 && bottomBar != null)
			bottomBar.setCurrentItem(index);
		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		// A uid of zero or less counts as no session, and reLogin runs before super.onResume.
		if (UserSession.getInstance().getUid() <= 0)
			SessionHelper.reLogin();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		unregisterActionReceiver();
		sActive = false;
		super.onDestroy();
		CloudFileManager.getInstance().clearQueuedTasks();

		if (fragmentAdapter != null) {
			fragmentAdapter.clearAllInstances();
		}
		if (bureauFragmentAdapter != null) {
			bureauFragmentAdapter.clearAllInstances();
		}

		RedDotManager.getInstance().setBadgeCount("0");
	}

	private void bindViews() {
		pager = (ViewPager)findViewById(R.id.pager);
		bottomBar = (BureauMainBottomBar)findViewById(R.id.bar);
	}

	private void setupViewPager() {
		// Parents and students get the two-tab adapter with one page kept alive on each side;
		// other users get TabPagerAdapter with up to four pages kept on each side.
		if (SessionHelper.isParentOrStudent()) {
			bureauFragmentAdapter = new TwoTabPagerAdapter(getSupportFragmentManager());
			pager.setAdapter(bureauFragmentAdapter);
			pager.setOffscreenPageLimit(1);
		} else {
			fragmentAdapter = new TabPagerAdapter(getSupportFragmentManager());
			pager.setAdapter(fragmentAdapter);
			pager.setOffscreenPageLimit(4);
		}

		// The bar is linked only after the adapter is set. The special activity request then
		// follows.
		bottomBar.setViewPager(pager);
		subscribeEvents();
	}

	public void subscribeEvents(){
		// Runs at startup and on each CHECK_SPA broadcast, with a fresh callback that holds this
		// activity each time.
		SpecialActivityRequester.getInstance().loadSpecialActivity(new BureauSpecialActivityCallback(this));
	}

	final void showDialog(String message, String buttonName, String url, long id){
	dialog = DialogHelper.createSpecialDialog(this,
											message, buttonName,
											new BureauWebDialogClickListener(this, url, id));
		// Neither the back key nor a touch outside the dialog dismisses it.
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
			// The constant is compared first, so a null action goes to the else branch.
			if (CHECK_SPA_ACTION.equals(action)){
				subscribeEvents();
			} else {
				handler.sendEmptyMessage(0);
			}
		}
	}

	private void checkLogin() {
		ClassManager.getInstance().checkIsAllowedLogin(UserSession.getInstance().getPhone(), new BureauResultCallback(this));
	}

	private void setupMaskingLayer() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.ll_masking);
		// The overlay shows unless the session flags it hidden, and the touch listener is attached
		// only when it is visible.
		boolean hide = UserSession.getInstance().isMaskingHidden();
		layout.setVisibility(hide ? View.GONE : View.VISIBLE);
		if (!hide)
			layout.setOnTouchListener(new BureauTouchHideListener(this, layout));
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
