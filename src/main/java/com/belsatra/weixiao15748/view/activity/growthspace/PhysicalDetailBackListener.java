/*
 * Dialog button handler that finishes the physical detail activity whatever button index arrives;
 * it does not touch the dialog itself.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

class PhysicalDetailBackListener implements DialogInterface.OnClickListener {
    final PhysicalDetailActivity activity;
    
    PhysicalDetailBackListener(PhysicalDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();        
    }
}
