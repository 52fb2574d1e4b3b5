/*
 * Lists the flipped classes for one subject, grade and school. The three ids come from the intent,
 * and one request loads the classes with a callback that holds this activity. showClasses or
 * showEmptyTip then decides whether the list or the empty tip is visible. The title bar's right
 * button subscribes to the course named in the intent.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.model.jentity.OverturnClassEntity;
import com.belsatra.weixiao15748.view.adapter.OverturnClassAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class OverturnClassListActivity extends BaseActivity {
    private ListView listView;

    private RelativeLayout loadingLayout;
    private LinearLayout tipView;

    private OverturnClassAdapter classAdapter;

    ArrayList<OverturnClassEntity> classes;
    long subjectId;
    long gradeId;
    long schoolId;
    boolean readOnly;

    private AdapterView.OnItemClickListener itemClickListener = new ClassItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_overturn_class_list);

        listView = (ListView) findViewById(R.id.list_view);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        tipView = (LinearLayout) findViewById(R.id.ll_tip_view);
        // Missing ids default to 0 and are sent unchanged.
        subjectId = getIntent().getLongExtra("subject_id", 0);
        gradeId = getIntent().getLongExtra("grade_id", 0);
        schoolId = getIntent().getLongExtra("school_id", 0);
        final String courseName = getIntent().getStringExtra("courseName");
        updateSubTitleBar("翻转课堂", R.drawable.icon_buy, new SubscribeClickListener(this, courseName));

        // Defaults to true, and only an explicit false hides the right title button.
        readOnly = getIntent().getBooleanExtra("isReadOnly", true);
        if (!readOnly) {
            setRightTitleBarBtnVisable(View.GONE);
        }
    }

    private void initData() {
        loadClasses();

        // Only the loading overlay shows until a result picks a view; the row listener is set now
        // although rows appear later.
        loadingLayout.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        listView.setOnItemClickListener(itemClickListener);
    }

    private void loadClasses() {
        OverturnController.getInstance().overturnClassList(schoolId, gradeId, subjectId,  new ClassListCallback(this));
    }

    final void showEmptyTip() {
        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    final void showClasses() {
        // A new adapter is built on each call, wrapping whatever list classes holds at that
        // moment.
        classAdapter = new OverturnClassAdapter(classes, this);
        listView.setAdapter(classAdapter);

        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
