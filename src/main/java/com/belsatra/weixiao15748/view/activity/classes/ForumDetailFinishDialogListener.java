/*
 * Closes the forum detail screen when any dialog button is pressed, because the button index is
 * never checked.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

class ForumDetailFinishDialogListener implements DialogInterface.OnClickListener {

    final ClassForumDetailActivity activity;

    ForumDetailFinishDialogListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
