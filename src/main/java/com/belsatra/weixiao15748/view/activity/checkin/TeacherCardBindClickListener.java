/*
 * Validates the new card number typed in CheckInTeacherManageActivity and asks for confirmation
 * before it is saved.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.text.TextUtils;
import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class TeacherCardBindClickListener implements View.OnClickListener {
    final CheckInTeacherManageActivity activity;

    TeacherCardBindClickListener(CheckInTeacherManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String cardNo = activity.cardNumberInput.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showShortCustomText("请输入新的考勤卡的号码");
        } else if (cardNo.length() < 10) {
            ToastUtils.showShortCustomText("请输入正确的10位卡号");
        } else {
            DialogHelper.createConfirmDialog(activity, "确定将您的考勤卡改为卡号为" + cardNo + "的考勤卡?",
                    "确定", "取消", new TeacherCardBindConfirmListener(this)).show();
        }
    }
}
