/*
 * On a long press, opens a dialog with one copy item whose choice is handled by
 * CopyDialogListener, which reaches the detail activity through this listener.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.AlertDialog;
import android.view.View;

class CopyLongClickListener implements View.OnLongClickListener {

    final CircleDetailActivity activity;

    CopyLongClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new CharSequence[]{"复制"}, new CopyDialogListener(this));
        builder.show();
        // Returning true consumes the long press so no further handling follows it.
        return true;
    }

}
