/*
 * Compose screen for a new forum thread: a title field plus a PostView that handles text, voice,
 * photos and a face panel. The title bar's right button is handled by ForumsSendClickListener. The
 * static isInstanceSaved flag is set when state is saved, passed to PostView.init by the next
 * instance, and cleared on resume. Back first returns PostView to idle from any of modes 1 to 3.
 */
package com.belsatra.weixiao15748.view.activity.forums;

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
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PostView;

public class ForumsSendActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and outlives a recreated activity in the same
     * process.
     */
    private static boolean isInstanceSaved;
    PostView postView;
    EditText titleEdit;
    ForumsController requester;
    Dialog loadingDialog;

    String draftTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_forums_send, null);
        requester = new ForumsController();
        setContentView(view);
        this.updateSubTitleTextBar(getString(R.string.common_send_title),
                getString(R.string.common_send_title_right), new ForumsSendClickListener(this));
        titleEdit = (EditText) findViewById(R.id.et_title);
        loadingDialog = DialogHelper.createLoadingDialog(this);

        postView = (PostView) findViewById(R.id.post_view);
        // Tells PostView whether state was saved just before this instance was created.
        postView.init(this, isInstanceSaved);

        Button sendVoiceBtn = (Button) findViewById(R.id.btn_media_voice);
        postView.setVoiceWapper(sendVoiceBtn);
        LinearLayout expressView = (LinearLayout) findViewById(R.id.faceview);
        // The face panel starts hidden and is handed to PostView to manage.
        expressView.setVisibility(View.GONE);
        postView.setFaceView(expressView);
    }

    /**
     * True only when text, voice and photos are all empty.
     */
    final boolean isInputEmpty() {
        // Text and voice path are both checked with StringUtils.isEmpty.
        return StringUtils.isEmpty(getContent()) && StringUtils.isEmpty(getVoicePath()) && !postView.hasPhotos();
    }

    final String getVoicePath() {
        return postView.getVoicePath();
    }

    final String getContent() {
        return postView.getContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        postView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        postView.saveState(bundle);
        isInstanceSaved = true;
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
        // Cleared after resuming so a later fresh start does not see a stale true.
        isInstanceSaved = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        postView.releaseMedia();
    }

    @Override
    public void onBackPressed() {
        // Modes 1 to 3 are collapsed to idle instead of closing the screen; any other mode falls
        // through to normal back handling.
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
     * Bundles photo paths, the thread title and the content; the constructor stores forumsTitle as
     * title.
     */
    class Draft {

        public Draft(String[] photoUrls, String forumsTitle, String content) {
            this.imagePaths = photoUrls;
            this.content = content;
            this.title = forumsTitle;
        }

        String[] imagePaths;
        String title;
        String content;
    }

    Handler handler = new ForumsSendHandler(this);

}
