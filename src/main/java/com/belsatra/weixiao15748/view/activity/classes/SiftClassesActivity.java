/*
 * Shows the list of year grades used to choose a class. onCreate builds the view with the loading
 * layout visible and reads the "yeargrade" extra. It then asks MyClassController for the signed-in
 * user's year grades. The response goes to a SiftClassesCallback and row taps go to a
 * SiftClassesItemClickListener; both hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;
import com.belsatra.weixiao15748.view.adapter.SiftYearGradeAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

/**
 * 选取班级列表的页面
 */
public class SiftClassesActivity extends BaseActivity {

    /**
     * These fields are package-private, so the callback and listener classes in this package that
     * hold this activity can reach the loading layout, list, adapter and data.
     */
    RelativeLayout loadingLayout;
    ListView listView;
    SiftYearGradeAdapter adapter;
    List<YearGradeEntity> yearGrades;
    String yearGrade;
    
    private AdapterView.OnItemClickListener itemClickListener = new SiftClassesItemClickListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        setContentView(R.layout.activity_sift_classes);
        updateSubTitleBar(getString(R.string.sift_classes), -1, null);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.lv_yeargrades);
        listView.setOnItemClickListener(itemClickListener);
        // Value passed by the caller under "yeargrade". It is stored for those helpers and not
        // read anywhere else in this class.
        yearGrade = getIntent().getStringExtra("yeargrade");
    }

    private void loadData() {
        requestYearGrades();
    }
    
    private void requestYearGrades() {
        long uid = UserSession.getInstance().getUid();
        MyClassController.getInstance().yeargrade(uid, new SiftClassesCallback(this));
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
