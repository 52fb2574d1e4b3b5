/*
 * When a row's unbind button is tapped, shows a confirm dialog that warns the user will leave the
 * current class. The dialog's answer goes to UnbindDialogListener, which reaches the adapter and
 * record through this listener.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.LoginRecordEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class UnbindClickListener implements View.OnClickListener {
    final LoginRecordAdapter adapter;
    /**
     * The record captured when the row was bound, so the unbind targets that row's student.
     */
    final LoginRecordEntity record;

    UnbindClickListener(LoginRecordAdapter adapter, LoginRecordEntity record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.createConfirmDialog(
                adapter.context,  "解除绑定后会退出当前班级, 是否确定解绑", "确定", "取消",
                new UnbindDialogListener(this)).show();
    }
}
