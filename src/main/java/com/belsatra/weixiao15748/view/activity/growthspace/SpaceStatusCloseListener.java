/*
 * Closes the status screen from a dialog button, returning RESULT_OK with the activity's position
 * under "position" for the caller.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class SpaceStatusCloseListener implements DialogInterface.OnClickListener {
    final SpaceStatusActivity activity;
    
    SpaceStatusCloseListener(SpaceStatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("position", activity.position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
