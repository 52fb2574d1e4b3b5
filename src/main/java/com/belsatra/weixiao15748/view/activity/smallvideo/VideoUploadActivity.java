package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;
import com.belsatra.weixiao15748.view.customview.ScrollLayoutFace;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

/**
 * Previews a recorded clip (muted loop) with a text box and smileys, then posts it to the circle
 * "cid" as a video post: sendType 1 sends it as a small video to the whole school, any other value
 * to the circle. Leaving without sending deletes the clip.
 */
public class VideoUploadActivity extends BaseActivity implements View.OnClickListener {
    private static final int FACE_PAGE_COUNT = 5;

    String videoPath;
    MediaPlayer mediaPlayer;
    int sendType;
    private long cid;
    EditText statusEdit;
    private Dialog exitDialog;
    Dialog loadingDialog;
    private ScrollLayoutFace facePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smallvideo_upload);
        videoPath = getIntent().getStringExtra("path");
        cid = getIntent().getLongExtra("cid", 0L);
        sendType = getIntent().getIntExtra("sendType", 0);
        updateSubTitleTextBar("小视频", getString(R.string.common_send_title_right), new VideoUploadToggleClickListener(this));
        findViewById(R.id.sub_title_bar_ll_left).setOnClickListener(new VideoUploadButtonClickListener(this));

        ((SurfaceView) findViewById(R.id.sv_video)).getHolder().addCallback(new VideoUploadSurfaceCallback(this));
        findViewById(R.id.fl_video).setOnClickListener(new VideoUploadOpenDetailListener(this));
        ((RLScrollView) findViewById(R.id.sv_upload)).setOnScrollListener(new VideoUploadScrollHideKeyboardListener(this));
        statusEdit = (EditText) findViewById(R.id.et_status);
        statusEdit.setOnTouchListener(new VideoUploadTouchListener(this));
        statusEdit.addTextChangedListener(new VideoUploadTextWatcher(this));
        findViewById(R.id.btn_face).setOnClickListener(this);
        facePager = (ScrollLayoutFace) findViewById(R.id.scr);
        facePager.setPageCount(FACE_PAGE_COUNT);
        facePager.setPageListener(new VideoUploadScrollCallback(this));
        for (int id : SmileyManager.smileyButtonIds) {
            View smiley = findViewById(id);
            if (smiley != null) {
                smiley.setOnClickListener(this);
            }
        }
        showFacePage(0);
    }

    /** The face button toggles the smiley panel; a smiley inserts its text at the cursor. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_face) {
            View faceView = findViewById(R.id.faceview);
            if (faceView.getVisibility() == View.VISIBLE) {
                hideFacePanel();
            } else {
                hideSoftKeyBoard(this);
                faceView.setVisibility(View.VISIBLE);
            }
            return;
        }
        String text = SmileyManager.getInstance().getSmileyText(v.getId());
        if (text != null && !"[删除]".equals(text)) {
            statusEdit.getText().insert(statusEdit.getSelectionStart(), text);
        }
    }

    final void showFacePage(int page) {
        int[] buttons = {R.id.face_iamge_button1, R.id.face_iamge_button2, R.id.face_iamge_button3,
                R.id.face_iamge_button4, R.id.face_iamge_button5};
        for (int i = 0; i < buttons.length; i++) {
            ((ImageView) findViewById(buttons[i])).setBackgroundResource(
                    i == page ? R.drawable.icon_pagenumber_press : R.drawable.icon_pagenumber_nor);
        }
    }

    final void hideFacePanel() {
        findViewById(R.id.faceview).setVisibility(View.GONE);
    }

    /** Turns smiley codes typed or inserted into the text into smiley images. */
    final void handleTextChanged(CharSequence s, int start, int before, int count) {
        if (before == 0 && count > 0) {
            SpannableStringBuilder spans = new SpannableStringBuilder();
            int begin = Math.max(0, start - 4);
            int end = Math.min(s.length(), start + count + 4);
            if (SmileyManager.getInstance().appendSmileySpans(s, statusEdit.getTextSize(), spans, begin, end) > 0) {
                statusEdit.setText(spans);
                statusEdit.setSelection(start + count);
            }
        }
    }

    final void sendSmallVideo() {
        post(0L, new VideoUploadResultCallbackCopy(this));
    }

    final void sendCircle() {
        post(cid, new VideoUploadResultCallback(this));
    }

    private void post(long circleId, ResultCallback callback) {
        hideSoftKeyBoard(this);
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        new CircleApi().updateCircle(SessionHelper.isParentOrStudent(), circleId, 32,
                statusEdit.getText().toString(), null, circleId + "", null, "0", videoPath, "video", callback);
    }

    final void handleUploadResult(Object result) {
        if (result instanceof ResultEntity && ((ResultEntity) result).isResult()) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("new_circle"));
            DialogHelper.showResultAndFinish(loadingDialog, ((ResultEntity) result).getMessage(), this);
        } else {
            loadingDialog.dismiss();
            if (result instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
    }

    final void confirmExit() {
        if (exitDialog == null) {
            exitDialog = DialogHelper.createConfirmDialog(this, "退出本次编辑 ？", "退出", "取消", new VideoUploadExitDialogListener(this));
        }
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }
}
