/*
 * Forwards ViewPager page selection to the main bottom bar so its tab state can follow swipes; the
 * scroll and scroll-state callbacks are left empty.
 */
package com.belsatra.weixiao15748.view.customview;

import android.support.v4.view.ViewPager;

class BottomBarPageListener implements ViewPager.OnPageChangeListener {	
	final MainBottomBar bottomBar;
	
	BottomBarPageListener(MainBottomBar bottomBar) {
		this.bottomBar = bottomBar;
	}
	
	
	@Override  
    public void onPageScrollStateChanged(int state) {  
          
    }    
  
    @Override  
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  
          
    }    
    
    @Override  
    public void onPageSelected(int index) { 
    	// The selected index is dropped; only the call itself reaches the bar.
    	bottomBar.updateSelection();
    }
}
