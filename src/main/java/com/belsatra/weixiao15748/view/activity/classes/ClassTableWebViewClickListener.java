/*
 * Opens a fixed URL in WebViewActivity, with an empty title and view type 7, when the timetable
 * screen's link is tapped.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class ClassTableWebViewClickListener implements View.OnClickListener {

    final ClassTableActivity activity;
    /**
     * Set once when the listener is built, so every click opens the same page.
     */
    final String url;

    ClassTableWebViewClickListener(ClassTableActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("type", 7);
        activity.startActivity(intent);
    }
}
