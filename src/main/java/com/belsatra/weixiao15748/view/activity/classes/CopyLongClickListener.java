/*
 * On a long press, shows a one-item "复制" menu and hands the pressed view to
 * CopyDialogClickListener, which picks the text to copy.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.AlertDialog;
import android.view.View;

class CopyLongClickListener implements View.OnLongClickListener{

    final HomeworkContentActivity activity;

    CopyLongClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new CharSequence[]{"复制"}, new CopyDialogClickListener(this, view));
        builder.show();
        // Returning false leaves the long press unconsumed, so other handlers on the view can
        // still act.
        return false;
    }

}
