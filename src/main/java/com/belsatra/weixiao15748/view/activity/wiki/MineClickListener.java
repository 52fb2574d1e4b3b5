/*
 * Click handler that opens WikiMineActivity from the owning WikiMainActivity. It passes a title
 * and the two counts the owner holds at click time, and starts the activity for a result with
 * request code 0.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

//我的知盘点击
class MineClickListener implements View.OnClickListener {

    final WikiMainActivity owner;
    final String title;

    MineClickListener(WikiMainActivity main, String subtitle) {
        this.owner = main;
        this.title = subtitle;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, WikiMineActivity.class);
        intent.putExtra("title", title);
        // teacherCount goes under the key subscriberCount, and classCount goes under
        // subscribedWikiCount. These match the entity fields that WikiMainDataCallback copies them
        // from.
        intent.putExtra("subscriberCount", owner.teacherCount);
        intent.putExtra("subscribedWikiCount", owner.classCount);
        owner.startActivityForResult(intent, 0);
    }
}
