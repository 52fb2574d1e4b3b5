/*
 * Shows the users who liked one circle post. onCreate inflates the list and hides the loading
 * overlay, then reads the post id and title from the intent and asks CircleApi.loveTimeLine for
 * the likers. The reply goes to a CircleLoveTimeLineLoadCallback, which can reach the
 * package-visible loves list, adapter, list view and loading overlay.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CircleLoveEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LoveListAdapter;

import java.util.ArrayList;

public class CircleLoveTimeLineActivity extends BaseActivity {
    /**
     * -1 when the intent has no "tid"; it is sent to loveTimeLine unchanged.
     */
    private long tid;

    ListView listView;
    LoveListAdapter adapter;
    RelativeLayout loadingLayout;
    private CircleApi circleApi;

    /**
     * Package-visible so the load callback can work with the loaded likers.
     */
    ArrayList<CircleLoveEntity> loves = new ArrayList<CircleLoveEntity>();

    private AdapterView.OnItemClickListener itemClickListener = new CircleLoveItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    //初始化界面
    private void initViews() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_circle_love_time_line, null);
        setContentView(rootView);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // Hidden here and shown again in loadLoves just before the request.
        loadingLayout.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.lv_members);
        listView.setOnItemClickListener(itemClickListener);
        circleApi = new CircleApi();
    }

    //初始化数据
    private void initData() {
        Intent intent = getIntent();
        tid = intent.getLongExtra("tid", -1L);
        String title = intent.getStringExtra("title");

        // A null or empty title falls back to the like-list string.
        updateSubTitleBar(StringUtils.isEmpty(title) ? getString(R.string.like_list) : title, -1, null);
        loadLoves();
    }

    private void loadLoves() {
        loadingLayout.setVisibility(View.VISIBLE);
        circleApi.loveTimeLine(this.tid, new CircleLoveTimeLineLoadCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The API reference is dropped after the base destroy has run.
        circleApi = null;
    }

}
