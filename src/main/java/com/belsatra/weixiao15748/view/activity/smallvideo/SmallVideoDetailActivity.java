package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.net.Uri;
import android.os.Bundle;

import com.belsatra.weixiao15748.view.activity.other.VideoActivity;

import java.io.File;

/**
 * Plays a small video full screen: a remote clip from the "url" extra, or a local file from the
 * "path" extra (given to the player as a file URI).
 */
public class SmallVideoDetailActivity extends VideoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        if (!getIntent().hasExtra("url") && path != null) {
            getIntent().putExtra("url", Uri.fromFile(new File(path)).toString());
        }
        super.onCreate(savedInstanceState);
    }
}
