/*
 * Builds an attendance record from a title, an inspector name, the current location, a remark and
 * photos, then submits it in two stages. On creation initViews binds the views and immediately
 * starts a single location request that shows placeholder text meanwhile. submit validates the
 * fields in order, stores them, shows the loading dialog and uploads the photos; uploadCheckon
 * then sends the stored values with photoUrls, which is package-visible and must be set from
 * outside before that call. Selected photos are saved and restored across activity recreation.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.LocationHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

public class EduinCheckonSendActivity extends BaseActivity {
    /**
     * Placeholder shown while locating; submit treats it as no position.
     */
    private static final String LOCATING_TEXT = "正在获取所在位置";
    private static final String LOCATE_FAILED_TEXT = "获取位置失败";
    private RLScrollView scrollView;
    private EditText titleInput;
    private EditText nameInput;
    /**
     * Package-visible so the location callback can write the result here.
     */
    TextView positionText;
    private EditText remarkInput;
    ImageView locationIcon;
    private ChoosePhotosView photosView;
    Dialog loadingDialog;// 上传进度框

    private AlbumItem albumEntry;
    private String unusedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Field initializers run at construction, before onCreate, so initViews can wire these
     * listeners.
     */
    private View.OnClickListener submitClick = new CheckonSendClickListener(this);
    private View.OnTouchListener commentTouch = new EduinCheckonSendTouchListener(this);
    private View.OnTouchListener scrollTouch = new EduinCheckonSendHideKeyboardListener(this);
    private View.OnClickListener locationClick = new EduinCheckonSendClickListener(this);

    /**
     * 初始化控件及其他参数
     */
    private void initViews() {
        // The layout must be set before the lookups below.
        setContentView(R.layout.activity_eduin_checkon_send);

        // 初始化顶部子导航栏，显示标题及提交按钮点击事件
        updateSubTitleTextBar("考勤记录", "发布", submitClick);

        scrollView = (RLScrollView) findViewById(R.id.sv_bg);
        scrollView.setOnTouchListener(scrollTouch);
        // setOverScrollMode exists from API 9 only.
        if (Build.VERSION.SDK_INT >= 9) {
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        titleInput = (EditText) findViewById(R.id.et_title);

        nameInput = (EditText) findViewById(R.id.et_name);

        positionText = (TextView) findViewById(R.id.tv_position);

        locationIcon = (ImageView) findViewById(R.id.iv_get_location);
        locationIcon.setOnClickListener(locationClick);

        photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
        // Width is the screen width minus 40 dp in pixels, e.g. 1080 - 40 × 2.0 = 1000 at density
        // 2.0.
        int width = UserSession.getInstance().getScreenWidth() - (int) (40.0F * UserSession.getInstance().getDensity());
        photosView.setup(this, 4, 9, width);

        remarkInput = (EditText) findViewById(R.id.et_comment);
        remarkInput.setOnTouchListener(commentTouch);

        // Needs positionText and locationIcon bound, so it runs last.
        requestLocation();
    }

    /**
     * Hold the validated values between submit and uploadCheckon, which runs after the
     * asynchronous photo upload.
     */
    private String titleText;
    private String nameText;
    private String positionValue;
    private String remarkText;

    /**
     * 提交按钮点击事件
     */
    final void submit() {
        // 考勤标题
        titleText = titleInput.getText().toString();
        if (TextUtils.isEmpty(titleText)) {
            ToastUtils.showShortCustomText("标题不能为空");
            return;
        }

        // 督学人
        nameText = nameInput.getText().toString();
        if (TextUtils.isEmpty(nameText)) {
            ToastUtils.showShortCustomText("督学人不能为空");
            return;
        }

        int count = photosView.getPhotoCount();
        // Photos are checked before the position, so a missing photo is reported first.
        if (count <= 0) {
            // 没有添加附件
            ToastUtils.showShortCustomText("请添加图片");
            return;
        }

        positionValue = positionText.getText().toString();
        // Rejects an empty position and the still-locating placeholder, so submitting mid-request
        // is blocked.
        if (TextUtils.isEmpty(positionValue)
                || positionValue.equals(LOCATING_TEXT)) {
            ToastUtils.showShortCustomText("所在位置不能为空");
            return;
        }

        // 备注
        remarkText = remarkInput.getText().toString();
        if (TextUtils.isEmpty(remarkText)) {
            ToastUtils.showShortCustomText("备注不能为空");
            return;
        }

        showLoading();
        // Nothing is sent here; the record itself goes out only through uploadCheckon.
        AlbumUploadController.getInstance().uploadAlbum(photosView.getSelectedPhotos(), new CheckonOptionsCallback(this));
    }

    String[] photoUrls;

    /**
     * 上传考勤
     */
    final void uploadCheckon() {
        EduinController.getInstance().sendCheckon(titleText, nameText, remarkText,
                positionValue, photoUrls, new CheckonSendResultCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the photo view so its pick and capture requests update the
        // selection.
        photosView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showLoading() {
        // Created lazily once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Built at construction with this activity, so it already exists when initViews calls
     * requestLocation.
     */
    private ResultCallback locationCallback = new EduinCheckonSendLocationCallback(this);

    final void requestLocation() {
        // Shows the placeholder and hides the location icon, so the icon cannot be tapped again
        // until something makes it visible.
        positionText.setText(LOCATING_TEXT);
        locationIcon.setVisibility(View.GONE);
        LocationHelper.getInstance().requestSingleLocation(locationCallback);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null guard covers a call before initViews has bound the view.
        if (photosView != null) {
            photosView.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (photosView != null) {
            photosView.restoreState(savedInstanceState);
        }
    }
}
