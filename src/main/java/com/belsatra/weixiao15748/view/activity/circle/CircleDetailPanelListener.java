/*
 * Keeps the detail screen's send view in step with the soft keyboard: it is told true when the
 * keyboard appears and false when it hides.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class CircleDetailPanelListener implements AppInfo.KeyboardListener {
   final CircleDetailActivity activity;

   CircleDetailPanelListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onKeyboardShown() {
      // The flag passed to updateSendState simply mirrors the keyboard state.
      activity.sendView.updateSendState(true);
   }

   @Override
   public void onKeyboardHidden() {
      activity.sendView.updateSendState(false);
   }
}
