/*
 * Click handler for the publish-prompt row; it reports the tap through the adapter's callback with
 * a null result.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

class PublishClickListener implements View.OnClickListener {

    final FootprintsAdapter adapter;

    PublishClickListener(FootprintsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter's callback must be set before this runs.
        adapter.callback.onCallback(null);
    }

}
