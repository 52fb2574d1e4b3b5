/*
 * Shows one teacher's space. A header holds the profile, the item count and a subscribe button,
 * above a pull-to-refresh list of that teacher's items that loads pages. onCreate builds the
 * views, requests page 0 for the tid extra, and registers a local receiver for paid_class. The
 * receiver posts a delayed message to TeacherSpaceHandler. Page replies go to TeacherSpaceCallback
 * with their page number. bindPage rebinds the header on each reply and then replaces or appends
 * the list items. A RESULT_OK from a started activity shows the loading layout and reloads page 0.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherSpaceEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 知盘 - 老师空间
 */
public class WikiTeacherSpaceActivity extends BaseActivity {

    //listView
    private XListView listView;
    //adapter
    private WikiClassAdapter adapter;
    //avatar
    private NetworkImageView avatarView;
    //schoolView
    private TextView schoolView;
    //specialView
    private TextView specialView;
    //nameView
    private TextView nameView;
    //countView
    private TextView countView;
    //payView
    private TextView payView;
    //teacherId
    long teacherId;
    //spaceEntity
    WikiTeacherSpaceEntity spaceEntity;
    //loadingLayout
    RelativeLayout loadingLayout;
    //receiver
    private PaidClassReceiver paidClassReceiver;

    /**
     * Routes a page request to loadPage.
     */
    static void loadPageFor(WikiTeacherSpaceActivity activity, int page) {
        activity.loadPage(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // Has to follow initView, which reads teacherId and creates listView; loadPage and the
        // reply path depend on both.
        loadFirstPage();

        // Registration comes after the first request and is undone in onDestroy.
        registerPaidClassReceiver();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so paid_class broadcasts no longer reach this
        // activity while it is being torn down.
        unregisterPaidClassReceiver();
        super.onDestroy();
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setContentView(R.layout.activity_wiki_teacher_space);

        this.updateSubTitleBar("作者空间", -1, null);

        // A missing tid extra leaves teacherId at 0, which is still sent with the request.
        teacherId = getIntent().getLongExtra("tid", 0);

        listView = (XListView) this.findViewById(R.id.lv_wiki);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(listViewListener);

        // The header is attached here, before bindPage ever sets an adapter.
        addHeader();

        loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
    }

    private void addHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wiki_teacher_space, null);
        this.avatarView = (NetworkImageView) headerView.findViewById(R.id.iv_avatar);
        this.schoolView = (TextView) headerView.findViewById(R.id.tv_school);
        this.specialView = (TextView) headerView.findViewById(R.id.tv_special);
        this.nameView = (TextView) headerView.findViewById(R.id.tv_name);
        this.countView = (TextView) headerView.findViewById(R.id.tv_wiki_count);
        this.payView = (TextView) headerView.findViewById(R.id.tv_pay);
        listView.addHeaderView(headerView);
        headerView.findViewById(R.id.rl_top).setOnClickListener(new TeacherSpaceProfileClickListener(this));
        payView.setOnClickListener(payClickListener);
    }

    //bind profile
    private void bindProfile(WikiTeacherSpaceEntity entity) {
        // A reply without a profile or items leaves the header as it was.
        if (entity == null || entity.profile == null || entity.items == null) {
            return;
        }

        // The count comes from the items block, not the list length. For example, count 12 shows
        // "12条知识点".
        countView.setText(entity.items.count + "条知识点");
        nameView.setText(entity.profile.name);
        schoolView.setText(entity.profile.school);

        // An empty specialty hides the row entirely instead of showing just the label.
        if (StringUtils.isEmpty(entity.profile.special)) {
            specialView.setVisibility(View.GONE);
        } else {
            specialView.setVisibility(View.VISIBLE);
            specialView.setText("擅长科目：" + entity.profile.special);
        }

        SessionHelper.loadAvatar(avatarView, entity.profile.avatar);

        // The pay button is hidden when the profile is the logged-in user's own or the teacher is
        // free. Otherwise it reads "已订阅" and is disabled once subscribed, or reads "订阅" and is
        // enabled.
        if (entity.profile.uid == UserSession.getInstance().getUid() || entity.profile.free) {
            payView.setVisibility(View.GONE);
        } else {
            payView.setVisibility(View.VISIBLE);
            if (entity.profile.subscribed) {
                payView.setText("已订阅");
            } else {
                payView.setText("订阅");
            }
            payView.setEnabled(entity.profile.subscribed ? false : true);
        }
    }

    //first page
    private void loadFirstPage() {
        loadPage(0);
    }

    //load page
    void loadPage(final int page) {
        // The page size is read from the same string resource as the other lists. A non-numeric
        // value would throw NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        // teacherId and the page are passed along, and the callback keeps the page so the reply
        // can be bound correctly.
        WikiController.getInstance().loadTeacherSpace(teacherId, page, size, new TeacherSpaceCallback(this, page));
    }

    //stop refresh
    final void stopRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale);
        String currTime = sdf.format(new Date());
        listView.setRefreshTime(currTime);
    }

    //bind
    final void bindPage(int page, WikiTeacherSpaceEntity entity) {
        // The header is refreshed from every page's reply, not only from page 0.
        bindProfile(entity);
        // The list code below requires entity and entity.items to be non-null. A null stored
        // entity forces replacement even for a later page.
        if (page == 0 || spaceEntity == null) {
            this.spaceEntity = entity;
            adapter = new WikiClassAdapter(this, entity.items.list);
            // Row avatars are turned off because the header already shows this teacher.
            adapter.setShowAvatar(false);
            listView.setAdapter(adapter);
            listView.setPullLoadEnable(this.spaceEntity.items.hasNext);
        } else {
            // Appends the new items and overwrites the paging fields with the newest reply. For
            // example, 20 stored plus 20 received gives 40 rows with hasNext from the reply.
            this.spaceEntity.items.list.addAll(entity.items.list);
            this.spaceEntity.items.count = entity.items.count;
            this.spaceEntity.items.last = entity.items.last;
            this.spaceEntity.items.hasNext = entity.items.hasNext;
            this.spaceEntity.items.page = entity.items.page;
            this.spaceEntity.items.size = entity.items.size;
            adapter.notifyDataSetChanged();
            listView.setPullLoadEnable(this.spaceEntity.items.hasNext);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Reloads from page 0, which replaces the list and rebinds the header, for example
            // after a subscription changes the button state.
            loadingLayout.setVisibility(View.VISIBLE);
            loadPage(0);
        }
    }

    private void registerPaidClassReceiver() {
        // The null check keeps a second call from registering another receiver.
        if (paidClassReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("paid_class");
            paidClassReceiver = new PaidClassReceiver();
            // Registration and unregistration both use the manager obtained from the application
            // context, so they operate on the same instance.
            LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(paidClassReceiver, intentFilter);
        }
    }

    private void unregisterPaidClassReceiver() {
        if (paidClassReceiver != null) {
            LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(paidClassReceiver);
        }
    }

    /**
     * These fields are initialized before onCreate, so initView and addHeader can attach the
     * listeners.
     */
    private XListView.XListViewListener listViewListener = new TeacherSpaceRefreshListener(this);
    private View.OnClickListener payClickListener = new TeacherSpacePayClickListener(this);
    private Handler handler = new TeacherSpaceHandler(this);

    /**
     * Declared as an inner class so it can reach the activity's handler field.
     */
    private class PaidClassReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Any non-null broadcast queues an empty message with what 0, delivered to
                // TeacherSpaceHandler after 200 ms.
                handler.sendEmptyMessageDelayed(0, 200);
            }
        }
    }
}
