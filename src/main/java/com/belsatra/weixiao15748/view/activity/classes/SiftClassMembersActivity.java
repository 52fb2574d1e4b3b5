/*
 * Lets the user choose which member role to filter by (all, teacher, parent or student) and
 * returns the choice to the caller. The caller passes the current role and roleName extras, and
 * initView marks the row whose localized name equals roleName. onClick either sends back a new
 * role/roleName pair with RESULT_OK or, when the tapped row is already selected, finishes without
 * setting a result. showCheckIcon leaves one check icon visible at a time.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 选取某一种身份的成员列表
 */
public class SiftClassMembersActivity extends BaseActivity {

    /**
     * Role value sent back for "all", and the default when the caller passes no role extra.
     */
    private static final int NO_ROLE = -1;
    
    private ImageView allCheck;
    private ImageView teacherCheck;
    private ImageView parentCheck;
    private ImageView studentCheck;
    /**
     * Role code returned to the caller: 7 for teacher, 6 for parent, 0 for student and NO_ROLE for
     * all.
     */
    private int role;
    /**
     * Localized display name of the current selection; a value that StringUtils.isEmpty accepts
     * means all members.
     */
    private String roleName;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_sift_class_members);
        updateSubTitleBar(getString(R.string.sift_members), -1, null);
        allCheck = (ImageView) findViewById(R.id.iv_all_check);
        teacherCheck = (ImageView) findViewById(R.id.iv_teacher_check);
        parentCheck = (ImageView) findViewById(R.id.iv_parent_check);
        studentCheck = (ImageView) findViewById(R.id.iv_student_check);
        Intent data = getIntent();
        role = data.getIntExtra("role", NO_ROLE);
        roleName = data.getStringExtra("roleName");
        // The selection is found by comparing roleName with the localized role strings. A
        // non-empty name that matches none of them leaves the icons as the layout defines them.
        if(StringUtils.isEmpty(roleName)) {
            showCheckIcon(R.id.iv_all_check);
        } else {
            if(roleName.equals(getString(R.string.user_type_teacher))) {
                showCheckIcon(R.id.iv_teacher_check);
            } else if(roleName.equals(getString(R.string.user_type_parent))) {
                showCheckIcon(R.id.iv_parent_check);
            } else if(roleName.equals(getString(R.string.user_type_student))) {
                showCheckIcon(R.id.iv_student_check);
            }
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        Intent data = new Intent();
        switch (v.getId()) {
            case R.id.ll_all:
                // A result is set only when the selection changes. Tapping "all" while it is
                // already selected finishes with no result set, so the caller receives the default
                // cancel code.
                if(!StringUtils.isEmpty(roleName)) {
                    showCheckIcon(R.id.iv_all_check);
                    roleName = "";
                    role = NO_ROLE;
                    data.putExtra("role", role);
                    data.putExtra("roleName", roleName);
                    setResult(RESULT_OK, data);
                }
                this.finish();
                break;
            case R.id.ll_teacher: {
                String name = getString(R.string.user_type_teacher);
                // Example: if the screen opened with roleName equal to the teacher string, tapping
                // this row skips the block and just finishes. If roleName was empty, the tap
                // returns role 7 with the teacher name.
                if(StringUtils.isEmpty(roleName) || !roleName.equals(name)) {
                    showCheckIcon(R.id.iv_teacher_check);
                    roleName = name;
                    role = 7;
                    data.putExtra("role", role);
                    data.putExtra("roleName", roleName);
                    setResult(RESULT_OK, data);
                }
                this.finish();
            }
                break;
            case R.id.ll_parent: {
                String name = getString(R.string.user_type_parent);
                if(StringUtils.isEmpty(roleName) || !roleName.equals(name)) {
                    showCheckIcon(R.id.iv_parent_check);
                    roleName = name;
                    role = 6;
                    data.putExtra("role", role);
                    data.putExtra("roleName", roleName);
                    setResult(RESULT_OK, data);
                }
                this.finish();
            }
                break;
            case R.id.ll_student: {
                String name = getString(R.string.user_type_student);
                if(StringUtils.isEmpty(roleName) || !roleName.equals(name)) {
                    showCheckIcon(R.id.iv_student_check);
                    roleName = name;
                    role = 0;
                    data.putExtra("role", role);
                    data.putExtra("roleName", roleName);
                    setResult(RESULT_OK, data);
                }
                this.finish();
            }
                break;
            default:
        }
    }

    /**
     * All four icons are hidden first, so only the view found by viewId stays visible; viewId is
     * expected to be one of the four check icon ids.
     */
    private void showCheckIcon(int viewId) {
        allCheck.setVisibility(View.GONE);
        teacherCheck.setVisibility(View.GONE);
        parentCheck.setVisibility(View.GONE);
        studentCheck.setVisibility(View.GONE);
        ImageView iv = (ImageView) findViewById(viewId);
        iv.setVisibility(View.VISIBLE);
    }
}
