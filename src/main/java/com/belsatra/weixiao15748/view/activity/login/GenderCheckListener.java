/*
 * Maps TeacherJoinActivity's gender radio group onto its gender field, which submitInfo later
 * sends with the profile.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.widget.RadioGroup;

import com.belsatra.weixiao15748.R;

class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    final TeacherJoinActivity activity;

    GenderCheckListener(TeacherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.female:
                activity.gender = 2;
                break;
            // Any id other than the female button stores 1, including -1 when the group is
            // cleared.
            default:
                activity.gender = 1;
                break;
        }
    }

}
