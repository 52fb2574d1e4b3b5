/*
 * Saves the notification-bar toggle in AccountManager and then reports one statistics code when it
 * is turned on and another when it is turned off. SettingAdapter shares one instance across rows
 * and detaches it while setting the checked state during binds.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.widget.CompoundButton;

import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingAdapter adapter;

    SettingCheckedListener(SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The setting is saved before the event is reported, so the saved state is updated even if
        // reporting fails.
        AccountManager.getInstance().setNotificationBarRemind(isChecked);
        if (isChecked) {
            StatisticsManager.getInstance().report(11015);
        } else {
            StatisticsManager.getInstance().report(11014);
        }
    }
}
