/*
 * Opens ClassNewsSendActivity for the current class with request code 0, so its result comes back
 * to the news screen's onActivityResult.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class NewsSendClickListener implements View.OnClickListener {

    final ClassNewsActivity activity;

    NewsSendClickListener(ClassNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, ClassNewsSendActivity.class);
        i.putExtra("cid", activity.classId);
        activity.startActivityForResult(i, 0);
    }
}
