/*
 * Opens WikiDetailActivity from the adapter's context for a favorite row. It passes the entity's
 * tid under extra_wiki_detail_id, the same key WikiClassItemClickListener and
 * WikiHomeItemClickListener use.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiDetailActivity;

class WikiFavoriteItemClickListener implements View.OnClickListener {
    final WikiFavoriteAdapter adapter;
    final WikiHomeEntity entity;

    WikiFavoriteItemClickListener(WikiFavoriteAdapter adapter, WikiHomeEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WikiDetailActivity.class);
        intent.putExtra("extra_wiki_detail_id", entity.getTid());
        adapter.context.startActivity(intent);
    }
}
