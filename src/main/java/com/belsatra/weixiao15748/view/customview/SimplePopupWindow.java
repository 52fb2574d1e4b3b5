/*
 * A PopupWindow subclass that adds nothing: its constructor passes content view, width and height
 * straight through.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;
import android.widget.PopupWindow;

public class SimplePopupWindow extends PopupWindow {

	public SimplePopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

}
