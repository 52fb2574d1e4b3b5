/*
 * Shows the classes the user can join, or graduated classes when the "classtype" extra is nonzero,
 * and reacts to the screens it starts. onCreate binds the views. initData then reads the intent
 * extras, sets the title bar and asks MyClassController for the classes, passing a callback that
 * receives this activity. The adapter and class list are package-private, so same-package helpers
 * such as that callback and the two click listeners can reach them. A child screen's result either
 * marks one class as applied, reloads the list with a year-grade filter, or passes the result up
 * and closes this screen.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.JoinClassAdapter;

import java.util.List;

public class JoinClassListActivity extends BaseActivity{
	ListView classListView;
	/**
	 * Both the adapter and the class list stay null until set from outside this class.
	 * onActivityResult checks both before use, and onResume checks the adapter.
	 */
	JoinClassAdapter classAdapter;
	List<JoinClassEntity> classes;
	RelativeLayout loadingLayout;
	Context context;
	private int classType;
	int type;
	long cid;
	PopupWindow popupWindow;
	/**
	 * Holds the last year-grade filter returned by the filter screen. The first load uses an empty
	 * filter.
	 */
	String yearGrade = "";
	
	private View.OnClickListener moreClickListener = new JoinClassListClickListener(this);
	private View.OnClickListener popupClickListener = new JoinClassListMenuClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(8002);
		initViews();
		initData();
	}
	
	private void initViews() {
		context = this;
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_join_class_list, null);
		setContentView(contentView);
		classListView = (ListView) findViewById(R.id.lv_classes);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
		// The loading overlay starts visible. This class only ever turns it on, here and before a
		// reload.
		loadingLayout.setVisibility(View.VISIBLE);
	}

	private void initData() {
		classType = getIntent().getIntExtra("classtype", 0);
		type = getIntent().getIntExtra("type", 0);
		cid = getIntent().getLongExtra("cid", 0);
		// When classType is 0 the title comes from the module's list title, and any other value
		// gets a fixed title. Both titles get the more icon, wired to moreClickListener.
		if (classType == 0) {
			updateSubTitleBar(ModuleManager.getInstance().getListTitle(), R.drawable.icon_more, moreClickListener);
		} else {
			updateSubTitleBar("已毕业班级", R.drawable.icon_more, moreClickListener);
		}
		// When this flag is on, the title bar is set again with no right icon and a null listener,
		// so the more menu is not offered.
		if(ClassManager.getInstance().isFeatureEnabled()){
			updateSubTitleBar(ModuleManager.getInstance().getListTitle(), -1, null);
		}
		setRightTitleBarBtnVisable(View.GONE);
		// The first load uses an empty year-grade filter and shows the loading UI.
		this.loadClasses("", classType, true);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void sendClassChangedBroadcast() {
		final Intent intent = new Intent("CLASS_CHANGED");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	private void loadClasses(String yeargrade, final int classType, boolean showLoadingUI) {
		MyClassController.getInstance().loadClassMemberByRole(yeargrade, classType, new JoinClassListLoadCallback(this, classType, showLoadingUI));
	}
	
	final void showPopup() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.layout_class_list_popup, null);
		if (popupWindow == null) {
			// The popup is built once and then reused. The last constructor argument makes it
			// focusable. A background drawable, here one wrapping a null bitmap, is set so that
			// touching outside the popup dismisses it.
			popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
			contentView.findViewById(R.id.ll_sift).setOnClickListener(popupClickListener);
			contentView.findViewById(R.id.ll_graduate).setOnClickListener(popupClickListener);
		}
		
		// For school types that are not formal, the sift entry and its divider line are hidden.
		if (!ClassManager.getInstance().isFormalSchoolType()) {
			contentView.findViewById(R.id.ll_sift).setVisibility(View.GONE);
			contentView.findViewById(R.id.iv_line).setVisibility(View.GONE);
		}
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		// The popup drops down under the right-hand area of the sub title bar.
		popupWindow.showAsDropDown(layout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A result that is not RESULT_OK, or that carries no data, is ignored.
		if (intent == null || resultCode != RESULT_OK) {
			return;
		}

		// For 1003, the returned cid is compared with each class's tagid, and only the first match
		// gets applied = 1 before the list redraws. For example, a returned cid of 57 with classes
		// tagged 12 and 57 marks the second class. The CLASS_CHANGED broadcast is sent even when
		// no list has loaded yet.
		if (requestCode == 1003) {
			if (intent != null) {
				if (classAdapter != null && classes != null) {
					// This local cid shadows the field that was read from the launch intent.
					final long cid = intent.getLongExtra("cid", 0);
					for (JoinClassEntity junior : classes) {
						if (cid == junior.tagid) {
							junior.applied = 1;
							break;
						}
					}
					classAdapter.notifyDataSetChanged();
				}
			}
			sendClassChangedBroadcast();
		}else if(requestCode == 0){
			loadingLayout.setVisibility(View.VISIBLE);
			setRightTitleBarBtnVisable(View.GONE);
			yearGrade = intent.getStringExtra("yeargrade");
			loadClasses(yearGrade, classType, true);
		} else if (requestCode == 2) {
			setResult(resultCode, intent);
			finish();
		}     
	}
	
	@Override
	protected void onResume() {
		// The rows are redrawn on return so that changes made to the shared entities while away
		// are shown.
		if (classAdapter != null)
			classAdapter.notifyDataSetChanged();
		super.onResume();
	}
}
