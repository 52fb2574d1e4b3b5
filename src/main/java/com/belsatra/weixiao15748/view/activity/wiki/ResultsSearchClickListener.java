/*
 * Opens the class search screen with the results screen's current tags. FLAG_ACTIVITY_CLEAR_TOP
 * means that if a search screen is already in the task, the activities above it are cleared.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

class ResultsSearchClickListener implements View.OnClickListener {
    final WikiClassResultsActivity activity;

    ResultsSearchClickListener(WikiClassResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent wikiIntent = new Intent(activity, WikiSearchClassActivity.class);
        wikiIntent.putExtra("tags", activity.tags);
        wikiIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(wikiIntent);
    }
}
