/*
 * Opens MyClassDetailActivity for a tapped row of the class list, passing the class's tagid as
 * "cid" and its tagname as "className".
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.view.activity.classes.MyClassDetailActivity;

class ClassItemClickListener implements AdapterView.OnItemClickListener {
	final ClassListFragment fragment;

	ClassItemClickListener(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is looked up by the row id the list reports, cast to int; when the adapter
		// returns null, no screen is started.
		MyClassEntity entity = (MyClassEntity) fragment.adapter.getItem((int) id);
		if (entity != null) {
			long cid = entity.tagid;
			Intent intent = new Intent(fragment.getActivity(), MyClassDetailActivity.class);
			intent.putExtra("cid", cid);
			intent.putExtra("className", entity.tagname);
			fragment.startActivity(intent);
		}
	}
}
