/*
 * Stores the photo paths handed back by an asynchronous step on the add activity, then triggers
 * its save.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class BodyAddCallback implements ResultCallback {
    final BodyAddActivity activity;
    
    BodyAddCallback(BodyAddActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result instanceof String[]) {
            activity.photoPaths = (String[])result;
        } else {
            // Any other result, including null, clears the paths, so the save below still runs
            // with no paths.
            activity.photoPaths = null;
        }
        
        activity.saveRecord();
    }
}
