/*
 * Shows the members of one class in a list and lets the user narrow it by role. onCreate builds
 * the views, then asks MyClassController for the class's teachers, passing the current user's id
 * and a ClassMasterListCallback. refreshList pushes mMasters into the adapter, either whole or
 * filtered by roleFilter. The filter button hands off to siftClickListener, and onActivityResult
 * either reapplies a chosen filter or refetches. The right title button stays hidden while a load
 * is pending and reappears once refreshList runs.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMasterEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ClassMasterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级成员列表，可按角色筛选
 */
public class ClassMasterActivity extends BaseActivity {
	
	/**
	 * Set to this activity in initViews and handed to the adapter as its context.
	 */
	private Context context;
	private ClassMasterAdapter mAdapter;
	
	/**
	 * Read from the "cid" extra, or -1 when the extra is absent. It is sent both to the teachers
	 * request and to the adapter.
	 */
	private long classId;
	
	private ListView listView;
	RelativeLayout mLoadingLayout;

	/**数据变量*/
	List<ClassMasterEntity> mMasters = new ArrayList<ClassMasterEntity>();
	
	/**数据变量*/
	int roleFilter = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private void loadData() {
		fetchMasters();
	}

	private void initViews() {
		context = this;
		classId = getIntent().getLongExtra("cid", -1);
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.activity_class_master, null);
		setContentView(view);
		updateSubTitleTextBar(getString(R.string.class_master), getString(R.string.sift), siftClickListener);
		setRightTitleBarBtnVisable(View.GONE);

		listView = (ListView)findViewById(R.id.lv_members);
		mLoadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		// The loading overlay shows from the start. It is hidden only by refreshList, or by a
		// filter result that carries no data.
		mLoadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void fetchMasters() {
		long uid = UserSession.getInstance().getUid();
		// The user id comes from the session singleton at call time, so a refetch after
		// onActivityResult uses whichever user is current then.
		MyClassController.getInstance().teachers(classId, uid, new ClassMasterListCallback(this));
	}

	//状态判断
	final void refreshList() {
		// roleFilter 0 shows every member, 1 keeps entries whose grade is not -1, and 2 keeps only
		// grade -1. Any other value, such as -1 from a missing "role" extra, matches neither
		// branch and shows an empty list. With grades 3, -1 and 5, filter 1 shows two rows and
		// filter 2 shows one.
		setRightTitleBarBtnVisable(View.VISIBLE);
		
		if (roleFilter == 0) {
			mLoadingLayout.setVisibility(View.GONE);
			// The adapter is created on the first call only. Later calls swap its list and
			// invalidate it so the ListView redraws.
			if (mAdapter == null) {
				mAdapter = new ClassMasterAdapter(mMasters, classId, context);
				listView.setAdapter(mAdapter);
			} else {
				mAdapter.setMasters(mMasters);
				mAdapter.notifyDataSetInvalidated();
			}
		} else {
			// A new list is built on each call and mMasters is never trimmed, so returning to
			// filter 0 brings everyone back.
			List<ClassMasterEntity> filteredMasters = new ArrayList<ClassMasterEntity>();
			if(roleFilter == 1){
				StatisticsManager.getInstance().report(8009);	
				if (mMasters != null && !mMasters.isEmpty()) {
					for (ClassMasterEntity cm : mMasters) {
						if (cm.grade != -1) filteredMasters.add(cm);
					}
				}
			}else if(roleFilter == 2){
				StatisticsManager.getInstance().report(8010);	
				if (mMasters != null && !mMasters.isEmpty()) {
					for (ClassMasterEntity cm : mMasters) {
						if (cm.grade == -1) filteredMasters.add(cm);
					}
				}
			}
			mLoadingLayout.setVisibility(View.GONE);
			if (mAdapter == null) {
				mAdapter = new ClassMasterAdapter(filteredMasters, classId, context);
				listView.setAdapter(mAdapter);
			} else {
				mAdapter.setMasters(filteredMasters);
				mAdapter.notifyDataSetInvalidated();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; a cancelled result leaves the list and loading state as they
		// were.
		if (resultCode == RESULT_OK) {
			mLoadingLayout.setVisibility(View.VISIBLE);
			setRightTitleBarBtnVisable(View.GONE);
			
			// Request code 0 carries a new role filter, applied locally without a network call.
			// Any other request code refetches from the server.
			if (requestCode == 0) {
				if (data != null) {
					roleFilter = data.getIntExtra("role", -1);
					refreshList();
				} else {
					// Without data there is no filter choice, so the overlay and title button are
					// restored at once.
					mLoadingLayout.setVisibility(View.GONE);
					setRightTitleBarBtnVisable(View.VISIBLE);
				}
			} else {
				fetchMasters();
			}
		}
	}

	/**
	 * Field initializers run when the activity object is constructed, before onCreate, so this
	 * listener exists when initViews hands it to the title bar.
	 */
	private View.OnClickListener siftClickListener = new SiftClassMasterClickListener(this);

	@Override
	public void finish() {
		// The caller gets RESULT_OK only when the adapter reports its data was modified; otherwise
		// the default result stands.
		if (mAdapter != null && mAdapter.isModified()) {
			setResult(RESULT_OK);
		}
		super.finish();
	}

}
