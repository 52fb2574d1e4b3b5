/*
 * Handles a tap on a child row's bind button by showing a confirm dialog;
 * ConfirmBindingDialogListener, given this listener, reads its adapter and entity so that a
 * confirmed choice reaches the adapter's callback with that child.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.LoginChildrenSameNameEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ChildBindingClickListener implements View.OnClickListener {
    final LoginChildrenSameNameAdapter adapter;
    final LoginChildrenSameNameEntity entity;

    ChildBindingClickListener(LoginChildrenSameNameAdapter adapter, LoginChildrenSameNameEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.createConfirmDialog(adapter.context, "是否确定应用此ID为您的ID", "确定", "取消",
                new ConfirmBindingDialogListener(this)).show();
    }
}
