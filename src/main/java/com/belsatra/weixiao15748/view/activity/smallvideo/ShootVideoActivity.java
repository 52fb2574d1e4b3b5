package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ShootVideoView;
import com.belsatra.weixiao15748.view.customview.VideoButton;

import java.io.File;

/**
 * Records a small video while the shoot button is held. With "type" 20002 the clip path goes back
 * to the caller in the "path" extra; otherwise the clip opens in VideoUploadActivity for the
 * circle given by "cid".
 */
public class ShootVideoActivity extends BaseActivity implements ShootVideoView.ShootVideoListener {
    public static final int TYPE_RETURN_PATH = 20002;

    ShootVideoView shootView;
    TextView tipText;
    private int type;
    private long cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smallvideo_shoot);
        type = getIntent().getIntExtra("type", 0);
        cid = getIntent().getLongExtra("cid", 0L);
        String title = getIntent().getStringExtra("title");
        updateSubTitleBar(StringUtils.isEmpty(title) ? "小视频" : title, -1, null);
        shootView = (ShootVideoView) findViewById(R.id.sv_shoot);
        shootView.setSurfaceViewListener(this);
        tipText = (TextView) findViewById(R.id.tv_shoot_tip);
        VideoButton shootButton = (VideoButton) findViewById(R.id.btn_shoot);
        shootButton.setVideoButtonListener(new VideoButton.VideoButtonListener() {
            public void onLongPressStart() {
                shootView.startRecording();
            }

            public void onRecordFinish() {
                shootView.stopRecording();
            }

            public void onRecordCancel() {
                shootView.cancelRecording();
            }

            public void onMoveOutChanged(boolean movedOut) {
                tipText.setText(movedOut ? "松开取消" : "上滑取消");
            }
        });
    }

    public void onRecordStart() {
        tipText.setText("上滑取消");
    }

    public void onRecordStop() {
        ToastUtils.showShortCustomText("录制失败");
    }

    public void onRecordCancel() {
        tipText.setText("按住拍");
    }

    public void onRecordError() {
        ToastUtils.showShortCustomText("录制失败");
    }

    public void onCameraError() {
        ToastUtils.showShortCustomText("无法打开相机");
    }

    /**
     * The view reports a path only after a stop that worked; only an existing clip is passed on.
     */
    public void onRecordSaved(String videoPath) {
        if (videoPath == null || !new File(videoPath).exists()) {
            return;
        }
        if (type == TYPE_RETURN_PATH) {
            Intent data = new Intent();
            data.putExtra("path", videoPath);
            setResult(RESULT_OK, data);
        } else {
            Intent intent = new Intent(this, VideoUploadActivity.class);
            intent.putExtra("path", videoPath);
            intent.putExtra("cid", cid);
            startActivity(intent);
        }
        finish();
    }
}
