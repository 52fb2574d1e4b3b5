/*
 * Loads and shows one document approval record: its approval process fills the list rows, under a
 * header with the title, note, status, carbon-copy names and attached files. onCreate runs
 * readExtras, initViews, loadDetail and registerStatusReceiver in that order, so the views exist
 * before the asynchronous request from loadDetail answers through DetailLoadCallback. bindDetail
 * renders whatever the detail field holds. The package-visible fields and final methods can be
 * reached from the listener and callback classes in this package. A local broadcast carrying
 * STATUS_CHANGE_ACTION shows the loading layer and requests the detail again.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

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

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LeaveDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 文件详情页
 */
public class DocumentApprovalDetailActivity extends BaseActivity {
    // 标题
    private String title;
    // 列表
    private ListView listView;
    // 审批布局
    private LinearLayout approveLayout;
    // 同意，拒绝，转审
    private TextView agreeButton, refuseButton, transmitButton;
    // 标题、备注
    private TextView titleView, expertView;
    // 状态
    private ImageView statusImage;
    // 抄送布局
    private LinearLayout carbonLayout;
    // 抄送分割线，抄送文本
    private ImageView carbonLineImage;
    private TextView carbonText;
    // 文件预览布局
    private LinearLayout previewLayout;
    // 列表适配器
    private LeaveDetailAdapter adapter;
    // 等待页
    RelativeLayout loadingLayout;
    Dialog loadingDialog;
    // 文件id
    long lid;
    //文件type
    private int type;
    private long mid;
    private long lastId;
    // 详情
    CarpoolingDetailEntity detail;
    // 广播
    private DetailStatusReceiver statusReceiver;
    /**
     * Public, and the list screen registers for the same literal, so one local broadcast with this
     * action refreshes both the detail and the list.
     */
    public static final String STATUS_CHANGE_ACTION = "ACTION_STATUS_CHANGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
        initViews();
        loadDetail();
        registerStatusReceiver();
    }
    /**
     * Reads the record ids from the intent, each defaulting to 0 when missing, then clears
     * notification state. When opened from a notification, it passes mid and lastId to
     * RedDotManager, and it clears a chat notice only if ClassManager reports the feature enabled.
     * Otherwise it cancels notifications by type.
     */
    private void readExtras() {
        lid = getIntent().getLongExtra("lid", 0);
        type = getIntent().getIntExtra("type", 0);
        mid = getIntent().getLongExtra("mid", 0);
        lastId = getIntent().getLongExtra("last", 0);
        if (isFromNotification) {
            RedDotManager.getInstance().markApplyLast(10014L, mid, lastId);
            if (ClassManager.getInstance().isFeatureEnabled()) {
                ChatMessageManager.getInstance().clearNotice(11);
            }
        } else {
            AppNotificationManager.getInstance().cancelByType(15);
        }
    }
    private void initViews() {
        setContentView(R.layout.activity_document_approval_detail);
        title = "文件详情";
        updateSubTitleTextBar(title, null, null);
        listView = (ListView)findViewById(R.id.lv_list);
        approveLayout = (LinearLayout)findViewById(R.id.ll_approve);
        agreeButton = (TextView)findViewById(R.id.tv_agree);
        refuseButton = (TextView)findViewById(R.id.tv_refuse);
        transmitButton = (TextView)findViewById(R.id.tv_transmit);
        // clickListener is a field initializer, so it already exists when initViews runs from
        // onCreate; the three buttons share this one instance.
        agreeButton.setOnClickListener(clickListener);
        refuseButton.setOnClickListener(clickListener);
        transmitButton.setOnClickListener(clickListener);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadingDialog = DialogHelper.createLoadingDialog(DocumentApprovalDetailActivity.this);
        initHeader();
    }

    private void initHeader() {
        // Inflated with no parent and added as a list header, so it scrolls with the process rows;
        // this happens in initViews, before bindDetail calls setAdapter.
        View viewHeader = LayoutInflater.from(this).inflate(R.layout.header_document_approval, null);
        titleView = (TextView)viewHeader.findViewById(R.id.tv_title);
        expertView = (TextView)viewHeader.findViewById(R.id.tv_expert);
        statusImage = (ImageView)viewHeader.findViewById(R.id.iv_status);
        carbonLineImage = (ImageView)viewHeader.findViewById(R.id.iv_carbon_line);
        carbonText = (TextView)viewHeader.findViewById(R.id.tv_carbon);
        carbonLayout = (LinearLayout)viewHeader.findViewById(R.id.ll_carbon);
        previewLayout = (LinearLayout)viewHeader.findViewById(R.id.ll_document_preview);
        listView.addHeaderView(viewHeader);
    }

    final void loadDetail() {
        // Requests the detail for lid asynchronously; the result arrives in DetailLoadCallback,
        // not here, and this is also the reload path the status receiver uses.
        ApplicationController.getInstance().documentApprovalDetail(lid, new DetailLoadCallback(this));
    }

    /**
     * Does nothing while detail is null. The approve bar with agree, refuse and 转审 shows only when
     * isAuditor is 1 and the state id is 0 or 4, so isAuditor 1 with state 2 hides it. The
     * title-bar 撤销 action is added only when the record's uid equals the logged-in uid under those
     * same states.
     */
    final void bindDetail() {
        if (detail != null) {
            if (detail.isAuditor == 1 && (detail.state.id == 0L || detail.state.id == 4L)) {
                approveLayout.setVisibility(View.VISIBLE);
                agreeButton.setVisibility(View.VISIBLE);
                refuseButton.setVisibility(View.VISIBLE);
                transmitButton.setVisibility(View.VISIBLE);
                transmitButton.setText("转审");
            } else {
                approveLayout.setVisibility(View.GONE);
            }
            if (detail.uid == UserSession.getInstance().getUid() && (detail.state.id == 0L || detail.state.id == 4L)) {
                updateSubTitleTextBar(title, "撤销", new DetailRefreshClickListener(this));
            }
            bindHeader();
            // The adapter is built once; later loads hand the new process list to the same adapter
            // and refresh it instead of setting a new adapter on the list.
            if (adapter == null) {
                adapter = new LeaveDetailAdapter(detail.process, DocumentApprovalDetailActivity.this);
                listView.setAdapter(adapter);
            } else {
                adapter.setProgressList(detail.process);
                adapter.notifyDataSetChanged();
            }
            hideTipsView();
        }
    }

    /**
     * Fills the title, note and status icon from detail, then rebinds the carbon row and file rows
     * on every call. State ids map as follows: 0 or 4 gives the pending icon, 1 passed, 2 turned
     * down, 3 recalled, and any other id hides the icon.
     */
    private void bindHeader() {
        if (detail != null) {
            titleView.setText(detail.title);
            if (!StringUtils.isEmpty(detail.note)) {
                expertView.setText(detail.note);
                expertView.setVisibility(View.VISIBLE);
            } else {
                expertView.setVisibility(View.GONE);
            }
            if (detail.state.id == 0L || detail.state.id == 4L) {
                statusImage.setImageResource(R.drawable.icon_leave_loading);
            } else if (detail.state.id == 1L) {
                statusImage.setImageResource(R.drawable.icon_leave_passed);
            } else if (detail.state.id == 2L) {
                statusImage.setImageResource(R.drawable.icon_leave_turn_down);
            } else if (detail.state.id == 3L) {
                statusImage.setImageResource(R.drawable.icon_leave_recall);
            }else {
                statusImage.setVisibility(View.GONE);
            }
        }
        bindCarbons();
        bindPictures();
    }

    /**
     * Builds one row per attached file; the container is cleared first, so a reload through the
     * status receiver does not append duplicate rows.
     */
    private void bindPictures() {
        previewLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < detail.pictures.size(); i++) {
            final CarpoolingDetailEntity.File picture = detail.pictures.get(i);
            final String url = picture.url;
            View view = LayoutInflater.from(this).inflate(R.layout.view_documect, null);
            LinearLayout documentLayout = (LinearLayout)view.findViewById(R.id.ll_document);
            TextView documentName = (TextView)view.findViewById(R.id.tv_document_name);
            NetworkImageView documentImage = (NetworkImageView)view.findViewById(R.id.iv_document);
            ImageView localDocumentImage = (ImageView)view.findViewById(R.id.iv_local_document);

            // type 为 1 时显示网络缩略图，否则按扩展名显示本地图标
            if (picture.type == 1) {
                documentImage.setVisibility(View.VISIBLE);
                localDocumentImage.setVisibility(View.GONE);
                documentImage.setImageUrl(picture.thumb);
            } else {
                documentImage.setVisibility(View.GONE);
                localDocumentImage.setVisibility(View.VISIBLE);
                // Only the end of the url is tested, in this order: report.docx matches docx and
                // gets the Word icon, slides.pptx gets the PPT icon, and photo.png falls through
                // to the unknown icon.
                if (url.endsWith("doc") || url.endsWith("docx")) {
                    localDocumentImage.setImageResource(R.drawable.icon_file_word);
                } else if (url.endsWith("xls") || url.endsWith("xlsx")) {
                    localDocumentImage.setImageResource(R.drawable.icon_file_excel);
                } else if (url.endsWith("ppt") || url.endsWith("pptx")) {
                    localDocumentImage.setImageResource(R.drawable.icon_file_ppt);
                } else if (url.endsWith("pdf")) {
                    localDocumentImage.setImageResource(R.drawable.icon_file_pdf);
                } else {
                    localDocumentImage.setImageResource(R.drawable.icon_file_unknow);
                }
            }
            ImageView previewLine = (ImageView)view.findViewById(R.id.iv_document_preview_line);
            documentName.setText(picture.name);
            // The separator under a row is hidden only for the last file: with three files, i = 2
            // gives i + 1 == 3 and hides it.
            if (i + 1 == detail.pictures.size()) {
                previewLine.setVisibility(View.GONE);
            } else {
                previewLine.setVisibility(View.VISIBLE);
            }
            TextView time = (TextView)view.findViewById(R.id.tv_time);
            // dateline is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
            // and every file row shows this same record time.
            time.setText(DateUtils.formatDateTimeMinute(detail.dateline * 1000L));
            // Each row gets its own listener holding that iteration's file and url.
            documentLayout.setOnClickListener(new DetailFileClickListener(this, picture, url));
            previewLayout.addView(view, params);
        }
    }

    /**
     * Shows the carbon-copy row only when the list is non-null and non-empty; otherwise both the
     * row and its divider are hidden.
     */
    private void bindCarbons() {
        if (detail != null && detail.carbons != null && !detail.carbons.isEmpty()) {
            carbonLineImage.setVisibility(View.VISIBLE);
            carbonLayout.setVisibility(View.VISIBLE);
            carbonLayout.setOnClickListener(new DetailInformClickListener(this));
            // 最多列出两个抄送人
            String name = "";
            // Each name is added with a trailing comma, and the comma is cut off after the loop.
            // More than two recipients add a count: carbons A, B and C give A,B, then A,B, then
            // A,B等3人, while a single recipient A gives just A.
            int count = 0;
            for (CarpoolingDetailEntity.Carbons c : detail.carbons) {
                name = name + c.name + ",";
                count += 1;
                if (count >= 2) {
                    break;
                }
            }
            if (name.endsWith(",")) {
                name = name.substring(0, name.length() - 1);
            }
            int total = detail.carbons.size();
            if (total > 2) {
                name = name + "等" + total + "人";
            }
            carbonText.setText(name);
        } else {
            carbonLineImage.setVisibility(View.GONE);
            carbonLayout.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener clickListener = new DetailActionClickListener(this);

    /**
     * Asks 确定撤销? with 是 and 否 as the choices; DetailDeleteDialogListener handles the answer.
     */
    final void showCancelDialog() {
        DialogHelper.createConfirmDialog(DocumentApprovalDetailActivity.this, "确定撤销?", "是", "否", new DetailDeleteDialogListener(this)).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so the destroyed activity stops
        // receiving status broadcasts.
        unregisterStatusReceiver();
    }

    private void registerStatusReceiver() {
        //注册广播接收者把广播与界面绑定
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(STATUS_CHANGE_ACTION);
        statusReceiver = new DetailStatusReceiver();
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app through
        // the same manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, intentFilter);
    }

    private void unregisterStatusReceiver() {
        //解绑广播监听
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
    }

    private class DetailStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the full loading layer, then requests the detail again through loadDetail.
            if (STATUS_CHANGE_ACTION.equals(intent.getAction())) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadDetail();
            }
        }
    }
}
