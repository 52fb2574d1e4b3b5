package com.belsatra.weixiao15748.view.customview.viewpager;

import android.support.v4.view.ViewPager;

/**
 * On each page change the indicator shows the new page (1-based) and the right button follows
 * the new image.
 */
class DetailDialogClickListener implements ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity;

	DetailDialogClickListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.indicator.setText(activity.getString(com.belsatra.weixiao15748.R.string.viewpager_indicator, position + 1,
				activity.pager.getAdapter().getCount()));
		activity.updateSaveButton(position);
	}
}
