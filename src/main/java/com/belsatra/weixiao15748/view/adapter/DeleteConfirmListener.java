package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Dialog listener that runs the row's delete when the button code equals POSITIVE_RESULT. It always closes
 * the dialog.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final DocumentAdapter.DocumentClickListener holder;

	DeleteConfirmListener(DocumentAdapter.DocumentClickListener listener)
	{
		this.holder = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (which == DialogHelper.POSITIVE_RESULT)
			this.holder.deleteFile();
		dialog.dismiss();
	}
}
