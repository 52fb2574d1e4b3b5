/*
 * Opens CircleSettingActivity from the post-writing screen to choose who can see the post. It
 * first hides the face panel and keyboard, then passes the current privilege, classes and tag flag
 * and waits for a result under REQUEST_CHOOSE_PRIVILEGE.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

class CirclePostSettingClickListener implements View.OnClickListener {
   final CirclePostActivity activity;

   CirclePostSettingClickListener(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Both input panels are closed so neither stays open behind the settings screen.
      activity.hideFacePanel();
      BaseActivity.hideSoftKeyBoard(activity);
      Intent intent = new Intent(activity, CircleSettingActivity.class);
      // 1 marks the writing screen as the caller; the detail screen passes 0 for the same key.
      intent.putExtra("KEY_FROM", 1);
      intent.putExtra("privilege", activity.privilege);
      intent.putExtra("classes", activity.classes);
      intent.putExtra("isParentOrChild", activity.tagsEnabled);
      activity.classes = (ArrayList) intent.getSerializableExtra("classes");
      // The chosen settings come back through onActivityResult with this request code.
      activity.startActivityForResult(intent, CirclePostActivity.REQUEST_CHOOSE_PRIVILEGE);
   }
}
