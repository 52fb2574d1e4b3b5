/*
 * Radio-group listener that records the gender choice on the activity: female sets 2, male sets 1,
 * and any other id leaves the value unchanged.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.widget.RadioGroup;

import com.belsatra.weixiao15748.R;

class ChooseGenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final ChooseGenderActivity activity;
	
	ChooseGenderCheckedListener(ChooseGenderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rb_female) {
			activity.gender = 2;
		} else if (checkedId == R.id.rb_male) {
			activity.gender = 1;
		}
	}

}
