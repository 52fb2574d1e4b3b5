/*
 * A global-layout listener for HomeworkContentActivity whose callback body is empty, so layout
 * passes do no work through it.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.ViewTreeObserver;

class EmptyGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    final HomeworkContentActivity activity;

    EmptyGlobalLayoutListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

    }

}
