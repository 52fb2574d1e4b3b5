/*
 * Shows the user's class list in the bureau layout. onCreate registers a local receiver, builds
 * the views and title bar, and requests the list, and the result comes back through handleResult.
 * handleResult decides between an error toast, the empty layout and the ClassListAdapter. A
 * "CLASS_CHANGED" broadcast shows the spinner again and repeats the same request, so the list
 * reloads in place.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassListBureauEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ClassListAdapter;
import com.belsatra.weixiao15748.view.customview.CustomPinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 教育局模式的班级列表
 */
public class ClassListBureauActivity extends BaseActivity {
    private RelativeLayout loadingLayout;

    private LinearLayout emptyLayout;
    private Button joinButton;

    /**
     * Holds the administrator entries followed by the joined entries. It is used only to decide
     * whether the empty layout is shown. The adapter receives the whole entity.
     */
    private List<MyClassEntity> classes; // 班级列表
    private CustomPinnedHeaderListView listView;
    private ClassListAdapter adapter;

    MyClassListBureauEntity entity;
    private BroadcastReceiver receiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerClassChangedReceiver();

        initViews();
        initTitleBar();

        loadClassBureau();
    }

    private void loadClassBureau() {
        MyClassController.getInstance().loadClassBureau(new ClassListBureauCallback(this));
    }

    /**
     * A null result means a network or server failure. A ResultEntity carries a server message to
     * toast. Any other result is cast to MyClassListBureauEntity and bound. In every case the
     * loading spinner is hidden first.
     */
    void handleResult(Object result){
        loadingLayout.setVisibility(View.GONE);

        if (result != null){
            if (result instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
            } else {
                entity = (MyClassListBureauEntity) result;
                classes = new ArrayList<MyClassEntity>();
                // Administrator classes come before joined ones. For example, 2 administrator and
                // 3 joined entries give 5 classes, which hides the empty layout.
                classes.addAll(entity.administratorList);
                classes.addAll(entity.joinList);
                bindEntity(entity);
            }
        }else{
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

    private void bindEntity(MyClassListBureauEntity entity){
        updateEmptyState((classes == null || classes.isEmpty()));

        adapter = new ClassListAdapter(this, entity);
        listView.setAdapter(adapter);
    }

    /**
     * Exactly one of the list or the empty layout is visible at a time.
     */
    private void updateEmptyState(boolean empty){
        if (empty) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void initViews(){
        setContentView(R.layout.activity_class_list_bureau);

        joinButton = (Button) findViewById(R.id.btn_join);

        emptyLayout = (LinearLayout) findViewById(R.id.ll_class_list_empty_edu);

        listView = (CustomPinnedHeaderListView) findViewById(R.id.lv_classes_edu);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The spinner shows from creation until handleResult runs.
        loadingLayout.setVisibility(View.VISIBLE);

        listView.setOnMyItemClickListener(new ClassListItemClickListener(this));
        joinButton.setOnClickListener(new JoinClassClickListener(this));
    }

    private void initTitleBar() {
        updateSubTitleBar("部门", R.drawable.icon_add_right, new JoinClassTitleBarClickListener(this));
    }

    @Override
    public void onDestroy(){
        // The receiver is unregistered here because the local broadcast manager would otherwise
        // keep it, and the activity with it, after destruction.
        unregisterClassChangedReceiver();
        super.onDestroy();
    }

    void registerClassChangedReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLASS_CHANGED");
        receiver = new ClassListBureauActivity.ClassChangedReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    void unregisterClassChangedReceiver() {
        if (receiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * The action is checked again, so only "CLASS_CHANGED" triggers a reload with the spinner
     * shown.
     */
    private class ClassChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "CLASS_CHANGED".equals(intent.getAction())) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadClassBureau();
            }
        }
    }

}
