/*
 * Keeps activity.city in step with the city spinner by indexing the activity's items array, which
 * EditAddressProvinceSelectedListener replaces whenever the province changes.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

class EditAddressCitySelectedListener implements AdapterView.OnItemSelectedListener {
	final EditPersonalInfoAddressActivity activity;

	EditAddressCitySelectedListener(EditPersonalInfoAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		activity.city = activity.items[position];
	}

	/**
	 * When nothing is selected, city keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
