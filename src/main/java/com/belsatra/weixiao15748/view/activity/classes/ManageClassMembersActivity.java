/*
 * Lists a class's members and lets the user narrow the list by role. onCreate runs initData first,
 * which reads the intent, inflates the layout and sets either a plain title or a title with a
 * filter button. It then runs initViews, which asks MyClassController for the members of this
 * class as seen by the session user. The callback given this activity can set the package-private
 * members list and call refreshMemberList, which filters by roleName locally and feeds
 * ClassMemberAdapter. A role picked on a child screen refilters the loaded list, any other
 * successful result reloads from the server, and finish reports RESULT_OK when the adapter says
 * its data changed.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ClassMemberAdapter;
import com.belsatra.weixiao15748.view.customview.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class ManageClassMembersActivity extends BaseActivity{

	  
	public static final int ROLE_ALL = 0;
	public static final int ROLE_TEACHER = 1;
	ListView memberListView;
	
	List<ClassMemberManagementEntity> members;
	ClassMemberAdapter memberAdapter;
	
	Context context;
	RelativeLayout loadingLayout;
	long cid;
	String roleName;
	boolean isMaster;
	boolean hideFilter;
	/**
	 * The value is -1 until a role is picked, and it is sent unchanged with each member request.
	 */
	int role = -1;
	int type;
	PopupWindow filterPopup;
	/**
	 * This view anchors the filter popup and starts out invisible.
	 */
	LinearLayout rightButton;
	private View.OnClickListener filterClickListener = new ManageClassMembersClickListener(this);
	
	/**
	 * The popup is built once with four labels and then reused. RoleItemClickListener receives
	 * this activity so it can act on the choice.
	 */
	final void showFilterPopup() {
		if(filterPopup == null){
			String[] items = new String[] { "全部成员", "老师", "家长", "学生" };
			filterPopup = ListPopup.createListPopup(this, items, new RoleItemClickListener(this));
			
		}
		filterPopup.showAsDropDown(rightButton);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(8007);
		// initData runs first so that cid and the views are set before loadMembers sends its
		// request.
		initData();
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private void initViews() {
		loadMembers();
	}
	
	private void initData() {
		context = this;
		Intent intent = this.getIntent();
		cid = intent.getLongExtra("cid", 0);
		String title = intent.getStringExtra("title");
		this.isMaster = intent.getBooleanExtra("isMaster", false);
		this.hideFilter = intent.getBooleanExtra("hideFilter", false);
		type = intent.getIntExtra("type", 0);
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_manage_class_members, null);
		setContentView(contentView);
		if (hideFilter) {
			updateSubTitleBar(title, -1, null);
		} else {
			updateSubTitleTextBar(title, getString(R.string.sift), filterClickListener);
		}
		rightButton = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		rightButton.setVisibility(View.INVISIBLE);
		memberListView = (ListView) findViewById(R.id.lv_members);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	//全员0,老师1,家长2,学生3
	private void loadMembers() {
		// The request sends cid, the session uid and the current role.
		long uid = UserSession.getInstance().getUid();
		MyClassController.getInstance().classMembers(cid, uid, role, new ManageClassMembersCallback(this));
	}
	
	/**
	 * Builds the visible list from the members already loaded, without a network call. An empty
	 * roleName shows the whole list. A null or empty members list with a roleName gives an empty
	 * list.
	 */
	final void refreshMemberList(){
		List<ClassMemberManagementEntity> rolemembers = new ArrayList<ClassMemberManagementEntity>();
		if (!hideFilter) {
			setRightTitleBarBtnVisable(View.VISIBLE);
		}
		if (StringUtils.isEmpty(roleName)){
			loadingLayout.setVisibility(View.GONE);
			// The adapter is created only once. Later calls give it the new list and invalidate
			// it.
			if (memberAdapter == null) {
				memberAdapter = new ClassMemberAdapter(members, cid, type, context, isMaster);
				memberListView.setAdapter(memberAdapter);
			} else {
				memberAdapter.setMembers(members);
				memberAdapter.notifyDataSetInvalidated();
			}
		}else {
			if(members != null && !members.isEmpty()) {
				// For "老师", a member is also kept when its role is "督学" or "管理员". For any other
				// name the role must match exactly. For example, roles [老师, 家长, 管理员] keep the
				// first and the third.
				if (roleName.equals("老师")) {
					for (ClassMemberManagementEntity member : members) {
						if (member.role.equals(roleName) || member.role.equals("督学") || member.role.equals("管理员")) {
							rolemembers.add(member);
						}
					}
				}else {
					for (ClassMemberManagementEntity member : members) {
						if (member.role.equals(roleName)) {
							rolemembers.add(member);
						}
					}
				}
				
			}
			loadingLayout.setVisibility(View.GONE);
			if (memberAdapter == null) {
				memberAdapter = new ClassMemberAdapter(rolemembers, cid, type, context, isMaster);
				memberListView.setAdapter(memberAdapter);
			} else {
				memberAdapter.setMembers(rolemembers);
				memberAdapter.notifyDataSetInvalidated();
			}
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only successful results are acted on. Each one first shows the loading overlay and hides
		// the filter button.
		if (resultCode == RESULT_OK) {
			loadingLayout.setVisibility(View.VISIBLE);
			if (!hideFilter) {
				setRightTitleBarBtnVisable(View.GONE);
			}
			// For 0, the role screen returned a role and a roleName, and the loaded list is
			// refiltered locally; role only affects the next request. Without data, the overlay
			// and the button are restored.
			if (requestCode == 0) {
				if (intent != null) {
					role = intent.getIntExtra("role", -1);
					roleName = intent.getStringExtra("roleName");
					refreshMemberList();
				} else {
					loadingLayout.setVisibility(View.GONE);
					if (!hideFilter) {
						setRightTitleBarBtnVisable(View.VISIBLE);
					}
				}
			} else {  
				// Any other successful request code reloads from the server with the current role.
				loadMembers();
			}
		}   
	}
	
	@Override
	public void finish() {
		// The caller is told to refresh only when the adapter reports a change. Otherwise the
		// result is left as it was, which is RESULT_CANCELED by default.
		if (memberAdapter != null  && memberAdapter.isDataChanged()) {
			setResult(RESULT_OK);
		}
		super.finish();
	}
}
