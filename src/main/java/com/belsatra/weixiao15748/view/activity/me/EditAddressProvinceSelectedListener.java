/*
 * Reacts to a province pick by rebuilding the city spinner for that province and reselecting the
 * current city when the new list contains it.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.RegionData;
import com.belsatra.weixiao15748.view.adapter.CityAdapter;

class EditAddressProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
	final EditPersonalInfoAddressActivity activity;

	EditAddressProvinceSelectedListener(EditPersonalInfoAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		// The position indexes RegionData.provinces directly, so the province spinner must list
		// provinces in that same order.
		activity.province = RegionData.provinces[position];
		activity.items = RegionData.getCities(activity.province);
		CityAdapter cityAdapter = new CityAdapter(activity.items, activity);
		activity.citySpinner.setAdapter(cityAdapter);
		activity.citySpinner.setOnItemSelectedListener(activity.citySelectedListener);
		// A negative index means the current city is not in this province, so no selection is
		// forced.
		int index = RegionData.indexOfCity(activity.province, activity.city);
		if (index >= 0)
			activity.citySpinner.setSelection(index);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
