package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.support.v4.view.ViewPager;

import com.belsatra.weixiao15748.R;

/**
 * Records the selected pager item so reloads can return to it.
 */
class ExaminPageChangeListener implements ViewPager.OnPageChangeListener {
    final BureauExaminMessageActivity activity;
    ExaminPageChangeListener(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
        // Uses the same one-based format as updatePageIndicator.
        String pageIndicator = activity.getString(R.string.viewpager_indicator, activity.pageIndex + 1, activity.viewPager.getAdapter().getCount());
        activity.pageIndexText.setText(pageIndicator);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
