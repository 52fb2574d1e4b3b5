/*
 * Handles a click on a footprint row by opening CircleDetailActivity. It passes the adapter's
 * showTags flag, its title if one is set, and the clicked entity's tid and id as the path.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.FootprintsItemEntity;
import com.belsatra.weixiao15748.view.activity.circle.CircleDetailActivity;

class CircleDetailClickListener implements View.OnClickListener {

    final FootprintsAdapter adapter;
    final FootprintsItemEntity entity;

    CircleDetailClickListener(FootprintsAdapter adapter, FootprintsItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's fields are read at click time, so later setShowTags or setTitle calls also
        // apply to rows that are already bound.
        Intent tagIntent = new Intent(adapter.context, CircleDetailActivity.class);
        tagIntent.putExtra("footprints", adapter.showTags);
        tagIntent.putExtra("tid", entity.tid);
        if(adapter.title!=null){
            tagIntent.putExtra("title", adapter.title);
        }
        tagIntent.putExtra("path", entity.id);
        adapter.context.startActivity(tagIntent);
    }
}
