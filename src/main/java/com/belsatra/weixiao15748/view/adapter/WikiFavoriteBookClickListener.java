/*
 * Forwards a favorite row's button tap to the adapter's WikiFavoriteFragment, passing the entity's
 * tid to filterByKeyword; the fragment must be non-null because it is not checked.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;

class WikiFavoriteBookClickListener implements View.OnClickListener {
    final WikiFavoriteAdapter adapter;
    final WikiHomeEntity entity;

    WikiFavoriteBookClickListener(WikiFavoriteAdapter adapter, WikiHomeEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.filterByKeyword(entity.getTid());
    }
}
