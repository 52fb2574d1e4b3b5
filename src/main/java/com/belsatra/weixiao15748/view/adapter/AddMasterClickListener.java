/*
 * Opens a confirm dialog when a row's add button is tapped, storing it on the row holder so the
 * dialog listener, which reads this object's adapter, entity and holder, can toggle the role and
 * dismiss it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ClassMasterEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class AddMasterClickListener implements View.OnClickListener {

	final ClassMasterAdapter adapter;
	final ClassMasterEntity entity;
	final ClassMasterAdapter.ViewHolder holder;

	AddMasterClickListener(ClassMasterAdapter adapter, ClassMasterEntity entity, ClassMasterAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.entity = entity;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Grade 9 picks the remove title, any other grade the add title.
		String confirmTitle = entity.grade == 9 ? adapter.context.getString(R.string.del_class_master)
				: adapter.context.getString(R.string.add_class_master);

		holder.dialog = DialogHelper.createConfirmDialog(
				adapter.context,
				confirmTitle,
				adapter.context.getString(R.string.ok),
				adapter.context.getString(R.string.cancel),
				new AddMasterDialogListener(this));
		holder.dialog.show();
	}
}
