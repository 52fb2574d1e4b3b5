/*
 * Opens the detail record's link in the in-app web view screen after reporting a statistics event.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class PhysicalDetailUrlClickListener implements View.OnClickListener {
    final PhysicalDetailActivity activity;
    
    PhysicalDetailUrlClickListener(PhysicalDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().report(23024);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", activity.entity.url);
        // The web screen gets the link under "url" and a flag to hide its right button; the entity
        // must already be loaded before this click.
        intent.putExtra("hideRightButton", true);
        activity.startActivity(intent);
    }
}
