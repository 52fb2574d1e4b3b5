/*
 * Shows an intro page sequence before the main screen, picking the layout and page count from
 * ClassManager's feature flag. The start button clears the matching show flag in UserSession and
 * posts message 0 to ShowPhotosResultHandler after 50 ms. Back exits only on a second press within
 * three seconds.
 */
package com.belsatra.weixiao15748.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.ScrollLayout;

public class ShowPhotosActivity extends BaseActivity implements View.OnClickListener {

	private static final long BACK_EXIT_INTERVAL = 3 * 1000;
	private long lastBackPressTime = 0;

	View.OnClickListener skipClickListener = new ShowPhotosClickListener(this);

	Handler delayHandler = new ShowPhotosResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate runs.
		setNeedCheckLogin(false);
		super.onCreate(savedInstanceState);

		showLayout();
	}

	private void showLayout() {
		boolean isBureau = ClassManager.getInstance().isFeatureEnabled();
		if (isBureau) {
			setContentView(R.layout.activity_show_bureau_photos);
		}
		else {
			setContentView(R.layout.activity_show_photos);
			// Only the non-feature layout has skip buttons, and all three share one listener.
			findViewById(R.id.iv_skip_1).setOnClickListener(skipClickListener);
			findViewById(R.id.iv_skip_2).setOnClickListener(skipClickListener);
			findViewById(R.id.iv_skip_3).setOnClickListener(skipClickListener);
		}
		findViewById(R.id.btn_start).setOnClickListener(this);
		setupScrollLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_start:
			boolean isBureau = ClassManager.getInstance().isFeatureEnabled();
			// Clears only the flag that matches the layout being shown.
			if (isBureau)
				UserSession.getInstance().setShowFeaturePhotos(false);
			else
				UserSession.getInstance().setShowPhotos(false);

			// Waits 50 ms before the result handler receives message 0.
			delayHandler.sendEmptyMessageDelayed(0, 50);
			break;
		}
	}

	private void setupScrollLayout() {
		ScrollLayout scrollLayout = (ScrollLayout)findViewById(R.id.scr_show);
		// Three pages for the feature layout, four otherwise.
		scrollLayout.setPageCount(ClassManager.getInstance().isFeatureEnabled() ? 3 : 4);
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
		// Presses 2000 ms apart exit; 4000 ms apart only restarts the window.
		if(nowTime - lastBackPressTime < BACK_EXIT_INTERVAL) {
			return true;
		} else {
			lastBackPressTime = nowTime;
			ToastUtils.showShortCustomText("再按一次退出程序");
			return false;
		}
	}
}
