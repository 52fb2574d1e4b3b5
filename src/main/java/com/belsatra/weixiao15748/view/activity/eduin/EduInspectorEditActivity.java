/*
 * Shows an inspector's profile in a list and lets the user replace the avatar. The uid from the
 * launching intent drives both the profile fetch and the avatar upload. A picked or captured image
 * goes through a 500 by 500 square crop. The crop result is then decoded on a background thread by
 * LoadBitmapRunnable, cacheAvatar writes it to a temp file, and submitProfile uploads that file.
 * Each successful activity result marks this screen RESULT_OK and reloads the profile.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.album.AlbumPicker;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;
import com.belsatra.weixiao15748.view.adapter.EduinProfileAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class EduInspectorEditActivity extends BaseActivity{

    /**
     * Static and refilled from the inspector_info_list array each time the views are built, so all
     * instances share the labels loaded last.
     */
    public static String[] infoItems;
    /**
     * Local broadcast action; EduinActivity reloads its data when it receives this.
     */
    public static final String AVATAR_CHANGE_ACTION = "ACTION_AVATAR_CHANGE";
    RelativeLayout loadingLayout;
    EduinProfileEntity profile;
    private int uid;
    EduinProfileAdapter profileAdapter;
    Dialog progressDialog;
    /**
     * Temp-file path of the cropped avatar; it stays null until cacheAvatar runs, and
     * submitProfile will not upload while it is null.
     */
    private String avatarPath;
    /**
     * Source image for cropping; the album branch sets it from the result, while the camera branch
     * uses whatever value it already holds.
     */
    Uri imageUri;
    private Uri cropOutputUri;
    private Bitmap avatarBitmap;

    private AdapterView.OnItemClickListener itemClickListener = new InspectorItemClickListener(this);

    Handler handler = new InspectorEditHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.initViews();
    }


    private void initViews(){
        View view  = LayoutInflater.from(this).inflate(R.layout.activity_eduin_personal_info,null);
        this.setContentView(view);
        String title = (String)MainApplication.getContext().getText(R.string.inspector_profile);
        this.updateSubTitleBar(title, -1, null);
        loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        infoItems = this.getResources().getStringArray(R.array.inspector_info_list);
        ListView infoList = (ListView)this.findViewById(R.id.lv_contact_info);
        // A missing extra gives -1, which is then sent as the uid in both the profile and the
        // upload requests.
        uid = this.getIntent().getIntExtra("uid", -1);
        progressDialog = DialogHelper.createLoadingDialog(this);
        loadProfile();
        // The adapter receives whatever profile holds at this moment; the fetch above reports back
        // through its callback.
        profileAdapter = new EduinProfileAdapter(profile, this);
        infoList.setAdapter(profileAdapter);

        infoList.setOnItemClickListener(itemClickListener);
    }

    final void loadProfile() {
        EduinController.getInstance().getInspectorProfile(uid, new EduInspectorEditCallback(this));
    }

    final void showAvatarPicker() {
        // The dialog listener gets the index of the chosen entry, so the order of these items
        // matters.
        final String[] items = {"拍照", "从相册中选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new InspectorEditDialogListener(this));
        builder.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ImageUtils.REQUEST_FOLDER_PICK:
                    imageUri = AlbumPicker.getResultUri(data);
                    cropOutputUri = ImageUtils.getTempImageUri();
                    int cropType = ImageUtils.CROP_TYPE;
                    Bundle extras = new Bundle();
                    // Asks for a 500x500 output at a 1:1 aspect ratio, written to a fresh temp URI
                    // that the crop-output branch reads later.
                    extras.putInt("outputX", 500);
                    extras.putInt("outputY", 500);
                    extras.putInt("aspectX", 1);
                    extras.putInt("aspectY", 1);
                    extras.putInt("crop_type", cropType);
                    ImageUtils.startCropWithOutput(imageUri, this, extras, cropOutputUri);
                    break;
                // This branch does not read the returned data, so imageUri must already point at
                // the captured picture before the crop starts.
                case ImageUtils.REQUEST_CAMERA:
                    int albumCropType = ImageUtils.CROP_TYPE;
                    Bundle albumExtras = new Bundle();
                    albumExtras.putInt("outputX", 500);
                    albumExtras.putInt("outputY", 500);
                    albumExtras.putInt("aspectX", 1);
                    albumExtras.putInt("aspectY", 1);
                    albumExtras.putInt("crop_type", albumCropType);
                    cropOutputUri = ImageUtils.getTempImageUri();
                    ImageUtils.startCropWithOutput(imageUri, this, albumExtras, cropOutputUri);
                    break;
                case ImageUtils.REQUEST_CROP_OUTPUT:
                    // cropOutputUri was set when the crop was started; the bitmap is decoded off
                    // the UI thread.
                    this.saveAvatarFromUri(cropOutputUri);
                    break;
                default:
                    break;
            }
            // Runs for every OK result, including unmatched request codes, so the caller is told
            // the profile may have changed and the profile is fetched again.
            setResult(RESULT_OK);
            loadingLayout.setVisibility(View.VISIBLE);
            loadProfile();

        }
    }

    private void saveAvatarFromUri(Uri uri) {
        new Thread(new LoadBitmapRunnable(this, uri)).start();
    }

    final void submitProfile() {
        // Uploading needs a cached avatar file; without one, only a toast is shown.
        if (avatarPath == null) {
            ToastUtils.showShortCustomRes(R.string.tip_please_set_avatar);
        } else {
            progressDialog.show();
            EduinController.getInstance().uploadAvatar(uid, avatarPath ,new AvatarChangeCallback(this));
        }
    }

    final void cacheAvatar(Bitmap avatarBitmap) {
        this.avatarPath = saveBitmapTemp(avatarBitmap);
    }

    public static String saveBitmapTemp(Bitmap bitmap) {
        String avatarDir = FileUtils.getImageDir();
        // The name depends only on the server app id and the session uid, so every save for the
        // same user overwrites the same file.
        String avatarName = AppConstants.serverAppId + "_" + UserSession.getInstance().getUid() + "_class_avatar_temp.et";

        ImageUtils.saveBitmap(bitmap, avatarDir, avatarName);
        // The returned path is the directory string followed directly by the name, with nothing
        // inserted between them.
        return avatarDir + avatarName;
    }


}
