/*
 * Drives card binding from a view that holds a card input and a bind button. init wires them up. A
 * click validates the number and asks for confirmation, and confirming sends the bind request
 * behind a loading dialog. init must run before any click, because confirmBind and requestBind
 * read the activity, classId and input that it stores.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class CardBindHelper {

    Activity activity;
    long classId;

    private Button bindButton;
    private EditText cardInput;

    /**
     * Created on the first request and reused afterwards; CardBindResultCallback dismisses it when
     * the reply arrives.
     */
    Dialog progressDialog;

    public void init(Activity activity, View root, final long classId) {
        this.activity = activity;
        this.classId = classId;

        cardInput = (EditText) root.findViewById(R.id.et_card);
        cardInput.requestFocus();

        bindButton = (Button)root.findViewById(R.id.btn_bind);
        bindButton.setOnClickListener(new CardBindClickListener(this));
    }

    final void confirmBind() {
        String cardNo = cardInput.getText().toString();
        if (StringUtils.isEmpty(cardNo)) {
            ToastUtils.showShortCustomText("请输入考勤卡ID");
        } else if (cardNo.length() != 10) {
            ToastUtils.showShortCustomText("请您输入正确的十位卡号");
        } else {
            String message = "确认将您的账号与ID号为" + cardNo + "的考勤卡绑定?";
            Dialog dialog = DialogHelper.createConfirmDialog(activity, message, "确定", "取消",
                    new CardBindConfirmListener(this, cardNo));
            dialog.show();
        }
    }

    final void requestBind(long targetClassId, String cardNo) {
        if (progressDialog == null) {
            progressDialog = DialogHelper.createLoadingDialog(activity);
        }
        progressDialog.show();
        CampusServiceController.getInstance().checkInCardBind(targetClassId, cardNo, new CardBindResultCallback(this));
    }
}
