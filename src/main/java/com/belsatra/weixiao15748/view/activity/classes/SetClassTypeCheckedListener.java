/*
 * Copies the checked radio button id into the activity's type and refreshes the shown type info; a
 * cleared group passes -1.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.widget.RadioGroup;

class SetClassTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SetClassTypeActivity activity;

    SetClassTypeCheckedListener(SetClassTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.type = checkedId;

        this.activity.updateTypeInfo();
    }

}
