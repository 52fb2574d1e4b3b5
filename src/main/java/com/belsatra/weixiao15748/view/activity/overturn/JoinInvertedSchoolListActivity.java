/*
 * Lists the schools that can be joined, filtered by an area chosen on a sift screen. One request
 * goes out at creation with no area filter. Each OK result updates the province and city ids,
 * picks the narrowest one as the filter and requests the list again, with the loading overlay
 * shown meanwhile. The right title button is hidden whenever a load starts, and the callback holds
 * this activity.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;
import com.belsatra.weixiao15748.view.adapter.OverturnSchoolAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class JoinInvertedSchoolListActivity extends BaseActivity {
    Context context;

    ListView listView;

    List<OverturnSchoolEntity> schools;
    OverturnSchoolAdapter schoolAdapter;
    RelativeLayout loadingLayout;

    /**
     * Province and city start at 0; after a result, -1 means that level was not chosen.
     */
    int provinceId = 0;
    int cityId = 0;
    private int selectedId = 0;

    private AdapterView.OnItemClickListener itemClickListener = new SchoolItemClickListener(this);
    private View.OnClickListener rightClickListener = new SelectSchoolClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        loadData();
    }

    private void initViews() {
        context = this;
        LayoutInflater factory = LayoutInflater.from(JoinInvertedSchoolListActivity.this);
        View view = factory.inflate(R.layout.activity_join_inverted_school_list, null);
        setContentView(view);

        updateSubTitleTextBar(this.getString(R.string.join_inverted_schools), this.getString(R.string.sift) , rightClickListener);

        listView = (ListView) findViewById(R.id.lv_schools);
        listView.setOnItemClickListener(itemClickListener);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        // Hidden while the first list loads.
        setRightTitleBarBtnVisable(View.GONE);
    }

    private void loadData() {
        loadSchools();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadSchools() {
        OverturnController.getInstance().getOverturnSchools(selectedId, new JoinSchoolsCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled pick, leaves both the list and the ids unchanged.
        if (resultCode == Activity.RESULT_OK) {
            loadingLayout.setVisibility(View.VISIBLE);
            setRightTitleBarBtnVisable(View.GONE);

            // With no data, the previous province and city ids are reused.
            if (data != null) {
                provinceId = data.getIntExtra("provinceId", -1);
                cityId = data.getIntExtra("cityId", -1);
            }

            // The city wins over the province, and 0 means no filter: city -1 with province 5
            // gives selectedId 5, and both -1 give 0.
            if (cityId != -1) {
                selectedId = cityId;
            } else if (provinceId != -1) {
                selectedId = provinceId;
            } else {
                selectedId = 0;
            }

            loadSchools();
        }
    }

    @Override
    protected void onResume() {
        // Redraws the existing rows on return to this screen; while no adapter has been assigned,
        // nothing happens.
        if (schoolAdapter != null) schoolAdapter.notifyDataSetChanged();
        super.onResume();
    }
}
