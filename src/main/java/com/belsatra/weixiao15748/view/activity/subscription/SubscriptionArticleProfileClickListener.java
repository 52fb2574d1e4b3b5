/*
 * Opens SubscriptionProfileActivity for the subscription whose articles are listed, passing its
 * number under "number".
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.view.View;

class SubscriptionArticleProfileClickListener implements View.OnClickListener {
    final SubscriptionArticleListActivity activity;

    SubscriptionArticleProfileClickListener(SubscriptionArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SubscriptionProfileActivity.class);
        // The profile screen reads this key with getLongExtra, so the value is picked up only if
        // it is stored as a long. Otherwise the profile screen sees 0.
        intent.putExtra("number", activity.subscriptionNumber);
        activity.startActivity(intent);
    }
}
