/*
 * Mirrors soft keyboard visibility onto the total score reply send view, switching its send state
 * on when the keyboard shows and off when it hides.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class TotalScoreDetailPanelListener implements AppInfo.KeyboardListener {
    final TotalScoreDetailActivity activity;
    
    TotalScoreDetailPanelListener(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onKeyboardShown() {
        activity.sendView.updateSendState(true);
    }
    
    @Override
    public void onKeyboardHidden() {
        activity.sendView.updateSendState(false);
    }
}
