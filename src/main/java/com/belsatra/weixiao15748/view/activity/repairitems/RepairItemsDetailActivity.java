/*
 * Shows one repair request and lets the viewer act on it. onCreate reads the request id and other
 * extras, then builds the list and its inflated header, then asks RepairService for the detail
 * through RepairItemsDetailCallback, and then registers a local broadcast receiver. refreshActions
 * works from the detail field: it sets which action buttons appear, by auditor flag, state and
 * submitter, then fills the header and the process list. RepairItemsTrialAndDismissActivity
 * broadcasts refuseAction after a successful operation, and the receiver then shows the loading
 * layout and reloads. The receiver stays registered from onCreate until onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.RepairItemsDetailEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LeaveDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class RepairItemsDetailActivity extends BaseActivity {
    /**
     * The receiver registered in onCreate listens for this action, and
     * RepairItemsTrialAndDismissActivity sends it after a successful submit, so both classes must
     * use this same constant.
     */
    public static final String refuseAction = "ACTION_REPAIR_REFUSE_OPERATION";

    /**
     * Package-visible and null until set from outside this class; while it is null, bindDetail
     * fills nothing and only hides the carbon views, and refreshActions does nothing.
     */
    RepairItemsDetailEntity detail;
    private String title;
    private int type;

    private RefuseReceiver refuseReceiver;

    private ListView listView;
    RelativeLayout loadingLayout;
    private TextView titleView;
    private TextView timeView;
    private TextView thingView;
    private TextView placeView;
    private TextView telView;
    private TextView reasonView;
    private TextView carbonView;
    private TextView priorityView;
    private ImageView statusImage;
    private ImageView carbonImage;
    private RelativeLayout picsLayout;
    private LinearLayout carbonLayout;
    private LinearLayout telLayout;
    private LinearLayout approveLayout;
    private LinearLayout repairPicLayout;
    private TextView agreeButton;
    private TextView refuseButton;
    private TextView transmitButton;
    private LeaveDetailAdapter processAdapter;

    /**
     * Nine slots filled in order from iv_photo_1 to iv_photo_9 by initHeaderView, so bindPictures
     * can show at most nine pictures.
     */
    private NetworkImageView[] pictureViews = new NetworkImageView[9];

    /**
     * Read from the "lid" extra with a default of 0, and sent as the request id on every
     * loadDetail call, including reloads triggered by the broadcast.
     */
    long repairId;

    private long lastId;
    private long memberId;

    /**
     * A single listener instance is shared by the accept, refuse and transmit buttons and the
     * phone row.
     */
    private View.OnClickListener clickListener = new DetailButtonClickListener(this);
    Dialog loadingDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_items_detail);
        // Extras must be read before initViews, because initViews puts title into the bar, and
        // before loadDetail, which sends repairId.
        initIntentData();
        initViews();
        loadDetail();
        this.registerRefuseReceiver();
    }

    private void initIntentData() {
        title = "物品报修详情";
        repairId = getIntent().getLongExtra("lid", 0);
        memberId = getIntent().getLongExtra("mid", 0);
        lastId = getIntent().getLongExtra("last", 0);
        type = getIntent().getIntExtra("type", 0);
        // isFromNotification comes from BaseActivity. When it is set, the red dot is marked using
        // the memberId and lastId extras, and notice 11 is cleared only when the class feature is
        // enabled. Otherwise, notifications of type 14 are cancelled.
        if (isFromNotification) {
            RedDotManager.getInstance().markApplyLast(10013L, memberId, lastId);
            if (ClassManager.getInstance().isFeatureEnabled()) {
                ChatMessageManager.getInstance().clearNotice(11);
            }
        } else {
            AppNotificationManager.getInstance().cancelByType(14);
        }
    }

    private void initViews() {
        this.updateSubTitleTextBar(title, null, null);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        // Stays visible while the first load runs; the refuse receiver makes it visible again
        // before each reload.
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView)findViewById(R.id.lv_list);
        approveLayout = (LinearLayout)findViewById(R.id.ll_approve);
        agreeButton = (TextView)findViewById(R.id.tv_approve_agree);
        refuseButton = (TextView)findViewById(R.id.tv_approve_refuse);
        transmitButton = (TextView)findViewById(R.id.tv_approve_transmit);
        agreeButton.setOnClickListener(clickListener);
        refuseButton.setOnClickListener(clickListener);
        transmitButton.setOnClickListener(clickListener);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        // Must run after listView is assigned above, because the header is attached to it.
        initHeaderView();
    }

    private void initHeaderView() {
        View head = LayoutInflater.from(this).inflate(R.layout.header_repair_detail, null);
        titleView = (TextView)head.findViewById(R.id.tv_title);
        timeView = (TextView)head.findViewById(R.id.tv_time);
        thingView = (TextView)head.findViewById(R.id.tv_thing);
        placeView = (TextView)head.findViewById(R.id.tv_place);
        reasonView = (TextView)head.findViewById(R.id.tv_reason);
        telView = (TextView)head.findViewById(R.id.tv_tel);
        carbonLayout = (LinearLayout)head.findViewById(R.id.ll_carbon);
        telLayout = (LinearLayout)head.findViewById(R.id.ll_tel);
        telLayout.setOnClickListener(clickListener);
        carbonView = (TextView)head.findViewById(R.id.tv_carbon);
        priorityView = (TextView)head.findViewById(R.id.tv_prority);

        statusImage = (ImageView)head.findViewById(R.id.iv_status);
        carbonImage = (ImageView)head.findViewById(R.id.iv_carbon);
        picsLayout = (RelativeLayout)head.findViewById(R.id.rl_pics);
        repairPicLayout = (LinearLayout) head.findViewById(R.id.ll_repair_pic);

        pictureViews[0] = (NetworkImageView)head.findViewById(R.id.iv_photo_1);
        pictureViews[1] = (NetworkImageView)head.findViewById(R.id.iv_photo_2);
        pictureViews[2] = (NetworkImageView)head.findViewById(R.id.iv_photo_3);
        pictureViews[3] = (NetworkImageView)head.findViewById(R.id.iv_photo_4);
        pictureViews[4] = (NetworkImageView)head.findViewById(R.id.iv_photo_5);
        pictureViews[5] = (NetworkImageView)head.findViewById(R.id.iv_photo_6);
        pictureViews[6] = (NetworkImageView)head.findViewById(R.id.iv_photo_7);
        pictureViews[7] = (NetworkImageView)head.findViewById(R.id.iv_photo_8);
        pictureViews[8] = (NetworkImageView)head.findViewById(R.id.iv_photo_9);

        // The header is added while no adapter is set yet, since the adapter is first set in
        // refreshActions; older Android releases require headers to be added before setAdapter.
        // Passing false makes the header row not selectable.
        listView.addHeaderView(head, null, false);
    }

    /**
     * Fills the header from detail. When detail is null, every field is skipped, but bindCarbons
     * still runs and hides the carbon views.
     */
    private void bindDetail() {
        if (detail != null) {
            titleView.setText(detail.title);
            if (!StringUtils.isEmpty(detail.note)) {
                reasonView.setText(detail.note);
            } else {
                reasonView.setVisibility(View.GONE);
            }
            // dateline is multiplied by 1000 before formatting, so a dateline of 1500000000 is
            // passed on as 1500000000000.
            timeView.setText("报修日期:  " + DateUtils.formatDateTimeMinute(detail.dateline * 1000L));
            thingView.setText("报修物品:  " + detail.name);
            placeView.setText("维修地点:  " + detail.address);
            telView.setText(detail.mobile);
            // Maps state ids to icons: 1 finished, 2 turned down, 3 recalled, 0 or 4 waiting, 6 or
            // 7 accepted. Any other id hides the icon.
            if (detail.state.id == 1) {
                statusImage.setImageResource(R.drawable.icon_accepts_finish);
            } else if (detail.state.id == 2) {
                statusImage.setImageResource(R.drawable.icon_leave_turn_down);
            } else if (detail.state.id == 3) {
                statusImage.setImageResource(R.drawable.icon_leave_recall);
            } else if (detail.state.id == 0 || detail.state.id == 4) {
                statusImage.setImageResource(R.drawable.icon_repair_wait);
            } else if (detail.state.id == 6 || detail.state.id == 7) {
                statusImage.setImageResource(R.drawable.icon_accepts);
            } else {
                statusImage.setVisibility(View.GONE);
            }
            if (detail.priority.id == 1) {
                priorityView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, so the priority label keeps its space in the header.
                priorityView.setVisibility(View.INVISIBLE);
            }
            // The picture grid and its container are shown or hidden together, and bindPictures
            // runs only when at least one picture exists.
            if (detail.pictures != null && detail.pictures.size() != 0) {
                picsLayout.setVisibility(View.VISIBLE);
                repairPicLayout.setVisibility(View.VISIBLE);
                this.bindPictures();
            } else {
                picsLayout.setVisibility(View.GONE);
                repairPicLayout.setVisibility(View.GONE);
            }
        }
        this.bindCarbons();
    }

    /**
     * Collects every picture URL into one array, then fills the nine slots. For example, with 3
     * pictures, slots 0 to 2 load URLs 0 to 2 and slots 3 to 8 are hidden. Each click listener
     * receives the full URL array and its own slot index. If there are more than nine pictures,
     * all URLs go into the array but only the first nine are displayed.
     */
    private void bindPictures() {
        int size = 0;
        String[] urls = null;
        if (detail.pictures != null) {
            size = detail.pictures.size();
            urls = new String[size];
            for (int i = 0; i < size; i++) {
                urls[i] = detail.pictures.get(i).url;
            }
        }
        for (int i = 0; i < 9; i++) {
            if (i < size) {
                pictureViews[i].setVisibility(View.VISIBLE);
                pictureViews[i].setDefaultImageResId(R.drawable.img_school_news);
                pictureViews[i].setErrorImageResId(R.drawable.img_school_news);
                pictureViews[i].setImageUrl(detail.pictures.get(i).url, MainApplication.getPhotoLoader());
                pictureViews[i].setOnClickListener(new RepairItemsDetailImageClickListener(this, urls, i));
            } else {
                pictureViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void bindCarbons() {
        // A null detail, a null list or an empty list all hide both the icon and the row, and no
        // click listener is attached.
        if (detail == null || detail.carbons == null || detail.carbons.isEmpty()) {
            carbonImage.setVisibility(View.GONE);
            carbonLayout.setVisibility(View.GONE);
            return;
        }
        carbonImage.setVisibility(View.VISIBLE);
        carbonLayout.setVisibility(View.VISIBLE);
        carbonLayout.setOnClickListener(new RepairItemsDetailSeeInformClickListener(this));
        // Lists at most two names, then the total count if there are more
        StringBuilder sb = new StringBuilder();
        int size = 0;
        for (RepairItemsDetailEntity.Carbons member : detail.carbons) {
            size++;
            sb.append(member.name).append(",");
            if (size >= 2) {
                break;
            }
        }
        // For example, names A, B and C leave "A,B," in the builder; the trailing comma is cut to
        // give "A,B", and the total check below then makes it "A,B等3人". A single name A ends up as
        // "A".
        String carbonText = sb.toString();
        if (carbonText.endsWith(",")) {
            carbonText = carbonText.substring(0, carbonText.length() - 1);
        }
        // size is reset here, because the loop above stopped counting at two.
        size = detail.carbons.size();
        if (size > 2) {
            carbonText = carbonText + "等" + size + "人";
        }
        carbonView.setText(carbonText);
    }

    /**
     * Auditors see accept, refuse and transmit buttons when the state is 0 or 4, and "resolved"
     * plus transmit, with refuse hidden, when the state is 6 or 7. Every other case hides the
     * action bar. Separately, the submitter gets a cancel action in the title bar for states 0 and
     * 4. When detail is null, nothing changes, and hideTipsView is not reached.
     */
    final void refreshActions() {
        if (detail != null) {
            if (detail.isAuditor == 1
                    && (detail.state.id == 0 || detail.state.id == 4)) {
                approveLayout.setVisibility(View.VISIBLE);
                agreeButton.setVisibility(View.VISIBLE);
                agreeButton.setText("受理");
                refuseButton.setVisibility(View.VISIBLE);
                transmitButton.setVisibility(View.VISIBLE);
                transmitButton.setText("转送");
            } else if (detail.isAuditor == 1
                    && (detail.state.id == 6 || detail.state.id == 7)) {
                approveLayout.setVisibility(View.VISIBLE);
                agreeButton.setVisibility(View.VISIBLE);
                agreeButton.setText("已解决");
                refuseButton.setVisibility((View.GONE));
                transmitButton.setVisibility(View.VISIBLE);
                transmitButton.setText("转送");
            } else {
                approveLayout.setVisibility(View.GONE);
            }
            // Compares the request's uid with the logged-in user's uid, so only the submitter can
            // cancel, and only while the request is still waiting.
            if (detail.uid == UserSession.getInstance().getUid()
                    && (detail.state.id == 0 || detail.state.id == 4)) {
                this.updateSubTitleTextBar(title, "撤销", new RepairItemsDetailActionClickListener(this));
            }
            bindDetail();
            // The adapter is created on the first call only. Later calls, such as reloads after
            // the broadcast, swap in the new process list and notify the existing adapter.
            if (this.processAdapter == null) {
                this.processAdapter = new LeaveDetailAdapter(detail.process, this);
                listView.setAdapter(this.processAdapter);
            } else {
                this.processAdapter.setProgressList(detail.process);
                this.processAdapter.notifyDataSetChanged();
            }
            hideTipsView();
        }
    }

    /**
     * Public, so code outside this class can trigger a reload; the result goes to a
     * RepairItemsDetailCallback that holds this activity.
     */
    public void loadDetail() {
        RepairService.getInstance().loadRepairApplyDetail(repairId, new RepairItemsDetailCallback(this));
    }

    /**
     * Asks the user to confirm cancelling; the positive and negative choices are handled by
     * DetailConfirmDialogListener, which holds this activity.
     */
    final void showCancelDialog() {
        DialogHelper.createConfirmDialog(this, "确定撤销?",
                "是", "否", new DetailConfirmDialogListener(this)).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        this.unregisterRefuseReceiver();
    }

    private  void registerRefuseReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(refuseAction);
        refuseReceiver = new RefuseReceiver();
        // LocalBroadcastManager delivers only broadcasts sent within this app process, such as the
        // one from RepairItemsTrialAndDismissActivity.
        LocalBroadcastManager.getInstance(this).registerReceiver(refuseReceiver, intentFilter);
    }

    private void unregisterRefuseReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refuseReceiver);
    }

    private class RefuseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Checks for an empty action before comparing, so a broadcast without an action does
            // not trigger a reload.
            if (!StringUtils.isEmpty(action) && action.equals(refuseAction)) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadDetail();
            }
        }
    }

    /**
     * Only delegates to the superclass; no result is handled here.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
