/*
 * Click handler that starts group setup from an explore fragment when the session has permission,
 * and otherwise shows the session's power-denied message as a short toast.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.contacts.SetupGroupActivity;

class GroupCreateClickListener implements View.OnClickListener {

    final ExploreFragment fragment;

    GroupCreateClickListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (SessionHelper.hasPermission()) {
            Intent intent = new Intent(fragment.getActivity(), SetupGroupActivity.class);
            // cid is stored as a long zero, so it has to be read back as a long extra; position is
            // an int zero.
            intent.putExtra("cid", 0L);
            intent.putExtra("position", 0);
            fragment.startActivity(intent);
        } else {
            ToastUtils.showShortCustomText(SessionHelper.getPowerDeniedMessage());
        }
    }
}
