/*
 * Waits for a layout pass after main data with an exam profile is present, then stops listening
 * and shows the mask once.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.ViewTreeObserver;

class ScoreMainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ScoreMainActivity activity;
    
    ScoreMainLayoutListener(ScoreMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
        if (activity.entity == null || activity.entity.exam.profile == null) {
            // Without that data the listener stays registered and tries again on the next layout
            // pass.
            return;
        }
        activity.scoresGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.showMask();
    }
}
