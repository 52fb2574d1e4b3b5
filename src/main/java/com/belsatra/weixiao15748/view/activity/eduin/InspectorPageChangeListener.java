/*
 * Keeps EduinActivity's currentPosition in step with the inspector pager and rebuilds the page
 * indicators on each selection.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.support.v4.view.ViewPager;

class InspectorPageChangeListener implements ViewPager.OnPageChangeListener {
    final EduinActivity activity;

    InspectorPageChangeListener(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps a raw pager position onto the inspector list; with 3 inspectors,
        // position 7 gives 1. The list must be non-empty at this point.
        activity.currentPosition = position % activity.questionWrapper.getInspectors().size();
        activity.buildIndicators();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
