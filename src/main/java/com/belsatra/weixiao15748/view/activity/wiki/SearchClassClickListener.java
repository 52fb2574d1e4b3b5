/*
 * Click handler that opens WikiSearchClassActivity and forwards the tags from the owner's loaded
 * main entity.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

//点击搜一搜
class SearchClassClickListener implements View.OnClickListener {

    final WikiMainActivity owner;

    SearchClassClickListener(WikiMainActivity main) {
        this.owner = main;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, WikiSearchClassActivity.class);
        // mainEntity is assigned in WikiMainDataCallback, so the tags sent are those of the last
        // successful main-data reply.
        intent.putExtra("tags", owner.mainEntity.tags);
        owner.startActivity(intent);
    }
}
