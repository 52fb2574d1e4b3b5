/*
 * Saves the class type on tap by sending the class id and the selected type, with no loading
 * dialog; the result goes to SetClassTypeSaveCallback.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MyClassController;

class SetClassTypeClickListener implements View.OnClickListener {

    final SetClassTypeActivity activity;

    SetClassTypeClickListener(SetClassTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyClassController.getInstance().setClassType(this.activity.cid, this.activity.type,
                new SetClassTypeSaveCallback(this));
    }

}
