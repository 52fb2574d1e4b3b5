/*
 * Composes and submits a news post made of a title, text, voice and photos. submitNews checks the
 * form, then uploads the photos and hands the result to NewsSendTargetsCallback. The static
 * wasSaved flag is passed to the next instance's PostView.init. The back key first returns the
 * post view to idle from its modes 1 to 3.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PostView;

public class NewsSendActivity extends BaseActivity {

    PostView postView;
    String title;

    NewsController newsService;

    String contentText;
    String titleText;
    String[] attachments;
    int mode;
    Handler handler = new NewsSendHandler(this);
    Dialog progressDialog;
    /**
     * Static, so it outlives the instance: it is set true when state is saved and false on resume,
     * and so it is true only between a save and the next resume.
     */
    private static boolean wasSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_class_news_send);
        newsService = new NewsController();
        Intent intent = getIntent();
        title  =intent.getStringExtra("title");
        // The right-hand title-bar button is handled by NewsSendClickListener.
        updateSubTitleTextBar(getString(R.string.common_send_title),getString(R.string.common_send_title_right),
                new NewsSendClickListener(this));
        postView = (PostView) findViewById(R.id.post_view);
        postView.init(this, wasSaved);
        // Turns on the allow-reply option and hides the class voice button; voice input goes
        // through the media voice button instead.
        postView.findViewById(R.id.ll_allowed_reply).setVisibility(View.VISIBLE);
        postView.findViewById(R.id.btn_class_voice).setVisibility(View.GONE);
        Button mediaVoiceButton = (Button) findViewById(R.id.btn_media_voice);
        postView.setVoiceWapper(mediaVoiceButton);
        LinearLayout faceViewLayout = (LinearLayout) findViewById(R.id.faceview);
        // The face panel starts hidden but is still handed to the post view.
        faceViewLayout.setVisibility(View.GONE);
        postView.setFaceView(faceViewLayout);
        progressDialog = DialogHelper.createLoadingDialog(this);
    }

    final void submitNews() {
        // Title and content are stored in fields at submit time.
        titleText = postView.getTitle();
        contentText = postView.getContent();
        // The title is checked first, so a form with no title and no body reports only the missing
        // title.
        if (StringUtils.isEmpty(titleText)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        } else {
            if (isContentEmpty()) {
                ToastUtils.showShortCustomRes(R.string.tip_please_input_status);
            } else {
                hideSoftKeyBoard(this);
                progressDialog.show();
                // Only the photos are uploaded here; the loading dialog stays up, and the callback
                // takes over.
                AlbumUploadController.getInstance().uploadAlbum(postView.getPhotos(), new NewsSendTargetsCallback(this));
            }
        }
    }

    /**
     * Content counts as empty only when text, voice path and photos are all absent; a single photo
     * is enough to send.
     */
    private boolean isContentEmpty() {
        if (StringUtils.isEmpty(postView.getContent()) && StringUtils.isEmpty(postView.getVoicePath())
                && !postView.hasPhotos()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The post view gets the result before the base class, for example for photos that were
        // picked or taken.
        postView.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        postView.saveState(outState);
        wasSaved = true;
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
        wasSaved = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        postView.releaseMedia();
    }



    @Override
    public void onBackPressed() {
        // Back in modes 1, 2 or 3 only switches the post view to idle; any other mode closes the
        // screen.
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

}
