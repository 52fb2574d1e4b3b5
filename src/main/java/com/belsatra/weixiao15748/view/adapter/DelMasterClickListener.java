/*
 * Opens a confirm dialog when a row's remove button is tapped; the dialog is kept on the row
 * holder because the dialog listener dismisses it through this object's holder after an optional
 * role toggle via the adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ClassMasterEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DelMasterClickListener implements View.OnClickListener {

	final ClassMasterAdapter adapter;
	final ClassMasterEntity entity;
	final ClassMasterAdapter.ViewHolder holder;

	DelMasterClickListener(ClassMasterAdapter adapter, ClassMasterEntity entity, ClassMasterAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.entity = entity;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Title follows the entity's grade: 9 gives remove wording, other grades add wording.
		String confirmTitle = entity.grade == 9 ? adapter.context.getString(R.string.del_class_master)
				: adapter.context.getString(R.string.add_class_master);
		holder.dialog = DialogHelper.createConfirmDialog(
				adapter.context,
				confirmTitle,
				adapter.context.getString(R.string.ok),
				adapter.context.getString(R.string.cancel),
				new DelMasterDialogListener(this));
		holder.dialog.show();
	}
}
