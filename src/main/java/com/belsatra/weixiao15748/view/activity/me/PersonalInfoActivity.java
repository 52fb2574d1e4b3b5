/*
 * Shows and edits the signed-in user's profile: a list of contact rows drawn by
 * PersonalInfoAdapter, a birthday picker and an avatar flow. In the avatar flow,
 * showAvatarSourceDialog offers a choice of source. A camera or album result in onActivityResult
 * then starts a square crop into a temp URI. processPickedImage takes the crop result into a
 * worker thread, and onAvatarCropped writes a bitmap to a temp file and sends it through
 * ClassManager.setAvatar. The birth fields cached at start are sent as the month and day next to a
 * new year, and one lazily made loading dialog serves both the birthday save and the avatar
 * decode.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.album.AlbumPicker;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.AccountEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PersonalInfoAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class PersonalInfoActivity extends BaseActivity {

    /**
     * Row labels, taken from the edu array when ClassManager's feature flag is on and from the
     * plain array otherwise.
     */
    public String[] contactInfoList;
    PersonalInfoAdapter adapter;
    AccountEntity accountEntity;
    boolean roleFlag;
    DatePickerDialog birthdayDialog;
    int birthYear;
    int birthMonth;
    int birthDay;
    private String avatarPath;
    /**
     * Source image for the crop; the album branch sets it, while the camera branch crops whatever
     * this field already holds.
     */
    Uri cropSourceUri;
    /**
     * Crop destination, kept as a field because the crop result arrives in a later
     * onActivityResult call that reads it back.
     */
    private Uri outputUri;
    Bitmap avatarBitmap;
    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11002);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_eduin_personal_info, null);
        setContentView(root);
        updateSubTitleBar((String) MainApplication.getContext().getText(R.string.personal_info), -1, null);

        accountEntity = SessionHelper.buildAccountEntity();
        ListView contactInfoListView = (ListView) findViewById(R.id.lv_contact_info);
        roleFlag = SessionHelper.isTeacherRole();

        if (ClassManager.getInstance().isFeatureEnabled()) {
            contactInfoList = getResources().getStringArray(R.array.contact_info_list_edu);
        } else {
            contactInfoList = getResources().getStringArray(R.array.contact_info_list);
        }
        adapter = new PersonalInfoAdapter(roleFlag, this, contactInfoList);
        contactInfoListView.setAdapter(adapter);
        contactInfoListView.setOnItemClickListener(itemClickListener);

        // Cached apart from accountEntity, which onActivityResult replaces, so the picker and
        // saveBirthYear keep these values.
        birthYear = accountEntity.birthyear;
        birthMonth = accountEntity.birthmonth;
        birthDay = accountEntity.birthday;
    }

    /**
     * Builds the dialog from the cached birth fields; the month is lowered by one because
     * DatePickerDialog counts months from zero, so a stored month of 3 opens at index 2.
     */
    final void showBirthdayPicker() {
        PersonalInfoDateListener birthdayListener = new PersonalInfoDateListener(this);
        birthdayDialog = new PersonalInfoDatePickerDialog(this, this, birthdayListener,
                birthYear, birthMonth - 1, birthDay);
    }

    /**
     * Only the year is new; the cached month and day go along unchanged, and the year is also
     * handed to ProfileUpdateCallback.
     */
    void saveBirthYear(int year) {
        // Created once and reused here and in processPickedImage.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        ClassManager.getInstance().updateProfile(-1, null, null, year, birthMonth, birthDay, null, null, null, null, null, null, new ProfileUpdateCallback(this, year));
    }

    private AdapterView.OnItemClickListener itemClickListener = new PersonalInfoItemClickListener(this);
    Handler handler = new PersonalInfoRefreshHandler(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows when coming back from screens that may have changed profile data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the profile and the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera and album both lead into the same 500 by 500, 1:1 crop, and each gets a
                // fresh temp output URI.
                case ImageUtils.REQUEST_CAMERA:
                    Bundle param = new Bundle();
                    param.putInt("outputX", 500);
                    param.putInt("outputY", 500);
                    param.putInt("aspectX", 1);
                    param.putInt("aspectY", 1);
                    int cropType = ImageUtils.CROP_TYPE;
                    param.putInt("crop_type", cropType);
                    outputUri = ImageUtils.getTempImageUri();
                    ImageUtils.startCropWithOutput(cropSourceUri, this, param, outputUri);
                    break;
                case ImageUtils.REQUEST_FOLDER_PICK:
                    cropSourceUri = AlbumPicker.getImageUri(data);
                    outputUri = ImageUtils.getTempImageUri();
                    param = new Bundle();
                    cropType = ImageUtils.CROP_TYPE;
                    param.putInt("outputX", 500);
                    param.putInt("outputY", 500);
                    param.putInt("aspectX", 1);
                    param.putInt("aspectY", 1);
                    param.putInt("crop_type", cropType);
                    ImageUtils.startCropWithOutput(cropSourceUri, this, param, outputUri);
                    break;
                // The crop wrote into outputUri, so that URI is the one decoded.
                case ImageUtils.REQUEST_CROP_OUTPUT:
                    processPickedImage(outputUri);
                    break;
                default:
                    break;
            }

            // Reloaded after every successful result so the rows show the latest session data.
            accountEntity = SessionHelper.buildAccountEntity();
            adapter.notifyDataSetChanged();
        }
    }

    final void showAvatarSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new CharSequence[] {"拍照", "从相册中选择"}, new AvatarChoiceListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The image work runs on a new thread while the loading dialog is shown on the main thread.
     */
    private void processPickedImage(Uri imageUri) {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        new Thread(new AvatarLoadRunnable(this, imageUri)).start();
    }

    /**
     * Order matters: submitAvatar reads avatarPath, so the file must be written first.
     */
    final void onAvatarCropped(Bitmap bmp) {
        avatarPath = saveAvatarTemp(bmp);
        submitAvatar();
    }

    /**
     * The name depends only on the app id and the user id, so each user's temp avatar overwrites
     * the last one; the return value is dir and name concatenated as is.
     */
    public static String saveAvatarTemp(Bitmap bmp) {
        String dir = FileUtils.getTempDir();
        String fileName = AppConstants.serverAppId + "_" + UserSession.getInstance().getUid() + "_class_avatar_temp.et";
        ImageUtils.saveBitmap(bmp, dir, fileName);

        return dir + fileName;
    }

    private void submitAvatar() {
        ClassManager.getInstance().setAvatar(UserSession.getInstance().getUid(), avatarPath, new
                PersonalInfoSaveCallback(this));
    }

    /**
     * Runs AvatarUpdateTask with the given path on a new thread.
     */
    void uploadAvatarFile(String avatarFilePath) {
        new Thread(new AvatarUpdateTask(this, avatarFilePath)).start();
    }

    /**
     * The name comes from StringUtils.md5Half of the URL, so the same URL always maps to the same
     * file.
     */
    final void saveCroppedImage(Bitmap bmp, String avatarUrl) {
        String fileName = StringUtils.md5Half(avatarUrl) + "_a.et";
        ImageUtils.saveBitmap(bmp, FileUtils.getTempDir(), fileName);
    }

}
