/*
 * Opens the class master filter screen with the current roleFilter as the "role" extra. Request
 * code 0 lets it return a result to ClassMasterActivity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class SiftClassMasterClickListener implements View.OnClickListener {

    final ClassMasterActivity activity;

    SiftClassMasterClickListener(ClassMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SiftClassMasterActivity.class);
        intent.putExtra("role", activity.roleFilter);
        activity.startActivityForResult(intent, 0);
    }
}
