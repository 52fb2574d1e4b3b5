/*
 * Flips the selection of the tapped class row in the privilege class picker, then updates the
 * adapter's select-all state and redraws the list.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

class PrivilegeClassItemClickListener implements AdapterView.OnItemClickListener {
	final CirclePrivilegeClassesActivity activity;

	PrivilegeClassItemClickListener(CirclePrivilegeClassesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is ignored, so the first row never toggles; other positions index myClasses
		// directly.
		if (position > 0) {
			// 切换班级选择状态
			MyClassEntity entity = (MyClassEntity) activity.myClasses.get(position);
			entity.isSelected = !entity.isSelected;
			// toggleSelectAll runs after every single toggle, before the redraw.
			activity.classAdapter.toggleSelectAll();
			activity.classAdapter.notifyDataSetChanged();
		}
	}
}
