/*
 * Collects a teacher profile (name, gender, description and an optional identity photo) and
 * submits it with ClassManager.setupProfileTeacher; TeacherJoinCallback handles the reply. Helper
 * classes in this package share its package-visible fields: GenderCheckListener writes gender, the
 * callbacks dismiss loadingDialog and read isReset and name, and ExitDialogListener dismisses
 * exitDialog. Intent extras set the mode. The reset extra sends success through
 * JoinSuccessCallback instead of finishJoin, and the check extra hides the title back button and
 * turns Back into an exit prompt.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.BitmapUtils2;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class TeacherJoinActivity extends BaseActivity implements View.OnClickListener {

    Dialog loadingDialog;

    private final int pickImageRequestCode = 9;

    private EditText realNameEdit = null;
    private TextView changeUserView = null;
    private EditText descriptionEdit = null;
    private ImageView idFileView = null;
    private RadioGroup genderGroup = null;

    /**
     * Starts at 2, the value GenderCheckListener writes for the female button, so a group the user
     * never touches submits 2.
     */
    int gender = 2;
    private int userType = 0;
    private String description;
    /**
     * Stays null until an image is picked successfully, and submitInfo sends that null when no
     * photo was chosen.
     */
    private String idFilePath = null;
    String name;

    boolean isReset = false;
    /**
     * Comes from the check extra. When it is true, the title back button is hidden and
     * onBackPressed shows the exit dialog instead of leaving.
     */
    private boolean isCheck = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_teacher_join, null);
        setContentView(view);

        updateSubTitleBar(getString(R.string.account_setting), -1, null);

        Button doneButton = (Button) findViewById(R.id.btn_done);
        doneButton.setOnClickListener(this);

        realNameEdit = (EditText) findViewById(R.id.et_real_name);

        genderGroup = (RadioGroup) findViewById(R.id.rg_gander);
        genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));

        changeUserView = (TextView) findViewById(R.id.tv_change_user);
        changeUserView.setOnClickListener(this);

        descriptionEdit = (EditText) findViewById(R.id.et_description);

        idFileView = (ImageView) findViewById(R.id.iv_idfile);
        idFileView.setOnClickListener(this);

        loadingDialog = DialogHelper.createLoadingDialog(this);

        // The value -1 marks a missing extra, in which case the type stored in UserSession is
        // used.
        userType = getIntent().getIntExtra("userType", -1);
        if (userType == -1) {
            userType = UserSession.getInstance().getUserType();
        }
        isReset = getIntent().getBooleanExtra("reset", false);
        isCheck = getIntent().getBooleanExtra("check", false);
        if (isCheck) {
            setleftTitleBarBtnVisable(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_user:
                // A new confirm dialog is built on each tap, and ExitConfirmListener starts a new
                // login only for the positive button.
                Dialog confirmDialog = DialogHelper.createConfirmDialog(this, "您确定退出当前账号\n进入登录/注册页面么？", "退出", "取消", new ExitConfirmListener(this));
                confirmDialog.show();
                break;
            case R.id.btn_done:
                submitInfo();
                break;
            case R.id.iv_idfile:
                pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data or an unreadable stream throws inside the try. The exception is only logged,
        // and idFilePath keeps its previous value because it is assigned only after the save.
        try {
            Uri uri = data.getData();
            byte[] arrays = ImageUtils.readStreamToBytes(getContentResolver().openInputStream(Uri.parse(uri.toString())));

            // The compressed bitmap is written to the cache as idfile.et, and that path is what
            // gets uploaded. The preview is a separate thumbnail made from the same bytes.
            idFilePath = saveIdFile(BitmapUtils2.compressBitmap(arrays, 1024.0f));
            Bitmap bitmap = BitmapUtils2.createThumbnail(arrays, 500.0f);
            idFileView.setImageBitmap(bitmap);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickImageRequestCode);
    }

    private void submitInfo() {
        name = realNameEdit.getText().toString();
        description = descriptionEdit.getText().toString();
        // Only the name is required; an empty description and a null idFilePath are sent as they
        // are.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_set_name);
            return;
        }
        loadingDialog.show();
        ClassManager.getInstance().setupProfileTeacher(this.userType, this.gender, 1900, 1, 1, this.name, "", this.description, this.idFilePath, new TeacherJoinCallback(this));

    }

    private String saveIdFile(Bitmap bitmap) {
        String path = FileUtils.getCacheDirPath();
        ImageUtils.saveBitmap(bitmap, path, "idfile.et");
        return path + "idfile.et";
    }

    @Override
    public void onBackPressed() {
        if (isCheck) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    Dialog exitDialog;

    private void showExitDialog() {
        // Built once and cached, so ExitDialogListener can dismiss this same instance through the
        // field.
        if (exitDialog == null) {
            exitDialog = DialogHelper.createConfirmDialog(this, getString(R.string.account_not_ok), getString(R.string.ok), getString(R.string.cancel), new ExitDialogListener(this));
        }
        exitDialog.show();
    }

    /**
     * TeacherJoinCallback calls this on success when not in reset mode. It reports event 2003,
     * copies name, gender and userType into UserSession, opens the main tab screen, starts a
     * check-record load without a callback, and finishes.
     */
    final void finishJoin() {
        StatisticsManager.getInstance().report(2003);
        UserSession.getInstance().setUserName(name);
        UserSession.getInstance().setSex(gender);
        UserSession.getInstance().setUserType(userType);
        SessionHelper.startMainTabActivity(this, false);
        ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
        finish();
    }
}
