/*
 * Dispatches taps on the leave menu by the item's name in host.leaveTypes. The approval and
 * my-leave items report a statistics event and open the leave list with type 0 or 1. They then
 * mark the matching red dot read and redraw the menu. The statistics item opens the stats screen
 * with its name as the title, and any other name does nothing.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class LeaveMenuItemClickListener implements AdapterView.OnItemClickListener {

	final LeaveActivity host;
	
	LeaveMenuItemClickListener(LeaveActivity host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row id is used as the index into leaveTypes; a negative id is ignored.
		int index = (int) id;
		if(index>=0){
			Intent intent;
			String name = host.leaveTypes[index];
			if ("请假审批".equals(name)) {
				StatisticsManager.getInstance().report(24007);
				intent = new Intent(host, LeaveListActivity.class);
				intent.putExtra("type", 0);
				host.startActivity(intent);
				
				// The dot is marked read before notifyDataSetChanged, so the redraw uses the
				// updated state.
				RedDotManager.getInstance().markLeaveRead(10010L, 0L);
				host.adapter.notifyDataSetChanged();
			} else if ("我的请假".equals(name)) {
				StatisticsManager.getInstance().report(24008);
				intent = new Intent(host, LeaveListActivity.class);
				intent.putExtra("type", 1);
				host.startActivity(intent);
				
				RedDotManager.getInstance().markLeaveRead(10009L, 0L);
				host.adapter.notifyDataSetChanged();
			} else if ("请假统计".equals(name)) {
				StatisticsManager.getInstance().report(24009);
				intent = new Intent(host, LeaveStatsActivity.class);
				intent.putExtra("title", name);
				host.startActivity(intent);
			}
		}
	}

}
