/*
 * Opens VideoMonitorActivity for a tapped monitor row, passing that entry's url as the "url" extra
 * the video screen reads when it sets up playback.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MonitorEntity;

class MonitorItemClickListener implements AdapterView.OnItemClickListener {

	final MonitorListActivity activity;

	MonitorItemClickListener(MonitorListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the same list MonitorListCallback gave to MonitorListAdapter, so
		// taps can only arrive after monitorList is set.
		MonitorEntity monitor = activity.monitorList.list.get(position);

		Intent intent = new Intent(activity, VideoMonitorActivity.class);
		intent.putExtra("url", monitor.url);
		activity.startActivity(intent);
	}

}
