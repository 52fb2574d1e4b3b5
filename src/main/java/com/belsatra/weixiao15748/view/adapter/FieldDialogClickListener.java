/*
 * Acts on a choice in the contact dialog for one profile field. Item 0 opens the phone dialer with
 * the field's value as a tel: URI; item 1 copies the value to the clipboard and shows a short
 * toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class FieldDialogClickListener implements DialogInterface.OnClickListener {

    private final UserProfileFieldAdapter owner;
    private final UserProfileFieldEntity field;

    FieldDialogClickListener(UserProfileFieldAdapter owner, UserProfileFieldEntity field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item indexes follow the order of the array given to setItems in showContactDialog; any
        // other index does nothing.
        if (which == 0) {
            Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + field.value));
            // NEW_TASK is needed to start an activity from the adapter's context when that context
            // is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } else if (which == 1) {
            ToastUtils.showShortCustomText("已复制");
            BaseActivity.setClipboard(field.value);
        }
    }
}
