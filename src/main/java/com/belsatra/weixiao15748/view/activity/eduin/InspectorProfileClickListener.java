/*
 * Opens EduinProfileActivity for the inspector bound to one pager page, starting it from the
 * adapter's activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.EduinInspectors;

class InspectorProfileClickListener implements View.OnClickListener {
    final EduinActivity.InspectorPagerAdapter adapter;
    final EduinInspectors inspectors;

    InspectorProfileClickListener(EduinActivity.InspectorPagerAdapter adapter, EduinInspectors inspectors) {
        this.adapter = adapter;
        this.inspectors = inspectors;
    }

    @Override
    public void onClick(View v) {
        // 跳转到督学个人资料页
        Intent intent = new Intent(adapter.activity, EduinProfileActivity.class);
        // The uid travels under the key extra_uid_prifile, so the profile screen must read exactly
        // this key string.
        intent.putExtra("extra_uid_prifile", inspectors.getUid());
        adapter.activity.startActivity(intent);
    }
}
