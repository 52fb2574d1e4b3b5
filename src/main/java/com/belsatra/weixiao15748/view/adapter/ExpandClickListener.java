/*
 * Toggles a DocumentAdapter row's panel. A collapsed file (itemstate 0) expands after every file
 * in the owner's list is collapsed, and an expanded one (1) collapses; both cases redraw the
 * adapter. Other itemstate values do nothing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.util.Iterator;

//展开文件列表的监听
class ExpandClickListener implements View.OnClickListener {
	final DocumentAdapter owner;
	final FileEntity file;

	ExpandClickListener(DocumentAdapter owner, FileEntity file) {
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void onClick(View view)
	{
		if (file.itemstate == 0)
		{
			Iterator iterator = owner.files.iterator();
			while (iterator.hasNext())
				((FileEntity)iterator.next()).itemstate = 0;
			this.file.itemstate = 1;
			owner.notifyDataSetChanged();
		}
		else if (file.itemstate == 1)
		{
			file.itemstate = 0;
			owner.notifyDataSetChanged();
		}
	}
}
