/*
 * Lets the user pick a user type from two tappable options, either as a required step (isChange
 * false) or as an optional change (isChange true), chosen by an intent extra. The mode decides
 * whether the title-bar back button shows, whether one option is hidden, and whether the back key
 * leaves the screen or opens a confirm dialog. Taps and the change-user link go to listener
 * objects built with this activity. When a child screen returns RESULT_OK the activity closes,
 * passing RESULT_OK on only in change mode.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class ChooseUserTypeActivity extends BaseActivity {

    private LinearLayout userTypeLayout;
    private TextView teacherView;
    private TextView studentParentView;

    /**
     * Shared by both option views, so it can tell teacher from student/parent only by the view it
     * is handed.
     */
    private View.OnClickListener clickListener = new UserTypeClickListener(this);

    int userType;

    int type;

    Dialog loadingDialog;

    boolean isChange;

    Dialog accountErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_choose_user_type);

        userTypeLayout = (LinearLayout) findViewById(R.id.ll_user_type);
        teacherView = (TextView) findViewById(R.id.tv_teacher);
        studentParentView = (TextView) findViewById(R.id.tv_student_parent);
        teacherView.setOnClickListener(clickListener);
        studentParentView.setOnClickListener(clickListener);
        updateSubTitleBar("请选择", -1, null);
        setleftTitleBarBtnVisable(View.GONE);
        loadingDialog = DialogHelper.createLoadingDialog(this);

        isChange = getIntent().getBooleanExtra("isChange", false);
        if (isChange) {
            setleftTitleBarBtnVisable(View.VISIBLE);

            // In change mode one option is hidden: a session user type of 7 hides the teacher
            // option, and any other value hides the student/parent option.
            if (UserSession.getInstance().getUserType() == 7) {
                this.findViewById(R.id.tv_teacher).setVisibility(View.GONE);
            } else {
                this.findViewById(R.id.tv_student_parent).setVisibility(View.GONE);
            }
        }

        type = getIntent().getIntExtra("type", -1);

        this.findViewById(R.id.tv_change_user).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes this screen. In required mode no result is set, so the caller gets
        // the default RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            if (isChange) {
                setResult(Activity.RESULT_OK);
            }

            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key leaves only in change mode; in required mode it shows the confirm dialog
        // instead.
        if (isChange) {
            super.onBackPressed();
        } else {
            showAccountErrorDialog();
        }
    }

    private void showAccountErrorDialog() {
        // Built on the first back press and reused after that.
        if (accountErrorDialog == null) {
            accountErrorDialog = DialogHelper.createConfirmDialog(this, getString(R.string.account_not_ok), getString(R.string.ok), getString(R.string.cancel), new ChooseUserTypeDialogListener(this));
        }
        accountErrorDialog.show();
    }

    @Override
    public void finish() {
        // Runs on every close, including the one from onActivityResult, so each exit uses the same
        // stay/out animation pair.
        super.finish();
        this.overridePendingTransition(R.anim.anim_activity_stay, R.anim.anim_activity_main_out);
    }

}
