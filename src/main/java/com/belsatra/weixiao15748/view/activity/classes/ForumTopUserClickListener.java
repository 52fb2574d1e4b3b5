/*
 * Opens the profile of the top post's author from the forum detail screen, hiding the soft
 * keyboard first.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class ForumTopUserClickListener implements View.OnClickListener {

    final ClassForumDetailActivity activity;
    final ForumsTopEntity topEntity;

    ForumTopUserClickListener(ClassForumDetailActivity activity, ForumsTopEntity topEntity) {
        this.activity = activity;
        this.topEntity = topEntity;
    }

    @Override
    public void onClick(View v) {
        long uid = topEntity.uid;
        // A uid of zero or below opens nothing, so the tap is silently ignored.
        if (uid > 0) {
            Intent intent = new Intent(activity, UserProfileActivity.class);
            // The profile screen must read the uid under this exact key.
            intent.putExtra("extra_uid_prifile", uid);
            // The keyboard is hidden before leaving, so it is not left open over the next screen.
            BaseActivity.hideSoftKeyBoard(activity);
            activity.startActivity(intent);
        }
    }
}
