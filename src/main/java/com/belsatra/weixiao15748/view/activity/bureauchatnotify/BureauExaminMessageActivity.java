package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.request2.ExamMessageController;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageEntity;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.ExamineMessageAdapter;
import com.belsatra.weixiao15748.view.adapter.ExaminePagerAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingTrialAndDismissActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveTrialAndDismissActivity;
import com.belsatra.weixiao15748.view.activity.repairitems.RepairItemsTrialAndDismissActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.ArrayList;

/**
 * Approval inbox: a pager of pending items (pageList) above a paged list of messages
 * (messageList).
 */
public class BureauExaminMessageActivity extends BaseActivity{

    static final int APPLY_TYPE_LEAVE = 0;
    static final int APPLY_TYPE_CAR = 1;
    static final int APPLY_TYPE_REPAIR = 2;
    static final int APPLY_TYPE_OTHER = 3;
    static final int ACTION_APPROVE = 0;
    static final int ACTION_REFUSE = 1;
    static final int ACTION_TRANSFER = 2;
    boolean isNotifyOpen;
    int pageIndex = 0;
    private String title;

    long type;
    ExaminMessageEntity messageEntity;
    ArrayList<ExaminMessageItemEntity> messageList;
    ExamineMessageAdapter messageAdapter;
    ArrayList<ExaminMessageItemEntity> pageList = new ArrayList<ExaminMessageItemEntity>();

    private ExaminePagerAdapter pageAdapter;
    private ExaminMessageReceiver messageReceiver;
    private boolean firstLoad;

    Dialog dialog;
    RelativeLayout loadingLayout;
    private LinearLayout spreadPopLayout;
    private TextView todoText;
    private ImageView spreadIcon;
    private XListView listView;
    private RelativeLayout titleBar;
    private LinearLayout popLayout;
    ViewPager viewPager;
    TextView pageIndexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any load so the first non-empty pager result opens the notify panel once.
        firstLoad = true;

