/*
 * Lets the user pick a province and, below it, a city for the flipped-school filter. A district
 * passed in the intent supplies its sub-list directly; otherwise the districts are requested with
 * a callback that holds this activity. returnSelection finishes the screen and sets an OK result
 * with both ids only when they differ from those the screen was opened with. A result from a
 * nested screen opened with request code 1 is returned the same way.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;
import com.belsatra.weixiao15748.view.adapter.DistrictAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class SiftSchoolsActivity extends BaseActivity {
    RelativeLayout loadingLayout;

    ListView listView;

    List<InvertedDistrictEntity> districts;
    DistrictAdapter districtAdapter;
    int provinceId = 0;
    int cityId = 0;
    int type = 0;

    private AdapterView.OnItemClickListener itemClickListener = new DistrictItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_sift_inverted_school_list);
        updateSubTitleBar(getString(R.string.sift_schools), -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void initData() {
        Intent intent = getIntent();
        // -1 marks a level with no current selection; type defaults to 0.
        provinceId = intent.getIntExtra("provinceId", -1);
        cityId = intent.getIntExtra("cityId", -1);
        type = intent.getIntExtra("type", 0);

        InvertedDistrictEntity parentDistrict = (InvertedDistrictEntity) intent.getSerializableExtra("parentDistrict");
        // Without a parent, the top-level districts are fetched and the overlay stays up; with
        // one, its list is shown at once and the current cityId goes to the adapter.
        if (parentDistrict == null) {
            loadDistricts();
        } else {
            districts = parentDistrict.list;
            districtAdapter = new DistrictAdapter(districts, cityId, this);
            listView.setAdapter(districtAdapter);

            loadingLayout.setVisibility(View.GONE);
        }
    }

    final void returnSelection(int provinceId, int cityId) {
        Intent intent = new Intent();
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        // An unchanged choice finishes without setResult, so the caller gets the default cancelled
        // result: opened with province 3 and city 7, returning 3 and 7 sends nothing, while 3 and
        // 9 sends OK.
        if (this.provinceId != provinceId || this.cityId != cityId) {
            this.setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private void loadDistricts() {
        OverturnController.getInstance().getInvertedDistricts(new SchoolsCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 1 closes this screen too, passing this screen's province
        // together with the nested screen's city.
        if (requestCode == 1) {
            // The local copy shadows the field: with no data the current city is kept, and data
            // without a cityId gives -1.
            int cityId = this.cityId;
            if (data != null) {
                cityId = data.getIntExtra("cityId", -1);
            }
            returnSelection(provinceId, cityId);
        }
    }
}
