/*
 * Routes a tap on an entry's like control by its loved flag: a loved entry goes to
 * owner.blockItem, any other to owner.deleteItem.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;

class LoveClickListener implements View.OnClickListener {
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	LoveClickListener(CircleAdapter owner, CircleItemEntity item) {
		this.owner = owner;
		this.item = item;
	}
	
	public void onClick(View v) {
		if (item.loved) {
			owner.blockItem(item);
		} else {
			owner.deleteItem(item);
		}
	}
}
