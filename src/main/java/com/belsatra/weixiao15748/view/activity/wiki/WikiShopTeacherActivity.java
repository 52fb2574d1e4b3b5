/*
 * Shows a teacher's orderable content list below a header describing the teacher. onCreate builds
 * the layout and header, then reads the tid and kid extras and requests the teacher's shop data.
 * ShopTeacherCallback delivers the reply to handleResult, which binds the header and a new adapter
 * or shows a tip, and always hides the loading layout. When an activity started from here returns
 * RESULT_OK, this screen reports RESULT_OK to its own caller. If a class id was given, it also
 * sends a paid_class local broadcast, and then it finishes.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopTeacherEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ShopTeacherAdapter;

/**
 * 知盘 - 老师相关的课程列表
 */
public class WikiShopTeacherActivity extends BaseActivity {

    //title
    private TextView titleView;
    //message
    private TextView messageView;

    //listView
    private ListView listView;
    //adapter
    private ShopTeacherAdapter adapter;
    //entity
    WikiShopTeacherEntity entity;
    /**
     * Taken from the tid extra, defaulting to 0 when absent, and sent with the shop request.
     */
    long teacherId;
    /**
     * Taken from the kid extra. 0 means no paid_class broadcast is sent on success.
     */
    private long classId;
    //loadingLayout
    private RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to run before readExtras because the request reply uses listView,
        // loadingLayout and the header views.
        initView();
        readExtras();
    }

    private void initView() {
        this.setContentView(R.layout.activity_wiki_shop_teacher);

        String title = getIntent().getStringExtra("title");
        // An empty title extra falls back to the default "订购" title.
        title = StringUtils.isEmpty(title) ? "订购" : title;
        this.updateSubTitleBar(title, -1, null);

        listView = (ListView) this.findViewById(R.id.lv_wiki);
        listView.setOnItemClickListener(itemClickListener);
        loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);

        addHeader();
    }

    private void addHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wiki_shop_teacher, null);
        this.titleView = (TextView) headerView.findViewById(R.id.tv_title);
        this.messageView = (TextView) headerView.findViewById(R.id.tv_message);
        // The header is added before any adapter is set, so it occupies list position 0 and shifts
        // item positions by one.
        listView.addHeaderView(headerView);
    }

    private void bindTeacher() {
        // Requires entity and entity.teacher to be non-null. It is only called from refreshList
        // after entity is checked.
        titleView.setText(entity.teacher.title);
        messageView.setText(entity.teacher.description);
    }

    //read extras
    private void readExtras() {
        this.teacherId = getIntent().getLongExtra("tid", 0);
        this.classId = getIntent().getLongExtra("kid", 0);
        loadTeacher();
    }

    //load
    private void loadTeacher() {
        WikiController.getInstance().shopTeacher(teacherId, new ShopTeacherCallback(this));
    }

    //handle result
    final void handleResult(final Object o) {
        // Any other object, including null, gets the generic error tip. The loading layout is
        // hidden in every branch.
        if (o instanceof WikiShopTeacherEntity) {
            entity = (WikiShopTeacherEntity) o;
            refreshList();
        } else if (o instanceof ResultEntity) {
            showTipsView(((ResultEntity) o).getMessage());
        } else {
            showTipsView(getString(R.string.network_or_server_error));
        }

        loadingLayout.setVisibility(View.GONE);
    }

    //refresh
    private void refreshList() {
        if (this.entity != null) {
            bindTeacher();
            adapter = new ShopTeacherAdapter(this, entity);
            listView.setAdapter(adapter);
            // The count is the adapter's own, so the header is not included. Zero items shows the
            // no-content tip; otherwise any earlier tip is hidden.
            if (adapter.getCount() == 0) {
                showTipsView("没有相关内容");
            } else {
                hideTipsView();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave this screen open and unchanged.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            if (classId != 0) {
                Intent intent = new Intent("paid_class");
                intent.putExtra("kid", classId);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            this.finish();
        }
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when initView
     * attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ShopTeacherItemClickListener(this);
}
