/*
 * Lets the user choose who may see a post among three rows: open, restricted, and selected
 * classes. When KEY_FROM is FROM_ALL_CIRCLE, it instead edits the user's general browsing
 * privilege. The launching intent supplies title, tid, privilege and classes, and the privilege is
 * passed through BrowserPrivilegeEntity.getType before the rows and check icons are drawn from
 * privilege and selectedClasses. In all-circle mode the current setting is fetched first, with the
 * loading layout shown and the save button hidden. Clicks and server replies are handled by
 * separate listener and callback classes that are constructed with this activity.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BrowserPrivilegeEntity;
import com.belsatra.weixiao15748.model.jentity.ClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class CircleSettingActivity extends BaseActivity {

	/**
	 * Intent extra key read in initViews; the three FROM_ constants below are its values, and only
	 * FROM_ALL_CIRCLE changes behaviour here.
	 */
	public static final String KEY_FROM = "KEY_FROM";
	public static final int FROM_DEFAULT = 0;
	public static final int FROM_MEMBER = 1;
	public static final int FROM_ALL_CIRCLE = 2;

	private ImageView divider;
	private TextView openedText, closersText, classesText;		// 条目1、2、3的查看对象文字
	private LinearLayout openLayout, closeLayout, classLayout;	// 条目行控件
	private TextView openLabel, closeLabel, classLabel;			// 条目行标题
	private ImageView openIcon, closeIcon, classIcon;			// 条目行图标
	RelativeLayout loadingLayout;

	private long tid;
	public ArrayList<MyClassEntity> myClasses;			// 我的班级列表
	public ArrayList<ClassEntity> selectedClasses;		// 已选班级列表

	private CircleApi controller;
	private String classIds = "";
	String classNames = "";
	/**
	 * Checked by updatePrivilegeIcons: 32 marks the first row, 1 the second row and 16 the class
	 * row.
	 */
	int privilege;	// 可见权限
	/**
	 * Read with getIntExtra and compared against the int FROM_ constants.
	 */
	long from;		// 来自Activity类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_circle_setting);
		controller = new CircleApi();
		Intent intent = getIntent();
		String subTitle = intent.getStringExtra("title");
		// A missing or empty title extra falls back to the default heading.
		if (StringUtils.isEmpty(subTitle)) {
			subTitle = "谁可以看";
		}
		updateSubTitleTextBar(subTitle, getString(R.string.save), saveListener);
		divider = (ImageView)findViewById(R.id.iv_rb_line);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		classesText = (TextView)findViewById(R.id.tv_classes);
		openLayout = (LinearLayout)findViewById(R.id.ll_open);
		openLabel = (TextView)findViewById(R.id.tv_open);
		openedText = (TextView)findViewById(R.id.tv_opened);
		openIcon = (ImageView)findViewById(R.id.iv_open);
		closeLayout = (LinearLayout)findViewById(R.id.ll_close);
		closeLabel = (TextView)findViewById(R.id.tv_close);
		closersText = (TextView)findViewById(R.id.tv_closers);
		closeIcon = (ImageView)findViewById(R.id.iv_close);
		classLayout = (LinearLayout)findViewById(R.id.ll_class);
		classLabel = (TextView)findViewById(R.id.tv_class);
		classIcon = (ImageView)findViewById(R.id.iv_class);

		// Must be read before bindClickListeners, which relabels the rows in all-circle mode.
		from = intent.getIntExtra(KEY_FROM, 0);
		bindClickListeners();

		selectedClasses = (ArrayList<ClassEntity>) intent.getSerializableExtra("classes");
		tid = intent.getLongExtra("tid", 0);
		// Defaults to 32 when the extra is absent, before getType maps it.
		privilege = intent.getIntExtra("privilege", 32);

		privilege = BrowserPrivilegeEntity.getType(privilege);

		// Starts loading the user's class list behind a loading dialog, in both modes.
		fetchClassList();

		if (from == FROM_ALL_CIRCLE) {
			loadingLayout.setVisibility(View.VISIBLE);
			setRightTitleBarBtnVisable(View.GONE);
			loadAllClasses();
		} else {
			loadingLayout.setVisibility(View.GONE);
			updateClassesText();
			updatePrivilegeIcons();
		}

		// Non-teachers never see the class row or its divider.
		if (!SessionHelper.isTeacherRole()) {
			divider.setVisibility(View.GONE);
			classLayout.setVisibility(View.GONE);
		}
	}

	private void bindClickListeners() {
		openLayout.setOnClickListener(new PrivilegeOpenClickListener(this));
		closeLayout.setOnClickListener(new PrivilegeRestrictedClickListener(this));
		classLayout.setOnClickListener(new PrivilegeClassesClickListener(this));

		if (from == FROM_ALL_CIRCLE) {
			openLabel.setText("全部");
			closeLabel.setText("自己");
		}
	}

	final void updatePrivilegeIcons() {
		// For teachers, each of 32, 1 and 16 shows exactly one check icon; any other value leaves
		// the icons as they were.
		if (SessionHelper.isTeacherRole()) {
			if (privilege == 32) {
				openIcon.setVisibility(View.VISIBLE);
				closeIcon.setVisibility(View.GONE);
				classIcon.setVisibility(View.GONE);
			} else if (privilege == 1) {
				openIcon.setVisibility(View.GONE);
				closeIcon.setVisibility(View.VISIBLE);
				classIcon.setVisibility(View.GONE);
			} else if (privilege == 16) {
				openIcon.setVisibility(View.GONE);
				closeIcon.setVisibility(View.GONE);
				classIcon.setVisibility(View.VISIBLE);
			}
		} else {
			// Non-teachers have no class row, so a class value of 16 shows as the open row.
			if (privilege == 32 || privilege == 16) {
				openIcon.setVisibility(View.VISIBLE);
				closeIcon.setVisibility(View.GONE);
				classIcon.setVisibility(View.GONE);
			} else if (privilege == 1) {
				openIcon.setVisibility(View.GONE);
				closeIcon.setVisibility(View.VISIBLE);
				classIcon.setVisibility(View.GONE);
			}
		}


	}

	/**
	 * Built during field initialisation with this activity, so it exists before initViews hands it
	 * to the title bar.
	 */
	private View.OnClickListener saveListener = new PrivilegeSaveClickListener(this);

	private void loadAllClasses() {
		controller.getBrowserPrivilege(new PrivilegeInfoCallback(this));
	}

	/**
	 * In all-circle mode only fixed captions are set. Otherwise it rebuilds classNames and
	 * classIds from selectedClasses and finishes by refreshing the icons.
	 */
	final void updateClassesText() {
		if (from == FROM_ALL_CIRCLE) {
			openedText.setText(R.string.circle_see_1_2);
			closersText.setText(R.string.circle_see_2_2);
			classesText.setText(R.string.circle_see_3_2);
		} else {
			if (!SessionHelper.isTeacherRole()) {
				divider.setVisibility(View.GONE);
				classLayout.setVisibility(View.GONE);
			}
			if (SessionHelper.isTeacherRole()) {
				openedText.setText(R.string.circle_see_1_1);
			} else {
				openedText.setText(R.string.circle_see_1_1_student);
			}
			closersText.setText(R.string.circle_see_2_1);
			// Reset first so that repeated calls do not keep appending to the previous text.
			classNames = "";
			classIds = "";
			if (selectedClasses != null) {
				// 保存时传给服务器
				for (ClassEntity classEntity : selectedClasses) {
					classNames += classEntity.name;
					classNames += ",";
					classIds += classEntity.cid;
					classIds += ",";
				}

				// Only the names lose their trailing comma; an empty list leaves both strings
				// empty and shows the default caption.
				if (classNames.length() > 0) {
					classNames = classNames.substring(0, classNames.length() - 1);
				}

				if (TextUtils.isEmpty(classNames) ) {
					classesText.setText(R.string.circle_see_3_1);
				} else {
					classesText.setText("以下班级可见: " + classNames);
				}
			} else {
				// With no classes passed in, a default single class is built and the default
				// caption is shown.
				classIds = "";
				classNames = "";
				buildDefaultClass();
				classesText.setText(R.string.circle_see_3_1);
			}
		}
		updatePrivilegeIcons();
	}

	// 获取班级列表
	private void fetchClassList() {
		Dialog dialog = DialogHelper.createLoadingDialog(CircleSettingActivity.this);
		dialog.show();
		MyClassController.getInstance().loadMyClassList(true,new MyClassListCallback(this, dialog));
	}

	// 未传入班级时，默认使用第一个班级
	private void buildDefaultClass() {
		// Uses the first loaded class when myClasses is filled; otherwise both strings stay empty.
		if (myClasses != null && myClasses.size() > 0) {
			classIds = Long.toString(myClasses.get(0).tagid);
			classNames = myClasses.get(0).tagname;
		} else {
			classIds = "";
			classNames = "";
		}
		selectedClasses = new ArrayList<ClassEntity>();
		// The single entry pairs the session's cid with the chosen name, while classIds holds the
		// first class's tagid.
		ClassEntity classEntity = new ClassEntity(UserSession.getInstance().getCid(), classNames);
		selectedClasses.add(classEntity);
		classesText.setText(classNames);
	}

	/**
	 * Hands privilege, the cids string and the class list back to the caller with RESULT_OK, then
	 * closes.
	 */
	final void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("privilege", privilege);
		intent.putExtra("cids", classIds);
		intent.putExtra("classes", selectedClasses);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Saves the post-level setting for tid with the current privilege and classIds; the dialog is
	 * handed to the callback.
	 */
	final void submitSettings() {
		Dialog dialog = DialogHelper.createLoadingDialog(CircleSettingActivity.this);
		dialog.show();
		controller.setCirclePrivilege(tid, privilege, classIds, new SettingSaveCallback(this, dialog));
	}

	/**
	 * Saves the browser-wide privilege only; no class ids are sent.
	 */
	final void submitPrivilege() {
		Dialog dialog = DialogHelper.createLoadingDialog(CircleSettingActivity.this);
		dialog.show();
		controller.setBrowserPrivilege(privilege, new CircleCreatedCallback(this, dialog));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result with data is treated as a class choice: privilege becomes 16 and the
		// classes are replaced. A missing classes extra leads to the default-class path in
		// updateClassesText, and a cancel only redraws the icons.
		if (resultCode == RESULT_OK && data != null) {
			privilege = 16;
			selectedClasses = (ArrayList<ClassEntity>) data.getSerializableExtra("classes");
			this.updateClassesText();
		} else {
			updatePrivilegeIcons();
		}
	}

	@Override
	protected void onDestroy() {
		// Dropped on destroy so the API object is not held past the activity's life.
		controller = null;
		super.onDestroy();
	}

}
