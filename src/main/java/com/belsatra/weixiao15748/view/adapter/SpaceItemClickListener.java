/*
 * Opens one of four growth-space screens when a row of SpaceManageAdapter is clicked. Positions 0
 * to 3 pick the total-score, physical, body and footprints activities. Each launch carries the
 * adapter's cid and number, plus the row title, as extras read directly from the adapter's
 * package-private fields.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.growthspace.BodyListActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.FootprintsActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.PhysicalListActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.TotalScoreListActivity;

class SpaceItemClickListener implements View.OnClickListener {
	
	final SpaceManageAdapter adapter;
	final int position;
    
	SpaceItemClickListener(SpaceManageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
    public void onClick(View view) {
		Intent intent = null;
        if (position == 0) {
			intent = new Intent(adapter.context , TotalScoreListActivity.class);
		} else if (position == 1) {
			intent = new Intent(adapter.context , PhysicalListActivity.class);
		} else if (position == 2) {
			intent = new Intent(adapter.context , BodyListActivity.class);
		} else if (position == 3) {
			intent = new Intent(adapter.context , FootprintsActivity.class);
		} 
        intent.putExtra("cid", adapter.cid);
        intent.putExtra("number", adapter.number);
        // The title comes from the same titles entry that the clicked row displays.
        intent.putExtra("title", adapter.titles[position]);
		adapter.context.startActivity(intent);
    }
}
