/*
 * Keeps exactly one job selected: a tap clears the old selection's flag, marks the tapped job and
 * redraws the list.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;


class SetJobItemClickListener implements AdapterView.OnItemClickListener {
	final SetJobActivity activity;
	
	SetJobItemClickListener(SetJobActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// On the first tap there is no previous selection to clear.
		if (activity.selectedJob != null) {
			activity.selectedJob.selected = false;
		}
		activity.selectedJob = activity.jobs.get(position);
		activity.selectedJob.selected = true;
		activity.adapter.notifyDataSetChanged();
	}

}
