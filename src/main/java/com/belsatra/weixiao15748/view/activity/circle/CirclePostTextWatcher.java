/*
 * Text watcher for the post input that forwards each change to applyFaceSpans so face markup is
 * processed as the user types.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.text.Editable;
import android.text.TextWatcher;

class CirclePostTextWatcher implements TextWatcher {
   final CirclePostActivity activity;

   CirclePostTextWatcher(CirclePostActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // All four arguments are passed unchanged: start, the count of replaced characters and the
      // count of new ones.
      activity.applyFaceSpans(s, start, before, count);
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
