/*
 * Feeds gestures detected on a HorizontalListView back into that view. Down and fling go to its
 * own handlers, a scroll adds the horizontal distance to its nextX offset and asks for a relayout,
 * and taps and long presses are hit-tested against its visible children to fire the item
 * listeners. Child i stands at adapter position leftViewIndex + 1 + i, so leftViewIndex must hold
 * the index just before the first visible child.
 */
package com.belsatra.weixiao15748.view.customview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 横向ListView的手势监听类。
 * 主要处理按下、单击、长按及飞速前进等事件。
 */
class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
	/**
	 *	当前控件。
	 */
	final HorizontalListView listView;
	
	/**
	 * 唯一构造函数。
	 * @param _listView 当前控件。
	 */
	HorizontalListGestureListener(HorizontalListView _listView) {
		super();
		this.listView = _listView;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		return listView.handleDown(e);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
            float velocityX, float velocityY) {
		return listView.handleFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, 
			float distanceY) {
		// nextX is guarded by the view's own monitor, so this update is atomic with any code that
		// synchronizes on the same view.
		synchronized(listView) {
			// 将横向移动距离作为x坐标移动距离
			listView.nextX += (int) distanceX;
		}
		// The new offset takes effect only in the next layout pass, so the relayout request must
		// follow the update.
		listView.requestLayout();		
		
		// Returning true consumes the scroll.
		return true;
	}	
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// 检测是否单击了InnerView
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (listView.onItemClickListener != null) {
					// Example: with leftViewIndex 4, a tap on the third child (i = 2) reports
					// position 7 and the adapter item id for 7.
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i, 
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				
				// Both listeners fire for the same tap, the click listener first.
				if (listView.onItemSelectedListener != null) {
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}				
				// Only the first child that contains the touch is reported.
				break;
			}
		}

		// True is returned even when no child was hit.
		return true;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		// 检测是否长按了InnerView
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (listView.onItemLongClickListener != null) {
					// The position is the same as for a tap: leftViewIndex + 1 + i.
					listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
				}				
				break;
			}
		}
	}
	
	/**
	 * 判断是否touch在该View之内。
	 * @param e touch事件对象。
	 * @param view 被touch的View。
	 * @return true表示touch在指定View之内，false表示没有。
	 */
	private boolean isTouchInView(MotionEvent e, View view) {
		Rect rect = new Rect();
		int[] location = new int[2];
		
		// Screen coordinates are compared with the event's raw coordinates, so the test holds
		// whatever the child's offset inside the list.
		view.getLocationOnScreen(location);
		
		int left = location[0];
		int top = location[1];
		int bottom = top + view.getHeight();
		int right = left + view.getWidth();
		
		rect.set(left, top, right, bottom);
		
		return rect.contains((int) e.getRawX(), (int) e.getRawY());
	}
}
