/*
 * Lets the user pick a new class avatar from the camera or the album, crops it to a square and
 * uploads it. The current avatar loads from the "pic" URL, with a placeholder as fallback. The
 * results chain through request codes: 1001 (camera) and 1005 (album) each start a 500 by 500, 1:1
 * crop into a new temp URI, and 1006 hands that cropped URI to AvatarLoadRunnable on a new thread.
 * Package-private fields such as imageUri, handler, loadingDialog and avatarPath can be reached by
 * the same-package click listener, handler and runnable.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumPicker;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class SetClassAvatarActivity extends BaseActivity {

    NetworkImageView avatarView;
    Dialog loadingDialog;

    String avatarPath;

    /**
     * This is the source image for the crop. The camera branch reads it on 1001, so it has to be
     * set before the camera is launched.
     */
    Uri imageUri;
    /**
     * Kept as a field across the crop so that 1006 can upload the file the crop wrote to.
     */
    private Uri outputUri;
    long cid;

    View.OnClickListener clickListener = new SetClassAvatarClickListener(this);
    Handler handler = new SetClassAvatarHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // The id is -1 when no class id is passed.
        cid = intent.getLongExtra("cid", -1);
        String pic = intent.getStringExtra("pic");
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_eduin_set_avatar, null);
        setContentView(contentView);
        String title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);
        findViewById(R.id.btn_done).setOnClickListener(clickListener);
        avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
        // The default and error images are set before the URL, so a missing or failing pic shows
        // the class placeholder.
        avatarView.setDefaultImageResId(R.drawable.icon_class_avatar_defalt);
        avatarView.setErrorImageResId(R.drawable.icon_class_avatar_defalt);
        avatarView.setImageUrl(pic, MainApplication.getImageLoader(), null);
        findViewById(R.id.tv_avatar_tip).setVisibility(View.GONE);
        findViewById(R.id.tv_out).setVisibility(View.GONE);

        Button btnCamera = (Button) findViewById(R.id.btn_camera);
        Button btnPhoto = (Button) findViewById(R.id.btn_photo);
        btnCamera.setOnClickListener(clickListener);
        btnPhoto.setOnClickListener(clickListener);

        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    private void uploadAvatar(Uri uri) {
        // The upload runs off the main thread. The runnable receives this activity and the cropped
        // URI.
        new Thread(new AvatarLoadRunnable(this, uri)).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // An exception in these steps is only logged at debug level, and in that case the super
        // call after them is skipped.
        try {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1001: {
                        // On return from the camera, the captured imageUri is cropped to a 500 by
                        // 500 square into a fresh temp URI.
                        int cropType = ImageUtils.CROP_TYPE;
                        Bundle extras = new Bundle();
                        extras.putInt("outputX", 500);
                        extras.putInt("outputY", 500);
                        extras.putInt("aspectX", 1);
                        extras.putInt("aspectY", 1);
                        extras.putInt("crop_type", cropType);
                        outputUri = ImageUtils.getTempImageUri();
                        ImageUtils.startCropWithOutput(imageUri, this, extras, outputUri);
                        break;
                    }
                    case 1005: {//相册选取
                        // On return from the album, the picked URI replaces imageUri before the
                        // crop, which uses the same settings.
                        imageUri = AlbumPicker.getPickedUri(intent);
                        outputUri = ImageUtils.getTempImageUri();

                        int cropType = ImageUtils.CROP_TYPE;
                        Bundle extras = new Bundle();
                        extras.putInt("outputX", 500);
                        extras.putInt("outputY", 500);
                        extras.putInt("aspectX", 1);
                        extras.putInt("aspectY", 1);
                        extras.putInt("crop_type", cropType);
                        ImageUtils.startCropWithOutput(imageUri, this, extras, outputUri);
                        break;
                    }
                    case 1006: {//裁剪返回

                        // The upload uses the URI chosen when the crop started. Nothing is read
                        // from the result intent.
                        uploadAvatar(outputUri);

                        break;
                    }
                }
            }

            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }
    }

    final void cacheAvatarBitmap(Bitmap bm) {
        avatarPath = saveTempAvatar(bm);
    }

    /**
     * Writes the bitmap to the app directory under a name built from the server app id and the
     * user id, so one user keeps reusing the same file name. For example, for uid 42 the name ends
     * in _42_class_avatar_temp.et. The returned path joins the directory and the name without
     * adding a separator.
     */
    public static String saveTempAvatar(Bitmap bm) {
        String path = FileUtils.getAppDir();
        String name = AppConstants.serverAppId + "_" + UserSession.getInstance().getUid() + "_class_avatar_temp.et";
        ImageUtils.saveBitmap(bm, path, name);
        return path + name;
    }
}
