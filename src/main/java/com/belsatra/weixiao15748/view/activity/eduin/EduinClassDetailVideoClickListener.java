/*
 * Plays the class detail's video by opening the small-video detail screen with the URL of the
 * first entry in detail.videos.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;

class EduinClassDetailVideoClickListener implements View.OnClickListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailVideoClickListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SmallVideoDetailActivity.class);
        // Only index 0 is read, so detail.videos needs at least one entry at the time of the
        // click.
        intent.putExtra("url", activity.detail.videos.get(0).url);
        activity.startActivity(intent);
    }
}
