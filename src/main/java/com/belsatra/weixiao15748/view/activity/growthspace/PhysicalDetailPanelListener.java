/*
 * Mirrors soft keyboard visibility onto the reply send view, putting it into its send state while
 * the keyboard is shown and taking it out when the keyboard hides.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class PhysicalDetailPanelListener implements AppInfo.KeyboardListener {
    final PhysicalDetailActivity activity;
    
    PhysicalDetailPanelListener(PhysicalDetailActivity activity) {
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
