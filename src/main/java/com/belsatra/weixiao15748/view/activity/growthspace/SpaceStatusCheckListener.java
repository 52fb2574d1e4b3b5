/*
 * Keeps the pay button enabled only while the checkbox is checked, and disables it again when the
 * box is unchecked.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.widget.CompoundButton;

class SpaceStatusCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SpaceStatusActivity activity;
    
    SpaceStatusCheckListener(SpaceStatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.payButton.setEnabled(isChecked);
    }
}
