/*
 * Shows a pull-to-refresh list of schools fetched with the controller's subordinateSchools
 * request. onCreate reads the "title" and "from" extras, sets up the list and the loading overlay,
 * then starts the request. showResult handles a response object: it installs a fresh adapter, then
 * either toasts an error or flattens grouped schools into one list. It then stops the list's
 * refresh indicators and hides the overlay. Item clicks, refreshes and messages are delegated to
 * helper objects built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.HomeworkController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubordinateSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.SubordinateSchoolListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.BureauSchoolAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SchoolListBureauActivity extends BaseActivity {
    private RelativeLayout loadingLayout;
    private XListView listView;
    BureauSchoolAdapter adapter;
    private ArrayList<OtherSchoolEntity> schoolList;
    private SubordinateSchoolListEntity listEntity;

    private AdapterView.OnItemClickListener onItemClickListener = new SchoolListItemClickListener(this);
    Handler handler = new BureauMessageHandler(this);
    private XListView.XListViewListener onRefreshListener = new BureauRefreshListener(this);
    private static SchoolListBureauActivity instance;
    int from;
    public static final int FROM_DEFAULT = 0;
    public static final int FROM_OTHER = 1;

    /**
     * Creates an instance through the constructor only when none is stored, then returns the
     * stored object on later calls.
     */
    public static SchoolListBureauActivity getInstance() {
        if (instance == null) instance = new SchoolListBureauActivity();
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_school_list_for_bureau);
        String title = this.getIntent().getStringExtra("title");
        // When the extra is absent, from falls back to 0, the value of FROM_DEFAULT.
        from = this.getIntent().getIntExtra("from", 0);
        this.updateSubTitleBar(title, -1, null);
        initViews();
        requestSchools();
    }

    private void initViews() {
        listView = (XListView) this.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(onItemClickListener);
        // Only pull-down refresh is enabled, because requestSchools fetches the whole list in one
        // call with no paging.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(onRefreshListener);

        loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
        // The overlay stays visible until showResult hides it, whatever the outcome.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    final void requestSchools() {
        HomeworkController.getInstance().subordinateSchools(new BureauDataCallback(this));
    }

    void showResult(Object result) {
        // A new adapter is set on every response, so the error paths leave an empty list rather
        // than stale rows.
        adapter = new BureauSchoolAdapter(this, null);
        listView.setAdapter(adapter);
        if (result != null) {
            if (result instanceof ResultEntity) {
                ResultEntity r = (ResultEntity) result;
                ToastUtils.showShortCustomText(r.getMessage());
            } else {
                // Any non-null result that is not a ResultEntity is cast here and must be a
                // SubordinateSchoolListEntity, or the cast throws.
                listEntity = (SubordinateSchoolListEntity) result;
                schoolList = flattenSchools(listEntity);
                adapter.setSchools(schoolList);
            }
            onDataLoaded();
        } else {
            ToastUtils.showShortCustomText(getString(R.string.network_or_server_error));
            onDataLoaded();
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Groups holding 3 and 2 entries yield 5 items, each entity mutated in place so that its
     * school field holds its group's name.
     */
    private ArrayList<OtherSchoolEntity> flattenSchools(SubordinateSchoolListEntity entity) {
        ArrayList<OtherSchoolEntity> list = new ArrayList<>();
        for (SubordinateSchoolEntity school : entity.schools) {
            for (OtherSchoolEntity s : school.list) {
                s.school = school.name;
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Runs on every outcome, so the refresh header stops spinning, and stamps the current time as
     * month-day hour:minute.
     */
    private void onDataLoaded() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat sim = new SimpleDateFormat("MM-dd HH:mm");
        String time = sim.format(new Date());
        listView.setRefreshTime(time);
    }
}
