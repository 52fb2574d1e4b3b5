/*
 * Lets the user replace the inspector avatar with a photo from the camera or the album. Both
 * sources go through a square 500x500 crop that writes to cropUri. When the crop returns, the
 * image is decoded, shown in avatarView and written to a temp file whose path is kept in
 * avatarPath. The done, camera and photo buttons share one AvatarClickListener. saveAvatar reports
 * a statistic and posts message 0 to AvatarSaveHandler to carry out the save.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumPicker;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class EduinSetInspectorAvatarActivity extends BaseActivity {

    private NetworkImageView avatarView;
    /**
     * One listener serves the done, camera and photo buttons. It is created during field
     * initialization, so it already exists when initView wires it up.
     */
    View.OnClickListener clickListener = new AvatarClickListener(this);
    
    private Uri cropUri;
    
    /**
     * Source image for cropping. The camera case reads whatever value is already here, and the
     * album case overwrites it with the picked image first.
     */
    Uri imageUri;
    /**
     * Path of the last cropped avatar written by saveTempAvatar; it stays null until a crop has
     * completed.
     */
    String avatarPath;
    
    long userId;
    
    Dialog loadingDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        userId = UserSession.getInstance().getUid();
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_eduin_set_avatar, null));
        String title = (String) MainApplication.getContext().getText(R.string.set_inspector_avatar);
        updateSubTitleBar(title, -1, null);
        findViewById(R.id.btn_done).setOnClickListener(clickListener);

        avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
        String value = getIntent().getStringExtra("value");
        SessionHelper.loadAvatar(avatarView, value);
        TextView tip = (TextView) findViewById(R.id.tv_avatar_tip);
        tip.setVisibility(View.GONE);
        Button btn = (Button) findViewById(R.id.btn_camera);
        Button btn2 = (Button) findViewById(R.id.btn_photo);
        btn.setOnClickListener(clickListener);
        btn2.setOnClickListener(clickListener);
        loadingDialog = DialogHelper.createLoadingDialog(this);
    }
    
    /**
     * Reports statistic 7006 and then sends an empty message with what 0 to the handler, which
     * does the save.
     */
    final void saveAvatar() {
        StatisticsManager.getInstance().report(7006);
        handler.sendEmptyMessage(0);  
    }
    
    /**
     * Initialized with the instance, before onCreate runs, so saveAvatar can post to it as soon as
     * the activity exists.
     */
    private Handler handler = new AvatarSaveHandler(this);


    private void setAvatarFromUri(Uri imageUri) {
        boolean isSetOK = false;
        try {
            if (!isSetOK) {
                // Reads the cropped file fully into bytes, decodes it and scales it. The bitmap
                // shown on screen is scaled a second time, while the saved file gets the
                // once-scaled bitmap. Any failure, such as an unreadable URI, is printed and
                // leaves both the view and avatarPath unchanged.
                Bitmap bitmap = ImageUtils.scaleBitmap(ImageUtils.decodeBitmapFromBytes(ImageUtils.readStreamToBytes(this.getContentResolver()
                        .openInputStream(Uri.parse(imageUri.toString())))));
                Bitmap shownBitmap = ImageUtils.scaleBitmap(bitmap);
                avatarView.setImageBitmap(shownBitmap);
                saveTempAvatar(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                // A camera result is cropped from imageUri into a fresh temp URI, as a 500x500
                // output with a 1:1 aspect ratio.
                case ImageUtils.REQUEST_CAMERA:
                    int crop_type = ImageUtils.CROP_TYPE;
                    Bundle extras = new Bundle();
                    extras.putInt("outputX", 500);
                    extras.putInt("outputY", 500);
                    extras.putInt("aspectX", 1);
                    extras.putInt("aspectY", 1);
                    extras.putInt("crop_type", crop_type);
                    
                    cropUri = ImageUtils.getTempImageUri();
                    ImageUtils.startCropWithOutput(imageUri, this, extras, cropUri);
                    break;
                // An album result first replaces imageUri with the picked image, then crops it
                // with the same settings.
                case ImageUtils.REQUEST_FOLDER_PICK:
                    imageUri = AlbumPicker.getResultUri(data);
                    cropUri = ImageUtils.getTempImageUri();
                    crop_type = ImageUtils.CROP_TYPE;
                    Bundle albumExtras = new Bundle();
                    albumExtras.putInt("outputX", 500);
                    albumExtras.putInt("outputY", 500);
                    albumExtras.putInt("aspectX", 1);
                    albumExtras.putInt("aspectY", 1);
                    albumExtras.putInt("crop_type", crop_type);
                    
                    ImageUtils.startCropWithOutput(imageUri, this, albumExtras, cropUri);
                    break;
                // The crop wrote its output to cropUri, so that URI, rather than data, carries the
                // image.
                case ImageUtils.REQUEST_CROP_OUTPUT:
                    setAvatarFromUri(cropUri);
                    break;
                default:
                    break;
                }
            }
            
            // The base class still receives every result, including ones that are not RESULT_OK.
            // An exception from any step is only logged.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }
    }
    
    
    private void saveTempAvatar(Bitmap data) {
        avatarPath = saveAvatarBitmap(data);
    }
    
    /**
     * Saves the bitmap in the temp directory under a name built from the server app id and the
     * current user's uid. It returns the directory and name joined directly, with no separator
     * added between them.
     */
    public static String saveAvatarBitmap(Bitmap bitmap) {
        String tmpPath = FileUtils.getTempDir();
        long userid = UserSession.getInstance().getUid();
        String tmpName = AppConstants.serverAppId + "_" + userid + "_inspector_avatar_temp.et";
        ImageUtils.saveBitmap(bitmap, tmpPath, tmpName);
        
        return tmpPath + tmpName;
    }
}
