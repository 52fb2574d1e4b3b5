/*
 * Shows four role options with a single check mark and returns the picked role to the caller. The
 * incoming "role" extra decides which mark shows first; -1, or any other value outside 0 to 3,
 * shows none. A tap switches the mark, stores the role, sets the result and finishes, but only
 * when the tapped row differs from the current role.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * Role picker. It returns the chosen role (0 all, 1 teachers who joined the class, 2 those who
 * have not, 3 student) as a "role" extra with RESULT_OK.
 */
public class SiftClassMasterActivity extends BaseActivity {

	/**
	 * This is the default when the launcher gives no role. It matches no branch, so no mark is
	 * shown.
	 */
	private static final int ROLE_NONE = -1;
	private ImageView allCheck;
	private ImageView teacherCheck;
	private ImageView parentCheck;
	private ImageView studentCheck;
	
	private int role;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	private void initViews() {
		setContentView(R.layout.activity_sift_class_master);
		updateSubTitleBar(getString(R.string.sift_members), -1, null);
		allCheck = (ImageView) findViewById(R.id.iv_all_check);
		teacherCheck = (ImageView) findViewById(R.id.iv_teacher_check);
		parentCheck = (ImageView) findViewById(R.id.iv_parent_check);
		studentCheck = (ImageView) findViewById(R.id.iv_student_check);
		role = getIntent().getIntExtra("role", ROLE_NONE);
		if (role == 0) {
			showCheck(R.id.iv_all_check);
		} else if (role == 1) {
			showCheck(R.id.iv_teacher_check);
		} else if (role == 2) {
			showCheck(R.id.iv_parent_check);
		} else if (role == 3) {
			showCheck(R.id.iv_student_check);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	/**
	 * Tapping the row that is already selected does nothing, and the screen stays open. The
	 * ll_other_teacher row maps to role 2 and to the parent check mark.
	 */
	public void onClick(View v) {
		Intent data = new Intent();
		switch (v.getId()) {
		case R.id.ll_all:
			if (role != 0) {
				showCheck(R.id.iv_all_check);
				role = 0;
				data.putExtra("role", role);
				setResult(RESULT_OK, data);
				finish();
			}
			break;
		case R.id.ll_class_teacher:
			if (role != 1) {
				showCheck(R.id.iv_teacher_check);
				role = 1;
				data.putExtra("role", role);
				setResult(RESULT_OK, data);
				finish();
			}
			break;
		case R.id.ll_other_teacher:
			if (role != 2) {
				showCheck(R.id.iv_parent_check);
				role = 2;
				data.putExtra("role", role);
				setResult(RESULT_OK, data);
				finish();
			}
			break;
		case R.id.ll_student:
			if (role != 3) {
				showCheck(R.id.iv_student_check);
				role = 3;
				data.putExtra("role", role);
				setResult(RESULT_OK, data);
				finish();
			}
			break;
		}		
	}
	
	/**
	 * Hides all four marks, then shows the one for viewId, which must name one of the four check
	 * marks.
	 */
	private void showCheck(int viewId) {
		allCheck.setVisibility(View.GONE);
		teacherCheck.setVisibility(View.GONE);
		parentCheck.setVisibility(View.GONE);
		studentCheck.setVisibility(View.GONE);
		ImageView imageView = (ImageView) findViewById(viewId);
		imageView.setVisibility(View.VISIBLE);
	}
}
