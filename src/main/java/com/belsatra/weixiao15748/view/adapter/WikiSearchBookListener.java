/*
 * Opens the comment screen from a search row's button. The intent carries no extras, so nothing
 * about the tapped result reaches the new screen.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.wiki.WikiCommentActivity;

class WikiSearchBookListener implements View.OnClickListener {

    final WikiSearchAdapter adapter;

    WikiSearchBookListener(WikiSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WikiCommentActivity.class);
        adapter.context.startActivity(intent);
    }
}
