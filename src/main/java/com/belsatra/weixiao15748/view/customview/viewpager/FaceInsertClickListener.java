package com.belsatra.weixiao15748.view.customview.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The image pager's adapter: one ImageDetailFragment per image url.
 */
class FaceInsertClickListener extends FragmentStatePagerAdapter {
	private String[] urls;

	FaceInsertClickListener(ImagePagerActivity activity) {
		super(activity.getSupportFragmentManager());
	}

	void setUrls(String[] urls) {
		this.urls = urls;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return urls == null ? 0 : urls.length;
	}

	@Override
	public Fragment getItem(int position) {
		return ImageDetailFragment.newInstance(urls[position]);
	}
}
