/*
 * Lets the user pick a province and a city from RegionData and saves them into one of two address
 * pairs of the profile through ClassManager.updateProfile. The "type" extra chooses which pair.
 * province and city start from the intent extras and are package-visible, as are citySpinner and
 * citySelectedListener. submitAddress sends whatever province and city hold when save is tapped.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RegionData;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CityAdapter;

/**
 * 修改省份和城市信息
 *
 */
public class EditPersonalInfoAddressActivity extends BaseActivity {
    Spinner citySpinner;
    private int type;

    String province;
    String city;
    String[] items;

    private AdapterView.OnItemSelectedListener provinceSelectedListener = new EditAddressProvinceSelectedListener(this);

    AdapterView.OnItemSelectedListener citySelectedListener = new EditAddressCitySelectedListener(this);

    private View.OnClickListener saveClickListener = new EditAddressClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_edit_personal_info_address);
        Spinner provinceSpinner = (Spinner) findViewById(R.id.sp_sheng);
        citySpinner = (Spinner) findViewById(R.id.sp_shi);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Set to -1 when the extra is missing.
        type = intent.getIntExtra("type", -1);
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");

        updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);

        CityAdapter provinceAdapter = new CityAdapter(RegionData.provinces, this);
        provinceSpinner.setAdapter(provinceAdapter);
        provinceSpinner.setOnItemSelectedListener(provinceSelectedListener);
        // A negative index means the province was not matched, and the spinner keeps its default
        // selection.
        int position = RegionData.indexOfProvince(province);
        if (position >= 0) {
            provinceSpinner.setSelection(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void submitAddress() {
        final RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        // Both calls pass -1 or null for every unrelated parameter. Type 0 puts province and city
        // in the seventh and eighth arguments, type 1 puts them in the ninth and tenth, and each
        // uses its own callback class.
        if (type == 0) {
            ClassManager.getInstance().updateProfile(-1, null, null, -1, -1, -1, province, city, null, null, null, null, new EditAddressBirthCallback(this, loadingLayout));
        } else if (type == 1) {
            ClassManager.getInstance().updateProfile(-1, null, null, -1, -1, -1, null, null, province, city, null, null, new EditAddressResidenceCallback(this, loadingLayout));
        }
    }

}
