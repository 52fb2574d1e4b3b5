/*
 * Caches child view lookups in the parent's tag as a SparseArray keyed by id, so findViewById runs
 * once per id.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {


	public static <T extends View> T findCachedView(View parentView, int id) {
		// The cast assumes the tag is null or this SparseArray, so parents must not use their tag
		// for anything else.
		SparseArray<View> viewHolder = (SparseArray<View>)parentView.getTag();
		if (null == viewHolder) {
			viewHolder = new SparseArray<View>();
			parentView.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (null == childView) {
			childView = parentView.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T)childView;
	}
}
