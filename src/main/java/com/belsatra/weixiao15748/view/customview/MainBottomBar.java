package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;

/**
 * Bottom tab bar of the main screen with four tabs (news, chats, circle, me) for the four pages
 * of the bound ViewPager; the tab of the current page is shown selected. The tab titles come from
 * the server as a comma-separated list (TeacherApplyCallback).
 */
public class MainBottomBar extends LinearLayout {

	private static final int[] TAB_IDS = {R.id.ll_news, R.id.ll_chats, R.id.ll_circle, R.id.ll_me};

	ViewPager viewPager;
	String teacherApplyText;
	String[] teacherApplyItems;

	private View[] tabs;
	private final View.OnClickListener clickListener = new BottomTabClickListener(this);

	public MainBottomBar(Context context) {
		super(context);
	}

	public MainBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager viewPager) {
		tabs = new View[TAB_IDS.length];
		for (int i = 0; i < TAB_IDS.length; i++) {
			tabs[i] = findViewById(TAB_IDS[i]);
			if (tabs[i] != null)
				tabs[i].setOnClickListener(clickListener);
		}
		this.viewPager = viewPager;
		viewPager.setOnPageChangeListener(new BottomBarPageListener(this));
		refreshTabs();
		ModuleManager.getInstance().loadExploreModules(new TeacherApplyCallback(this));
	}

	public void setCurrentItem(int position) {
		if (viewPager != null && position >= 0 && position < TAB_IDS.length)
			viewPager.setCurrentItem(position, false);
	}

	/**
	 * Marks the tab of the current page as selected (its icon and label follow the selected state).
	 */
	public void updateSelection() {
		if (viewPager == null)
			return;
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i] != null)
				tabs[i].setSelected(i == viewPager.getCurrentItem());
		}
	}

	/**
	 * Puts the server's tab titles on the tab labels, one title per tab in order.
	 */
	public void updateTeacherApply() {
		if (tabs == null || teacherApplyItems == null)
			return;
		for (int i = 0; i < tabs.length && i < teacherApplyItems.length; i++) {
			TextView label = findLabel(tabs[i]);
			if (label != null)
				label.setText(teacherApplyItems[i]);
		}
	}

	public void refreshTabs() {
		updateSelection();
	}

	private static TextView findLabel(View view) {
		if (view instanceof TextView)
			return (TextView) view;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView label = findLabel(group.getChildAt(i));
				if (label != null)
					return label;
			}
		}
		return null;
	}
}
