/*
 * Plays a single video from the "url" extra in a VideoView with standard media controls. A
 * cancelable loading dialog stays up while the video is prepared. onCreate resolves the address,
 * sets the orientation and wires the cancel, prepared and error listeners. onStart sets the source
 * and starts playback if asked, and the other lifecycle methods pass pause, resume and stop on to
 * the VideoView.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class VideoActivity extends BaseActivity {

    private VideoView videoView;
    private String videoUrl;
    private boolean autoStart;
    LinearLayout bgLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        bgLayout = (LinearLayout) this.findViewById(R.id.ll_bg);

        videoUrl = getIntent().getStringExtra("url");
        // Defaults to true, so playback starts on its own unless the caller passes false under
        // "start".
        autoStart = getIntent().getBooleanExtra("start", true);
        // With no address, a test server uses a built-in sample address. Otherwise the user sees a
        // toast and the activity finishes.
        if (StringUtils.isEmpty(videoUrl)) {
            if(AppConstants.isTestServer) {
                videoUrl = "http://203.0.113.10/anime/j36/1.mp4";
            } else {
                ToastUtils.showShortCustomText("无效播放地址");
                finish();
            }
        }
        // The extra is read under an empty key and defaults to true, so the screen turns landscape
        // unless a caller passes false under that key.
        if (getIntent().getBooleanExtra("", true)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        try {
            videoView = (VideoView) findViewById(R.id.video_view);
            videoView.setMediaController(new MediaController(this));
            // The dialog is shown before any source is set. The prepared and error listeners both
            // receive it, and cancelling it calls the cancel listener built with this activity.
            final Dialog dialog = DialogHelper.createLoadingDialog(this);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new VideoCancelListener(this));
            dialog.show();
            videoView.setOnPreparedListener(new VideoPreparedListener(this,dialog));

            videoView.setOnErrorListener(new VideoErrorListener(this,dialog));

        } catch (Exception e) {
            // Any exception while wiring the player ends the activity with a toast.
            ToastUtils.showShortCustomText("视频无法播放");
            finish();
        }
    }

    @Override
    protected void onStart() {
        // The source is set again on every start, so the video is reopened whenever the activity
        // comes back from the stopped state.
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.requestFocus();
        if (autoStart) videoView.start();
        super.onStart();
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        videoView.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }

}
