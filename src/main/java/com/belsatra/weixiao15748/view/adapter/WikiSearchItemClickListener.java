/*
 * Opens the detail screen for one search result, passing the entity's tid under the
 * "extra_wiki_detail_id" extra. The entity is captured when the row is bound, so the tap refers to
 * the item that row was last bound to.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiSearchEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiDetailActivity;

class WikiSearchItemClickListener implements View.OnClickListener {

    final WikiSearchAdapter adapter;

    final WikiSearchEntity entity;

    WikiSearchItemClickListener(WikiSearchAdapter adapter, WikiSearchEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WikiDetailActivity.class);
        intent.putExtra("extra_wiki_detail_id", entity.getTid());
        adapter.context.startActivity(intent);
    }
}
