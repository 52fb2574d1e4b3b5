/*
 * Toggles a subject's selection on tap, enforcing a limit of four selected subjects.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.SubjectEntity;

class SetSubjectItemClickListener implements AdapterView.OnItemClickListener {
	final SetSubjectActivity activity;
	
	SetSubjectItemClickListener(SetSubjectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		SubjectEntity subject = activity.subjects.get(position);
		// With 3 selected, any tap toggles; with 4, a selected item can be cleared but an
		// unselected one is refused with a toast.
		if (activity.countSelected() < 4) {
			subject.selected = !subject.selected;
			activity.adapter.notifyDataSetChanged();
		} else if (subject.selected) {
			subject.selected = !subject.selected;
			activity.adapter.notifyDataSetChanged();
		} else {
			ToastUtils.showShortCustomText("您最多只能选择四个学科");;
		}
	}

}
