package com.belsatra.weixiao15748.view.customview.viewpagerindicator;

/**
 * Implemented by a pager adapter whose tabs in TabPageIndicator show an icon.
 */
public interface TabIconProvider {
	int getIconResId(int index);
}
