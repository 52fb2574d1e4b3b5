/*
 * Hosts the wiki screen: a ViewPager of WikiPagerAdapter pages linked to a tab indicator, a title
 * bar with a search icon, and a one-time guide overlay for teachers. onCreate sets the layout
 * first, since every findViewById after it depends on that layout, then wires the pager to the
 * indicator, decides on the overlay and reports event code 6001 to StatisticsManager.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseFragmentActivity;
import com.belsatra.weixiao15748.view.customview.viewpagerindicator.TabPageIndicator;
import com.belsatra.weixiao15748.view.fragment.WikiPagerAdapter;

public class WikiActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_knowledge);
		
		String title = getIntent().getStringExtra("title");
		updateSubTitleBar(title, R.drawable.icon_wiki_search, new OpenSearchClickListener(this));
		
		WikiPagerAdapter adapter = new WikiPagerAdapter(getSupportFragmentManager());
		ViewPager pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// Keeps up to three pages on each side of the current one alive, so swiping between tabs
		// does not recreate their fragments.
		pager.setOffscreenPageLimit(3);
		
		TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new PageChangeListener(this));
        
        showMaskingLayer();
        
        StatisticsManager.getInstance().report(6001);
	}
	
	/**
	 * Non-teachers never see the overlay. For teachers it shows only while the session flag is
	 * unset, and the flag is set at once, so a later visit skips it; a touch then hides it through
	 * HideLayoutTouchListener.
	 */
	private void showMaskingLayer() {
		LinearLayout maskingLayout = (LinearLayout)findViewById(R.id.ll_wiki_masking);
		if (!SessionHelper.isTeacherRole()) {
			maskingLayout.setVisibility(View.GONE);
			return;
		}
		boolean isMasking = UserSession.getInstance().isWikiMaskingShown();
		maskingLayout.setVisibility(isMasking ? View.GONE : View.VISIBLE);
		if (!isMasking) {
			// Marked as shown before the user dismisses it, so leaving the screen without touching
			// the overlay still counts as having seen it.
			UserSession.getInstance().setWikiMaskingShown(true);
			maskingLayout.setOnTouchListener(new HideLayoutTouchListener(this, maskingLayout));
		}
	}
}
