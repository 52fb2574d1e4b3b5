/*
 * Passes the row owner's uid to MyKnowledgeFragment.setKeyword when the book button is tapped;
 * when no fragment is attached to the adapter, the tap does nothing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;

class WikiHomeBookClickListener implements View.OnClickListener {
	final WikiPostListAdapter adapter;
	final WikiHomeEntity entity;

	WikiHomeBookClickListener(WikiPostListAdapter adapter, WikiHomeEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
        if (adapter.fragment != null) {
            adapter.fragment.setKeyword(entity.getUid());
        }
	}
}
