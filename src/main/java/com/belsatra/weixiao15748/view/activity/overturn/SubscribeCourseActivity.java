/*
 * Shows the form for applying to open the selected courses. onCreate reads the school, grade,
 * course ids, names and title from the intent, and fills in the user's name, the school name and
 * the locally stored phone. It then requests the school's info, which SchoolInfoCallback uses for
 * the logo and heading. Submitting goes through SubscribeSubmitClickListener, whose
 * SubscribeResultCallback shows a confirm dialog on success. That dialog's button calls
 * navigateToOverturnSchool. The package-private fields exist so those listener and callback
 * classes can read and update them.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

/**
 * 申请开通课程页面
 */
public class SubscribeCourseActivity extends BaseActivity {
    /**
     * Visible from initViews until SchoolInfoCallback hides it, and shown again while a submit
     * request is pending.
     */
    RelativeLayout loadingLayout;
    NetworkImageView schoolLogo;
    TextView invertedSchoolText;
    private TextView userNameText;
    private TextView schoolNameText;
    EditText contactInput;
    EditText reasonInput;
    private Button doneButton;
    /**
     * Comma-joined ids as built by ConfirmCoursesClickListener, e.g. "3,7", passed unchanged to
     * the subscribe request.
     */
    String courseIds;
    /**
     * schoolId and gradeId default to -1 when the intent lacks the extra.
     */
    long schoolId;
    long gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run first: it sets the content view and reads the intent values that
        // initData and loadSchoolInfo rely on.
        initViews();
        initData();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_subscribe_course, null);
        setContentView(contentView);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        schoolLogo = (NetworkImageView) findViewById(R.id.iv_avatar);
        invertedSchoolText = (TextView) findViewById(R.id.tv_inverted_school);
        userNameText = (TextView) findViewById(R.id.tv_name);
        schoolNameText = (TextView) findViewById(R.id.tv_school);
        TextView coursesText = (TextView) findViewById(R.id.tv_courses);
        contactInput = (EditText) findViewById(R.id.et_contact);
        reasonInput = (EditText) findViewById(R.id.et_reason);
        doneButton = (Button) findViewById(R.id.btn_done);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // -1 and null are passed for the title bar's right icon and its click listener.
        updateSubTitleBar(title, -1, null);
        schoolId = intent.getLongExtra("school", -1);
        gradeId = intent.getLongExtra("grade", -1);
        courseIds = intent.getStringExtra("course");
        String names = intent.getStringExtra("checkedNames");
        // Names come pre-joined with commas from the picker and are shown as-is.
        coursesText.setText(names);
    }

    private void initData() {
        userNameText.setText(UserSession.getInstance().getUserName());
        schoolNameText.setText(AppConstants.schoolEduName);
        // 取本地记录的联系电话
        contactInput.setText(UserSession.getInstance().getPhone());

        // The request is asynchronous; the loading layout stays visible until SchoolInfoCallback
        // runs.
        loadSchoolInfo();

        doneButton.setOnClickListener(new SubscribeSubmitClickListener(this));
    }

    /**
     * 加载学校信息
     */
    private void loadSchoolInfo() {
        OverturnController.getInstance().invertedSchool(schoolId, new SchoolInfoCallback(this));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an OverturnSchoolActivity already in the back stack,
     * closing the pages above it, rather than stacking a new copy.
     */
    final void navigateToOverturnSchool() {
        Intent intent = new Intent(SubscribeCourseActivity.this, OverturnSchoolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        List<ModuleEntity> moudles = ModuleManager.getInstance().getModules();
        String title = "";
        // The title is the name of the module whose type is 12. If several match, the last one
        // wins, and with no match it stays an empty string.
        for (ModuleEntity entity : moudles) {
            if (entity.type == 12) {
                title = entity.name;
            }
        }
        intent.putExtra("title", title);

        startActivity(intent);
    }

}
