/*
 * Lets the user pick a region, then a school, and passes the chosen result back to its caller. If
 * the intent carries a non-empty cities list, those city names are shown at once. Otherwise
 * provinces are requested from a source chosen by the intent's type. onProvinceResult stores the
 * province list and fills the adapter, and the item listener can call openSchoolChooser with a
 * region id. When the school chooser returns RESULT_OK, that result and its data are handed on and
 * this screen closes.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiApiService;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiCitiesEntity;
import com.belsatra.weixiao15748.model.jentity.WikiProvinceEntity;
import com.belsatra.weixiao15748.view.adapter.WikiRegionAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class WikiRegionsActivity extends BaseActivity {

    private ListView listView;
    private WikiRegionAdapter adapter;
    /**
     * A second province source, used when type is 1; the reference is dropped in onDestroy.
     */
    private WikiApiService regionController;

    ArrayList<WikiProvinceEntity> provinces;
    public ArrayList<WikiCitiesEntity> cities;
    /**
     * Read from the intent extra "type", defaulting to 0. It picks the province source and is
     * forwarded to the school chooser.
     */
    int type;

    private RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    private void initViews() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_wiki_regions);
        regionController = new WikiApiService();
        type = getIntent().getIntExtra("type", 0);
        listView = (ListView) findViewById(R.id.lv_wiki);
        listView.setOnItemClickListener(itemClickListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

        String title = "";
        cities = (ArrayList<WikiCitiesEntity>) getIntent().getSerializableExtra("cities");
        // A non-empty city list skips the request entirely and hides the loading overlay right
        // away. A null or empty list falls through to loading provinces.
        if (cities != null && cities.size() > 0) {
            title = "城市筛选";
            refreshAdapter();
            loadingLayout.setVisibility(View.GONE);
        }
        else {
            loadProvinces();
            title = "地区筛选";
        }
        updateSubTitleBar(title, -1, null);
    }

    private void loadProvinces() {
        // Type 0 asks WikiController.regions and type 1 asks WikiApiService.getProvinces; any
        // other value sends no request.
        if (type == 0) {
            WikiController.getInstance().regions(new RegionsLoadCallback(this));
        }
        else if (type == 1) {
            regionController.getProvinces(new RegionsReloadCallback(this));
        }
    }

    private void showProvinceResult(Object result) {
        if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        }
        else {
            provinces = (ArrayList<WikiProvinceEntity>) result;
            if (provinces != null) {
                refreshAdapter();
                hideTipsView();
            }
            else {
                showTipsView(getString(R.string.network_or_server_error));
            }
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Package-private, so the callbacks can call it. A ResultEntity shows its message; otherwise
     * the result is cast to the province list, and a null list shows the generic error. The
     * overlay is hidden in every case.
     */
    final void onProvinceResult(Object result) {
        if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        }
        else {
            provinces = (ArrayList<WikiProvinceEntity>) result;
            if (provinces != null) {
                refreshAdapter();
                hideTipsView();
            }
            else {
                showTipsView(getString(R.string.network_or_server_error));
            }
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Cities win whenever present, and provinces are read only otherwise, so provinces must be
     * non-null on that path. Each entry becomes one display name; for example, three provinces
     * give three rows in the same order.
     */
    private void refreshAdapter() {
        if (cities != null && cities.size() > 0) {
            ArrayList<String> cityNames = new ArrayList<String>();
            for (WikiCitiesEntity city : cities) {
                cityNames.add(city.name);
            }
            adapter = new WikiRegionAdapter(this, cityNames);
        }
        else {
            ArrayList<String> provinceNames = new ArrayList<String>();
            for (WikiProvinceEntity result : provinces) {
                provinceNames.add(result.province);
            }
            adapter = new WikiRegionAdapter(this, provinceNames);
        }
        listView.setAdapter(adapter);
    }

    private AdapterView.OnItemClickListener itemClickListener = new RegionsItemClickListener(this);

    void openSchoolChooser(int rid) {
        Intent intent = new Intent(this, WikiChooseSchoolActivity.class);
        // The chooser receives the same type plus the tapped region's id, started with request
        // code 0.
        intent.putExtra("type", type);
        intent.putExtra("rid", rid);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        regionController = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the data with RESULT_OK lets a result from the school chooser travel back
        // through this screen to whoever opened it.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
