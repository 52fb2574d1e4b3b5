/*
 * Composes and sends a task made of a title, a use time that must be positive, and photos, voice
 * and text from a PostView. sendTask checks the input, shows the loading dialog and uploads the
 * photos. It passes the title, text and use time to a TaskSendUploadCallback that holds this
 * activity. The controller, dialog, handler and cid are package-private, so such helpers can reach
 * them. Lifecycle calls are forwarded to PostView, which releases media on pause and saves and
 * restores its state with the instance state.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PostView;

public class TaskSendActivity extends BaseActivity {

    EditText titleEdit;
    private EditText useTimeEdit;

    private PostView postView;

    // 控制器
    ForumsController sender;
    
    // 作为是否保存临时数据的判断
    private static boolean savedState;

    /**
     * Class id from the "cid" extra, or 0 when the extra is absent; it is read after initView.
     */
    long cid;

    Dialog loadingDialog;
    
    Handler handler = new TaskSendHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 读取传递的参数
        cid = getIntent().getLongExtra("cid", 0L);
    }

    private void initView() {
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_task_send, null));
        sender = new ForumsController();

        updateSubTitleTextBar(getString(R.string.common_send_title), getString(R.string.common_send_title_right),
                new TaskSendClickListener(this));

        titleEdit = (EditText) this.findViewById(R.id.et_title);
        useTimeEdit = (EditText) this.findViewById(R.id.et_use_time);

        // The last saved title is filled in with the cursor at its end; an empty saved title
        // leaves the field blank.
        String title = AccountManager.getInstance().getLastTitle();

        if (!title.equals("")) {
            titleEdit.setText(title);
            titleEdit.setSelection(title.length());
        }

        loadingDialog = DialogHelper.createLoadingDialog(this);

        postView = (PostView) this.findViewById(R.id.post_view);
        // savedState is static, so it outlives this instance. It is true only between
        // onSaveInstanceState and the next onResume, and it is passed to init unchanged.
        postView.init(this, savedState);
        postView.findViewById(R.id.ll_task_time).setVisibility(View.VISIBLE);
        
        Button voice = (Button) this.findViewById(R.id.btn_media_voice);
        postView.setVoiceWapper(voice);
    
        LinearLayout faceview = (LinearLayout) this.findViewById(R.id.faceview);
        faceview.setVisibility(View.GONE);
        postView.setFaceView(faceview);
    }

    /**
     * 发送
     */
    final void sendTask() {
        String title = titleEdit.getText().toString();
        String useTime = useTimeEdit.getText().toString();
        String extraInfo = getExtraInfo();

        // 数据检查
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        } else if (StringUtils.isEmpty(useTime) || Integer.valueOf(useTime)<=0 ) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_use_time);
        } else {
            loadingDialog.show();
            AlbumUploadController.getInstance().uploadAlbum(postView.getPhotos(), 
                    new TaskSendUploadCallback(this, title, extraInfo, useTime));
        }
    }

    /**
     * Returns PostView's voice path, while getExtraInfo returns its text content, so the two
     * methods give different data.
     */
    final String getContent() {
        return postView.getVoicePath();
    }

    private String getExtraInfo() {
        return postView.getContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sender = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        postView.restoreFocus();
        // Clearing the flag on resume keeps a later fresh start from seeing a saved-state flag
        // left by an earlier instance.
        savedState = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        postView.releaseMedia();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PostView receives the result before BaseActivity's own handling.
        postView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        postView.saveState(outState);
        savedState = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        postView.restoreState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // In PostView modes 1 to 3, back returns the view to idle instead of closing the screen;
        // any other mode closes the screen as usual.
        switch (postView.getMode()) {
        case 1:
        case 2:
        case 3:
            postView.switchToIdle();
            break;
        default:
            super.onBackPressed();
            break;
        }
    }
    
    /**
     * Holds the values for one task send. The constructor takes title before content, unlike the
     * field order, so callers must pass arguments in constructor order.
     */
    class TaskParams {
        String[] images;
        String content;
        String title;
        String useTime;

        public TaskParams(String[] images, String title, String content, String useTime) {
            this.images = images;
            this.content = content;
            this.title = title;
            this.useTime = useTime;
        }
    }
}
