/*
 * Opens SmallVideoDetailActivity for the first entry of the video list, sending its pic field as
 * the "url" extra.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CirclePicEntity;
import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;

import java.util.ArrayList;

class VideoClickListener implements View.OnClickListener {

    final CircleDetailActivity activity;
    final ArrayList videos;

    VideoClickListener(CircleDetailActivity activity, ArrayList videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SmallVideoDetailActivity.class);
        // Elements of the raw list are cast to CirclePicEntity; an empty list throws
        // IndexOutOfBoundsException on click.
        intent.putExtra("url", ((CirclePicEntity)videos.get(0)).pic);
        activity.startActivity(intent);
    }

}
