/*
 * Click handler that opens the mistakes page of a footprint entry in KnowledgeWebActivity.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.jentity.FootprintsItemEntity;
import com.belsatra.weixiao15748.view.activity.other.KnowledgeWebActivity;

class MistakesClickListener implements View.OnClickListener {

    final FootprintsAdapter adapter;
    final FootprintsItemEntity entity;

    MistakesClickListener(FootprintsAdapter adapter, FootprintsItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, KnowledgeWebActivity.class);
        // The common query is appended after "&", so the stored url must already carry a query
        // string; for example, a url ending in ?id=1 becomes ?id=1& followed by the common query.
        intent.putExtra("url", entity.mistakes.url + "&" + AppConstants.buildCommonQuery());
        adapter.context.startActivity(intent);
    }
}
