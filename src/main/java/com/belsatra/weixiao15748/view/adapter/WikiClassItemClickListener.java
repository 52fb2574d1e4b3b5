/*
 * Routes a tap on a class row. Free, subscribed or self-owned classes (entity uid equal to the
 * session uid) open WikiDetailActivity with kid as a String extra. Any other class opens
 * WikiShopTeacherActivity with the owner uid as tid and kid unconverted.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiClassEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.wiki.WikiDetailActivity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiShopTeacherActivity;

class WikiClassItemClickListener implements View.OnClickListener {
	final WikiClassAdapter adapter;
	final WikiClassEntity entity;

	WikiClassItemClickListener(WikiClassAdapter adapter, WikiClassEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		if(entity.free || entity.subscribed || entity.uid == UserSession.getInstance().getUid()) {
			Intent intent = new Intent(adapter.context, WikiDetailActivity.class);
			// This String form matches the extra PaidClassReceiver builds.
			intent.putExtra("extra_wiki_detail_id", entity.kid + "");
			adapter.context.startActivity(intent);
		} else {
			Intent intent = new Intent(adapter.context, WikiShopTeacherActivity.class);
			intent.putExtra("tid", entity.uid);
			intent.putExtra("kid", entity.kid);
			adapter.context.startActivity(intent);
		}
	}
}
