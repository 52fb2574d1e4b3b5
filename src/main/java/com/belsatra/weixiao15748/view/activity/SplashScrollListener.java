package com.belsatra.weixiao15748.view.activity;

import com.belsatra.weixiao15748.view.customview.ScrollLayout;

/**
 * Keeps the splash page indicator in step with the scroll layout.
 */
class SplashScrollListener implements ScrollLayout.OnScreenChangeListener {
    final SplashScreenActivity activity;
    SplashScrollListener(SplashScreenActivity act) {
        activity = act;
    }

    @Override
	public void onScreenChanged(int whichScreen) {
		// whichScreen is passed on unchanged, so indicator positions must match screen order.
		activity.highlightPageIndicator(whichScreen);
	}

}
