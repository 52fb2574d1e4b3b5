/*
 * Click handler that opens WikiSearchActivity. Unlike the other listeners in this package, it is
 * owned by WikiActivity, not WikiMainActivity.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

//打开搜索活动
class OpenSearchClickListener implements View.OnClickListener {

    final WikiActivity owner;

    OpenSearchClickListener(WikiActivity main) {
        this.owner = main;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, WikiSearchActivity.class);
        owner.startActivity(intent);
    }
}
