/*
 * Shows the leave menu screen. It reads the title and url intent extras and loads the leave type
 * labels from the leave_list string array. It then sets the title bar with an edit icon wired to
 * LeaveEntryClickListener and lists the labels through LeaveTypeAdapter, with taps going to
 * LeaveMenuItemClickListener. loadIntentExtras must run before initViews, because initViews reads
 * title and leaveTypes. The newcomer mask is wired only when showMask is true. loadIntentExtras
 * always sets it to false, so the mask stays hidden.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.adapter.LeaveTypeAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class LeaveActivity extends BaseActivity {
    private String title;
    private String url;

    // 蒙层
    private boolean showMask = false;
    LinearLayout maskLayout;
    private ImageView knowImage;

    // 列表
    String[] leaveTypes;
    private ListView listView;
    LeaveTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        loadIntentExtras();
        initViews();
    }

    private void loadIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        showMask = false;
        // These labels feed the adapter directly, so list positions follow the array's order.
        leaveTypes = this.getResources().getStringArray(R.array.leave_list);

    }

    private void initViews() {
        this.updateSubTitleBar(title, R.drawable.icon_edit_forums, new LeaveEntryClickListener(this));

        // 新手蒙层
        maskLayout = (LinearLayout) this.findViewById(R.id.ll_mask);
        knowImage = (ImageView) this.findViewById(R.id.iv_know);
        if (showMask) {
            maskLayout.setVisibility(View.VISIBLE);
            maskLayout.setOnClickListener(new LeaveEmptyClickListener(this));
            knowImage.setOnClickListener(new LeaveCloseTipsListener(this));
        } else {
            maskLayout.setVisibility(View.GONE);
        }

        // 列表
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new LeaveTypeAdapter(leaveTypes, this);
        listView.setAdapter(adapter);
    }

    /**
     * A field initializer runs when the activity is constructed, before onCreate, so the listener
     * already exists when initViews attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new LeaveMenuItemClickListener(this);
}