        initViews();
        initLayout();
        // Starts both loads; registration follows, so broadcasts arrive only after the first
        // request is sent.
        loadMessages(0);
        registerMessageReceiver();
    }

    private void initViews() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getLongExtra("type", 0);
    }

    private void initLayout() {
        setContentView(R.layout.activity_bureau_examin_message);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        spreadPopLayout = (LinearLayout) findViewById(R.id.ll_spread_pop);
        todoText = (TextView) findViewById(R.id.tv_todo);
        spreadIcon = (ImageView) findViewById(R.id.iv_todo_spread);

        titleBar = (RelativeLayout) findViewById(R.id.rl_title);

        popLayout = (LinearLayout) findViewById(R.id.ll_pop_all);
        viewPager = (ViewPager) findViewById(R.id.vp_todo_pop);
        pageIndexText = (TextView) findViewById(R.id.tv_page_index);
        listView = (XListView) findViewById(R.id.lv_mian);
        listView.setXListViewListener(new XListViewRefreshListener(this));
        listView.setOnItemClickListener(pageItemClickListener);
        listView.setHeaderBackgroundResource(R.color.common_bg);

        updateSubTitleBar(title, -1, null);

        dialog = DialogHelper.createLoadingDialog(this);
    }

    void loadMessages(int index){
        // Only a first-page load also refreshes the pending pager, with up to 100 items in one
        // request.
        if(index == 0){
            int limit = 100;
            ExamMessageController.getInstance().loadExamMessage(0, limit, 1, new ExaminMessageLoadCallback(this));
        }
        // Page size comes from a string resource and must parse as an integer, or this throws
        // NumberFormatException.
        int size = Integer.valueOf(BureauExaminMessageActivity.this.getString(R.string.size));
        ExamMessageController.getInstance().loadExamMessage(index, size, 0, new ExaminMessageRequestCallback(this, index));
    }

    public void setMessageEntity(ExaminMessageEntity entity) {
        // The old list is cleared before being replaced; adapters holding that same list see it
        // emptied.
        if(pageList.size() > 0) {
            pageList.clear();
        }
        // pageList may become null here if the entity's list is null; updateBadge would then
        // throw.
        pageList = entity.list;
    }

    final void markMessagesRead(){
        // The newest message is assumed first, so its dateline marks everything up to it as read
        // for this type.
        if(messageEntity.list != null && messageEntity.list.size() > 0) {
            long dateline = messageEntity.list.get(0).dateline;
            AccountManager.getInstance().setNotifyTime(type, dateline);
        }
    }

    void refreshMessageList(int index){
        // A non-zero index appends a further page; index 0 or no adapter yet rebuilds the list and
        // adapter.
        if(index != 0 && messageAdapter != null){
            messageList.addAll(messageEntity.list);
            messageAdapter.setEntities(messageList);
        }else{
            messageList = messageEntity.list;
            messageAdapter = new ExamineMessageAdapter(this, messageList);
            listView.setAdapter(messageAdapter);
        }
        // Pull-to-load-more is offered only while the server reports more pages.
        listView.setPullLoadEnable(messageEntity.hasNext);

        stopListRefresh();
    }

    final void setupViewPager(){
        // The adapter and its action listener are created once; later loads only swap its entities
        // and reattach it.
        if(pageAdapter == null) {
            pageAdapter = new ExaminePagerAdapter(this);
            pageAdapter.setEntities(pageList);
            viewPager.setAdapter(pageAdapter);

            pageAdapter.setListener(pageActionListener);
        }else {
            pageAdapter.setEntities(pageList);
            viewPager.setAdapter(pageAdapter);
        }

        // Resetting the adapter returns the pager to item 0, so the saved pageIndex is reapplied
        // here.
        updatePageIndicator();

        // The panel opens only on the first load that has pending items, not on every refresh.
        if(pageList.size() > 0 && firstLoad) {
            //第一次打开。
            showNotifyPanel();
            //当下次再进入时，已经不是第一此打开了。
            firstLoad = false;
        }
    }

    public void updatePageIndicator() {
        viewPager.setCurrentItem(pageIndex);
        // Setting the listener on every update replaces the earlier one, so only one is ever
        // active.
        viewPager.setOnPageChangeListener(new ExaminPageChangeListener(this));
        // Displays a one-based position, e.g. pageIndex 0 of 3 items shows as 1 and 3.
        String pageIndicator = getString(R.string.viewpager_indicator, pageIndex + 1, viewPager.getAdapter().getCount());
        pageIndexText.setText(pageIndicator);
    }

    final void updateBadge(){
        int count = pageList.size();
        spreadPopLayout.setOnClickListener(spreadClickListener);
        String msg = count + "个待办";
        todoText.setText(msg);
        // When no items are pending the panel is closed, but the badge still shows "0个待办".
        if(count <= 0) {
            hideNotifyPanel();
        }
    }

    final void updateEmptyTips(){
        // Requires messageAdapter to exist, so this runs only after refreshMessageList.
        if(messageAdapter.getCount() == 0){
            String showText =  "暂无消息";
            showTipsView(showText);
        }else {
            hideTipsView();
        }
    }

    private void stopListRefresh(){
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    private ExaminePagerAdapter.PagerItemListener pageActionListener = new ExaminActionListener(this);

    View.OnClickListener spreadClickListener = new ExaminSpreadClickListener(this);

	public void submitLeaveApproval(long msgIdx) {
        // The dialog is dismissed by the result callback, which also handles failures.
        dialog.show();

        LeaveRequests.getInstance().agreeLeave(0, msgIdx, new LeaveApprovalResultCallback(this));
	}

    public void openLeaveRefuse(long msgIdx) {
        Intent intent = new Intent(this, LeaveTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "请假驳回");
        // role 1 opens the target screen in refuse mode, role 0 in transfer mode.
        intent.putExtra("role", 1);
        startActivity(intent);
    }

    public void openLeaveTransfer(long msgIdx) {
        Intent intent = new Intent(this, LeaveTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "请假转审");
        intent.putExtra("role", 0);
        startActivity(intent);
    }

    public void submitCarApproval(long msgIdx) {
        dialog.show();

        CarPoolingController.getInstance().getCarPoolingApplications(0, msgIdx, new CarApprovalResultCallback(this));
	}

    public void openCarRefuse(long msgIdx) {
        Intent intent = new Intent(this, CarPoolingTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "驳回");
        intent.putExtra("role", 1);
        startActivity(intent);
    }

    public void openCarTransfer(long msgIdx) {
        Intent intent = new Intent(this, CarPoolingTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "转审");
        intent.putExtra("role", 0);
        startActivity(intent);
    }

    public void submitRepairApproval(long msgIdx) {
        dialog.show();

        RepairService.getInstance().repairApplyOk(0, msgIdx, "", new ExaminActionResultCallback(this));
	}

    public void openRepairRefuse(long msgIdx) {
        Intent intent = new Intent(this, RepairItemsTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "意见");
        intent.putExtra("role", 1);
        startActivity(intent);
    }

    public void openRepairTransfer(long msgIdx) {
        Intent intent = new Intent(this, RepairItemsTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "物品报修转送");
        intent.putExtra("role", 0);
        startActivity(intent);
    }

    public void submitOtherApproval(long msgIdx) {
        dialog.show();
        ApplicationController.getInstance().documentAgree(msgIdx, new OtherApprovalResultCallback(this));
	}

    public void openOtherRefuse(long msgIdx) {
        Intent intent = new Intent(this, CarPoolingTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "驳回");
        intent.putExtra("role", 1);
        // This type value tells the shared car-pooling screen to handle generic applications.
        intent.putExtra("type", 90001);
        startActivity(intent);
    }

    public void openOtherTransfer(long msgIdx) {
        Intent intent = new Intent(this, CarPoolingTrialAndDismissActivity.class);
        intent.putExtra("lid", msgIdx);
        intent.putExtra("title", "转审");
        intent.putExtra("type", 90001);
        intent.putExtra("role", 0);
        startActivity(intent);
    }

    public void handleApprovalResult(ResultEntity result){
        if(result.isResult()){
            // An approved item drops from the pager, so the index steps back to stay in range,
            // e.g. index 2 of 3 items becomes 1.
            if(pageIndex > 0)
                pageIndex --;
            loadMessages(0);
        }else {
            ToastUtils.showShortCustomText(result.getMessage());
        }
    }

    AdapterView.OnItemClickListener pageItemClickListener = new ExaminMessageItemClickListener(this);
    
    public void showNotifyPanel() {
    	popLayout.setVisibility(View.VISIBLE);
        spreadIcon.setImageResource(R.drawable.icon_examin_notify_close);
        isNotifyOpen = true;
    }
    
    public void hideNotifyPanel() {
    	popLayout.setVisibility(View.GONE);
        spreadIcon.setImageResource(R.drawable.icon_examin_notify_open);
        isNotifyOpen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterMessageReceiver();
    }

    private class ExaminMessageReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-empty action from the registered filter reloads from the first page.
            if(!StringUtils.isEmpty(intent.getAction())){
                if(pageIndex > 0)
                    pageIndex --;
                loadMessages(0);
            }
        }
    }

    private void registerMessageReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_LEAVE_REFUSE_TRANSMIT");
        filter.addAction("ACTION_CAR_REFUSE_OPERATION");
        filter.addAction("ACTION_REPAIR_REFUSE_OPERATION");
        filter.addAction("ACTION_STATUS_CHANGE");

        messageReceiver = new ExaminMessageReceiver();
        // Local broadcasts only; the matching unregister happens in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    private void unregisterMessageReceiver(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

}
