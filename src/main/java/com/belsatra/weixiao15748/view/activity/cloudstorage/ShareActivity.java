/*
 * Lets the user choose targets to share a file to, from a list fetched from the server. initData
 * reads the cloud, file and exclude ids, sets labels from the ClassManager feature flag and
 * attaches the selection listeners; loadShareList shows the loading layout and asks FileController
 * for the list with a ShareLoadCallback. shareList, selectedCount and allSelected are shared with
 * those listener and callback classes, which call checkAllSelected, updateSelectAllIcon and
 * updateTitleBar to keep the icons and confirm button current.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;
import com.belsatra.weixiao15748.view.adapter.ShareListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity {
    
    long cloudId;
    long fileId;
    private long excludeId;
    private boolean forCloud;
    /**
     * Read from the "isShareToSchool" extra for use by the listener classes.
     */
    boolean shareToSchool;
    
    /**
     * Recomputed from shareList by checkAllSelected and drawn by updateSelectAllIcon.
     */
    boolean allSelected;
    /**
     * Number of chosen targets; shown in the confirm button text and enabling it when above zero.
     */
    int selectedCount = 0;

   	private LinearLayout allSchoolLayout;		//所有学校布局
   	private LinearLayout schoolFilesLayout;		//学校文件布局
    private ImageView classAllSelectedIcon;		//全部是否选择
    ImageView schoolSelectedIcon;				//学校文件是否选择
    ListView schoolListView;					//学校列表
    private TextView rightButton;
    private TextView shareToText;
    private TextView topDepartmentText;
    private TextView shareTitleText;
    RelativeLayout loadingLayout;
    
    boolean hasSelection;
    /**
     * Stays null until the load callback fills it; updateTitleBar hides the confirm button while
     * it is null.
     */
    ArrayList<ShareEntity> shareList;
    ShareListAdapter shareAdapter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		// Runs before the list loads, so the confirm button starts hidden and shows plain "确定".
		updateTitleBar();
		loadShareList();
	}
	
	private void initData() {
		Intent intent = getIntent();
		cloudId = intent.getLongExtra("cid", 0L);
		fileId = intent.getLongExtra("fid", 0L);
		excludeId = intent.getLongExtra("exclude", 0L);
		forCloud = intent.getBooleanExtra("forCloud", false);		
		shareToSchool = intent.getBooleanExtra("isShareToSchool", false);
		
		setContentView(R.layout.activity_share);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		allSchoolLayout = (LinearLayout) findViewById(R.id.ll_all_school_files);
		schoolFilesLayout = (LinearLayout) findViewById(R.id.ll_school_files);
		schoolSelectedIcon = (ImageView) findViewById(R.id.iv_school_files_selected);
		classAllSelectedIcon = (ImageView) findViewById(R.id.iv_class_files_all_selected);
		schoolListView = (ListView) findViewById(R.id.lv_schools);		
		rightButton = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		shareToText = (TextView) findViewById(R.id.tv_share_to);
		topDepartmentText = (TextView) findViewById(R.id.tv_share_top_department);
		shareTitleText = (TextView) findViewById(R.id.tv_share_title);
		
		// The feature flag switches all three labels together between the bureau wording and the
		// school wording.
		if (ClassManager.getInstance().isFeatureEnabled()) {
			shareTitleText.setText("局内文件");
			shareToText.setText("局内文件");
			topDepartmentText.setText("部门文件");
		}else{
			shareTitleText.setText("学校文件");
			shareToText.setText("学校文件");
			topDepartmentText.setText("班级文件");
		}
		
		// Without a cloud id the all-school row is hidden, unless the check below shows it again.
		if (cloudId == 0) {
			allSchoolLayout.setVisibility(View.GONE);
		}
		// Runs after the cloud-id check, so it wins. For example forCloud false with cid 5 shows
		// the row and requests the list with cloud id 0 and exclude id 0.
		if (!forCloud) {
			allSchoolLayout.setVisibility(View.VISIBLE);
			cloudId = 0;
			excludeId = 0;
		}
		
		schoolFilesLayout.setOnClickListener(new ShareSelectToggleClickListener(this));
		classAllSelectedIcon.setOnClickListener(new ShareSelectAllClickListener(this));
		schoolListView.setOnItemClickListener(new ShareItemClickListener(this));
	}
	
	/**
	 * Stops at the first unselected entry. An empty list counts as all selected; shareList must be
	 * non-null.
	 */
	final void checkAllSelected() {
		for (int i = 0; i < shareList.size(); i++) {
			if (!shareList.get(i).selected) {
				allSelected = false;
				return;
			}
		}
		allSelected = true;
	}
	
	final void updateSelectAllIcon() {
		if (allSelected) {
			classAllSelectedIcon.setImageResource(R.drawable.rb_selected_p);
		} else {
			classAllSelectedIcon.setImageResource(R.drawable.rb_selected_d);
		}
	}
	
	final void updateTitleBar() {
		// The count is shown in the button, for example "确定(3)", and only then does the button get
		// a submit listener and white text.
		if (selectedCount > 0) {
			updateSubTitleTextBar("分享到", "确定("+selectedCount+")", new ShareSubmitClickListener(this));
			rightButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			updateSubTitleTextBar("分享到", "确定", null);
			rightButton.setTextColor(getResources().getColor(R.color.text_note_color));
		}
		// The confirm button appears only once a share list exists, even if it is empty.
		if (shareList == null) {
			setRightTextTitleBarBtnVisable(View.GONE);
		} else {
			setRightTextTitleBarBtnVisable(View.VISIBLE);
		}
	}
	
    
    private void loadShareList() {
    	// The loading layout is shown before the request starts.
    	loadingLayout.setVisibility(View.VISIBLE);
    	FileController.getInstance().getShareList(cloudId, fileId, excludeId, new ShareLoadCallback(this));
	}
}
