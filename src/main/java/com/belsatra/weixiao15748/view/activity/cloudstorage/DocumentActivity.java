/*
 * Shows cloud documents in three tabs (all, pictures, files), each with its own XListView,
 * DocumentAdapter and FileListEntity. switchTab makes one list visible and calls loadList when
 * that tab has no adapter yet. bindList then creates or refreshes the adapter for a given filter.
 * currentTab is shared state: loadList sends it as the filter, and bindList uses it to decide
 * whether to touch the empty tip. Local add or delete broadcasts and a successful return from file
 * details drop adapters, so the next load builds them again.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.model.jentity.FileListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.DocumentAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentActivity extends BaseActivity {
	
	/**
	 * Local broadcast actions: an add resets to the all tab, and a delete reloads the current tab
	 * with every adapter dropped.
	 */
	public static final String actionDeleteDocument = "ACTION_DELETE_DOCUMENT";
	public static final String actionAddDocument = "ACTION_ADD_DOCUMENT";
	
	/**
	 * Request code for the file details screen; only a RESULT_OK return triggers a reload.
	 */
	static final int REQUEST_FILE_DETAILS = 134;

    private Context context;

    private ActionReceiver actionReceiver;

    private String title;
    /**
     * 0 when the cid extra is missing; it selects list type 0 in loadList and markFoundRead
     * instead of markClassLast in onCreate.
     */
    long classId;
    private long memberId;
    boolean isMaster;
    boolean isShareToSchool;

    /**
     * Index of the visible tab: 0 all, 1 pictures, 2 files. It is also the filter that loadList
     * sends, so it must hold the wanted tab before loadList runs.
     */
    int currentTab = 0;

    private TextView tabAll;
    private TextView tabPic;
    private TextView tabFile;

    XListView listAll;
    XListView listPic;
    XListView listFile;

    private RelativeLayout titleBarRight;
    RelativeLayout loadingLayout;

    DocumentAdapter allAdapter;
    DocumentAdapter picAdapter;
    DocumentAdapter fileAdapter;

    /**
     * Page data per tab; bindList does nothing for a tab whose entity is still null.
     */
    FileListEntity allList;
    FileListEntity picList;
    FileListEntity fileList;

    /**
     * Built on the first showPopup and reused afterwards.
     */
    PopupWindow popupWindow;

    FileEntity selectedFile;

    /**
     * These listeners are created at field initialisation, so they already exist when initViews
     * attaches them.
     */
    View.OnClickListener tabClickListener = new DocumentTabClickListener(this);
    
    private XListView.XListViewListener listListener = new DocumentListListener(this);
    
    private AdapterView.OnItemClickListener itemClickListener = new DocumentItemClickListener(this);
    
    View.OnClickListener popupClickListener = new DocumentPopupClickListener(this);

    /**
     * Static forwarder to finishLoading, usable by other classes in this package.
     */
    static void access$3300(DocumentActivity activity, XListView view) {
        activity.finishLoading(view);
    }

    /**
     * Static forwarder to switchTab, usable by other classes in this package.
     */
    static void access$3900(DocumentActivity activity, int position) {
        activity.switchTab(position);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: readIntent sets classId before initViews and switchTab read it, and
        // switchTab starts the first load of the all tab because no adapter exists yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        readIntent();
        initViews();
        switchTab(currentTab);
        subscribeReceiver();
        // Without a class, the read mark goes through markFoundRead; otherwise it goes through
        // markClassLast for this member and class.
        if (classId == 0) {
            RedDotManager.getInstance().markFoundRead(36L, 0L);
        } else {
        	RedDotManager.getInstance().markClassLast(memberId, classId, 0L);
        }
    }

    private void readIntent() {
        // Missing extras default to 0 or false, so an absent cid means no class.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        classId = intent.getLongExtra("cid", 0);
        memberId = intent.getLongExtra("mid", 0);
        isMaster = intent.getBooleanExtra("isMaster", false);
        isShareToSchool = intent.getBooleanExtra("isShareToSchool", false);
    }

    private void initViews() {
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // Stays hidden until switchTab shows it for a tab's first load.
        loadingLayout.setVisibility(View.GONE);

        tabAll = (TextView) findViewById(R.id.tv_document_all);
        tabPic = (TextView) findViewById(R.id.tv_document_pic);
        tabFile = (TextView) findViewById(R.id.tv_document_file);
        
        tabAll.setOnClickListener(tabClickListener);
        tabPic.setOnClickListener(tabClickListener);
        tabFile.setOnClickListener(tabClickListener);

        titleBarRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);

        listAll = (XListView) findViewById(R.id.lv_document_all);
        listPic = (XListView) findViewById(R.id.lv_document_pic);
        listFile = (XListView) findViewById(R.id.lv_document_file);
        
        listAll.setXListViewListener(listListener);
        listPic.setXListViewListener(listListener);
        listFile.setXListViewListener(listListener);

        listAll.setOnItemClickListener(itemClickListener);
        listPic.setOnItemClickListener(itemClickListener);
        listFile.setOnItemClickListener(itemClickListener);

        updateSubTitleBar(title, R.drawable.icon_add_right, new DocumentClickListener(this));
        
        // The statistics report is sent only inside a class.
        if (classId != 0) {
        	StatisticsManager.getInstance().report(8036);
        }
    }
    
    /**
     * Each branch highlights one tab (white text on the selected tab, blue on the others) and
     * shows only its list. It then loads page 0 when that tab's adapter is null, or shows or hides
     * the empty tip by the adapter's count. Positions outside 0 to 2 change nothing. loadList
     * filters by currentTab, not by position, so callers keep the two equal.
     */
    void switchTab(int position) {
        if (position == 0) {
            tabAll.setSelected(true);
            tabPic.setSelected(false);
            tabFile.setSelected(false);
            tabAll.setTextColor(getResources().getColor(R.color.white));
            tabPic.setTextColor(getResources().getColor(R.color.blue_common));
            tabFile.setTextColor(getResources().getColor(R.color.blue_common));
            listAll.setVisibility(View.VISIBLE);
            listPic.setVisibility(View.GONE);
            listFile.setVisibility(View.GONE);
            if (allAdapter == null) {
                loadingLayout.setVisibility(View.VISIBLE);
                hideTipsView();
                loadList(0);
            } else {
                if (allAdapter.getCount() == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    showTipsView("暂无文件");
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    hideTipsView();
                }
            }
        } else if (position == 1) {
            tabAll.setSelected(false);
            tabPic.setSelected(true);
            tabFile.setSelected(false);
            tabAll.setTextColor(getResources().getColor(R.color.blue_common));
            tabPic.setTextColor(getResources().getColor(R.color.white));
            tabFile.setTextColor(getResources().getColor(R.color.blue_common));
            listAll.setVisibility(View.GONE);
            listPic.setVisibility(View.VISIBLE);
            listFile.setVisibility(View.GONE);
            if (picAdapter == null) {
                loadingLayout.setVisibility(View.VISIBLE);
                hideTipsView();
                loadList(0);
            } else {
                if (picAdapter.getCount() == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    showTipsView("暂无文件");
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    hideTipsView();
                }
            }
        } else if (position == 2) {
            tabAll.setSelected(false);
            tabPic.setSelected(false);
            tabFile.setSelected(true);
            tabAll.setTextColor(getResources().getColor(R.color.blue_common));
            tabPic.setTextColor(getResources().getColor(R.color.blue_common));
            tabFile.setTextColor(getResources().getColor(R.color.white));
            listAll.setVisibility(View.GONE);
            listPic.setVisibility(View.GONE);
            listFile.setVisibility(View.VISIBLE);
            if (fileAdapter == null) {
                loadingLayout.setVisibility(View.VISIBLE);
                hideTipsView();
                loadList(0);
            } else {
                if (fileAdapter.getCount() == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    showTipsView("暂无文件");
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    hideTipsView();
                }
            }
        }
    }


    /**
     * Requests one page of 20 entries for the visible tab. For example, inside a class on the
     * pictures tab, loadList(0) sends listType 1, filter 1, page 0 and size 20. The filter and
     * page number are handed to DocumentLoadCallback with the request.
     */
    final void loadList(int pageNo) {
        final  int filter = currentTab;
        final int listType = (classId == 0 ? 0 : 1);
        FileController.getInstance().getFileList(classId, listType, filter, pageNo,
            20, new DocumentLoadCallback(this, filter, pageNo));
    }
    /**
     * Stops the refresh and load-more indicators on the visible tab's list only.
     */
    final void refreshList() {
        if (currentTab == 0) {
            listAll.stopLoadMore();
            listAll.stopRefresh();
        } else if (currentTab == 1) {
        	listPic.stopLoadMore();
        	listPic.stopRefresh();
        } else if (currentTab == 2) {
        	listFile.stopLoadMore();
        	listFile.stopRefresh();
        }
    }
    
    /**
     * Stops both indicators on the given list and stamps the refresh time in MM-dd HH:mm form.
     */
    void finishLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
    }

    /**
     * filter picks which tab's entity and adapter are updated, independently of the visible tab.
     * The first bind creates the adapter and attaches it, and later binds replace the files and
     * notify. Pull-to-load-more follows hasNext. The empty tip changes only when the bound tab is
     * the visible one, so a background tab's result cannot show or hide the tip for another tab.
     */
    final void bindList(int filter) {
        switch (filter) {
            case 0:
                if (allList != null) {
                    if (allAdapter == null) {
                        allAdapter = new DocumentAdapter(this, allList.list, classId, isMaster, isShareToSchool);
                        listAll.setAdapter(allAdapter);
                    } else {
                        allAdapter.setFiles(allList.list);
                        allAdapter.notifyDataSetChanged();
                    }
                    listAll.setPullLoadEnable(allList.hasNext);
                    if (currentTab == 0) {
                        // A null list counts as empty.
                        if (allList.list == null || allList.list.isEmpty()) {
                            showTipsView("暂无文件");
                        } else {
                            hideTipsView();
                        }
                    }
                }
                break;
            case 1:
                if (picList != null) {
                    if (picAdapter == null) {
                        picAdapter = new DocumentAdapter(this, picList.list, classId, isMaster, isShareToSchool);
                        listPic.setAdapter(picAdapter);
                    } else {
                        picAdapter.setFiles(picList.list);
                        picAdapter.notifyDataSetChanged();
                    }
                    listPic.setPullLoadEnable(picList.hasNext);
                    if (currentTab == 1) {
                        if (picList.list == null || picList.list.isEmpty()) {
                            showTipsView("暂无文件");
                        } else {
                            hideTipsView();
                        }
                    }
                }
                break;
            case 2:
                if (fileList != null) {
                    if (fileAdapter == null) {
                        fileAdapter = new DocumentAdapter(this, fileList.list, classId, isMaster, isShareToSchool);
                        listFile.setAdapter(fileAdapter);
                    } else {
                        fileAdapter.setFiles(fileList.list);
                        fileAdapter.notifyDataSetChanged();
                    }
                    listFile.setPullLoadEnable(fileList.hasNext);
                    if (currentTab == 2) {
                        if (fileList.list == null || fileList.list.isEmpty()) {
                            showTipsView("暂无文件");
                        } else {
                            hideTipsView();
                        }
                    }
                }
                break;
        }
    }

    final void showPopup() {
        if (popupWindow == null) {
        	// The layout is chosen by ClassManager's feature flag only when the window is first
        	// built; later calls reuse that choice.
        	View view = null;
        	if (ClassManager.getInstance().isFeatureEnabled()) {
        		view = LayoutInflater.from(this).inflate(R.layout.layout_document_popup_edu, null);
        	} else {
        		view = LayoutInflater.from(this).inflate(R.layout.layout_document_popup, null);
        	}
            // Focusable popup; outside touches plus a background drawable let a tap outside close
            // it.
            popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            view.findViewById(R.id.ll_document_popup_pic).setOnClickListener(popupClickListener);
            view.findViewById(R.id.ll_document_popup_file).setOnClickListener(popupClickListener);
            view.findViewById(R.id.ll_document_popup_list).setOnClickListener(popupClickListener);
            view.findViewById(R.id.ll_document_popup_local).setOnClickListener(popupClickListener);
        }
        // Drops down below the title bar's right-hand area.
        popupWindow.showAsDropDown(titleBarRight);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_FILE_DETAILS is handled here; every code is still passed on to super.
        switch (requestCode) {
            case DocumentActivity.REQUEST_FILE_DETAILS:
                if (resultCode == Activity.RESULT_OK) {
                    reloadAfterChange(1);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribeReceiver();
    }

    /**
     * Mode 1 drops all three adapters and reloads page 0 of the current tab without switching
     * tabs. The other tabs reload when next selected, because their adapters are null. Any other
     * mode moves to the all tab and drops only its adapter, so switchTab starts a fresh load with
     * the loading layout shown.
     */
    private void reloadAfterChange(int mode) {
        if (mode == 1) {
        	allAdapter = null;
        	picAdapter = null;
        	fileAdapter = null;
            loadList(0);
        } else {
            currentTab = 0;
            allAdapter = null;
            switchTab(currentTab);
        }
    }
    
    /**
     * Maps the add action to mode 0 and the delete action to mode 1; empty or unknown actions are
     * ignored.
     */
    private class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtils.isEmpty(action)) {
                if (action.equals(actionAddDocument)) {
                	reloadAfterChange(0);
                } else if (action.equals(actionDeleteDocument)) {
                	reloadAfterChange(1);
                }
            }
        }

    }
        
    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through that manager in this
     * app arrive; onDestroy unregisters the same receiver.
     */
    private void subscribeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionAddDocument);
        filter.addAction(actionDeleteDocument);
        actionReceiver = new ActionReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
    }

    private void unsubscribeReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
    }
    
}
