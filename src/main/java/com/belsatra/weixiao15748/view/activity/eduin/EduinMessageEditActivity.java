/*
 * A screen for composing and sending a post built from a PostView that holds title, content,
 * photos and voice. submit hides the keyboard, requires a title and then content, shows a loading
 * dialog and uploads the photos with a MessageSendCallback that carries the content text. The
 * static restoring flag is set when state is saved and cleared in onResume. It is passed to
 * PostView.init, so a recreated screen starts PostView in restore mode.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PostView;

public class EduinMessageEditActivity extends BaseActivity {
    /**
     * Static, so the value outlives the activity instance across recreation; it is shared by all
     * instances of this class.
     */
    private static boolean  restoring;    //是否旋转

    private PostView        postView;
    
    String titleText;
    EduinController  dataManager;

    Dialog                  loadingDialog;
    
    /**
     * Created with this activity at construction time.
     */
    Handler                 handler          = new MessageHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private boolean isEmpty() {
        return StringUtils.isEmpty(getContentText()) 
                && StringUtils.isEmpty(getDescText()) 
                && !postView.hasPhotos();
    }

    private void initView() {
        // The layout is inflated with no parent and then set as the content view.
        View baseView = LayoutInflater.from(this).inflate(R.layout.activity_eduin_message_edit, null);
        setContentView(baseView);
        dataManager = EduinController.getInstance();

        updateSubTitleTextBar(getString(R.string.common_send_title), 
                getString(R.string.common_send_title_right), 
                new MessageSubmitClickListener(this));

        // The loading dialog is created up front, so submit can show it without a null check.
        loadingDialog = DialogHelper.createLoadingDialog(this);

        postView = (PostView) findViewById(R.id.post_view);
        // restoring is still true here during recreation, because onResume, which clears it, runs
        // after onCreate.
        postView.init(this, restoring);
        // The class-voice button inside the post view is hidden. The voice wrapper uses the
        // separate btn_media_voice button.
        postView.findViewById(R.id.btn_class_voice).setVisibility(View.GONE);
        Button voiceBtn = (Button) findViewById(R.id.btn_media_voice);
        postView.setVoiceWapper(voiceBtn);

        LinearLayout faceLayout = (LinearLayout) findViewById(R.id.faceview);
        // The face layout is hidden at start and handed to the post view.
        faceLayout.setVisibility(View.GONE);
        postView.setFaceView(faceLayout);
    }

    /**
     * 消息的提交
     */
    final void submit() {
        hideSoftKeyBoard(this);
        titleText = getTitleText();
        final String content = getContentText();
        // 验证
        if (StringUtils.isEmpty(titleText)) {
            // The title is checked first, so with both title and content empty only the title
            // prompt appears.
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        } else if (StringUtils.isEmpty(getContentText())) {
            ToastUtils.showShortCustomText("请输入内容文字");
        } else {

            loadingDialog.show();
            // The content is captured before the upload starts and passed to the callback.
            AlbumUploadController.getInstance().uploadAlbum(postView.getPhotos(),
                    new MessageSendCallback(this, content));
        }
    }

    private String getDescText() {
        return postView.getVoicePath();
    }
    private String getContentText() {
        return postView.getContent();
    }
    private String getTitleText() {
        return postView.getTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataManager = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        postView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        postView.saveState(outState);
        // Set after the post view state is written, so the next onCreate sees the flag.
        restoring = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        postView.restoreState(savedInstanceState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        postView.restoreFocus();
        // Cleared on each resume, so the flag only affects an init that happens between a save and
        // the next resume.
        restoring = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media held by the post view is released every time the screen leaves the foreground.
        postView.releaseMedia();
    }
    
    @Override
    public void onBackPressed() {
        // For post view modes 1, 2 and 3 the back press returns the view to idle instead of
        // closing. Any other mode closes the screen as usual.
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
    
    class DraftPost {
        String[] pics;
        String   content;
        String   title;

        public DraftPost(String[] pics, String title, String content) {
            this.pics = pics;
            this.content = content;
            this.title = title;
        }
    }

}
