/*
 * Flips the seeMore flag of the entry at position on every tap, so two taps restore it, then
 * redraws the list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

class SeeMoreClickListener implements View.OnClickListener {
	final int position;
	
	final CircleAdapter owner;
	
	SeeMoreClickListener(CircleAdapter owner, int i) {
		this.owner = owner;
		position = i;
	}
	
	public void onClick(View v) {
		owner.circle.list.get(position).seeMore = !owner.circle.list.get(position).seeMore;
		owner.notifyDataSetChanged();
	}
}
