package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

/**
 * Dialog listener that runs the row's delete when the button code equals 12345. It always closes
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
		if (which == 12345)
			this.holder.deleteFile();
		dialog.dismiss();
	}
}
