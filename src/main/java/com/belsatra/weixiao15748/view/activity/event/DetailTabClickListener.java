/*
 * Handles the join button and the four tabs of EventDetailActivity. Join either joins or leaves
 * through eventApi, and the reply goes to the activity's viewListener. Each tab first selects
 * itself. If that tab's data is already held, it is shown at once; otherwise the list is hidden
 * and a first-page loadList of the matching listType starts.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class DetailTabClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    DetailTabClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.btn_join) {//参加按钮
			// join is the opposite of the current joined flag, so one button both joins and
			// leaves.
			boolean join = false;
			if(!activity.joined)
				join = true;
			activity.loadingDialog.show();
			if(join) {
				// eventId is held as a String and parsed here; a non-numeric id throws
				// NumberFormatException.
				activity.eventApi.joinEvent(Integer.parseInt(activity.eventId), activity.viewListener);
			}else {
				activity.eventApi.leaveEvent(Integer.parseInt(activity.eventId), activity.viewListener);
			}
		}else if(id == R.id.ll_detil) {
			activity.selectTab(EventDetailActivity.TAB_DETAIL);
			// Loading is hidden only when the event is already held; otherwise the web view is
			// hidden and no detail request is made from here.
			if(activity.event != null) {
				activity.loadingLayout.setVisibility(View.GONE);
				activity.setTabsEnabled(true);
			}else {
				activity.detailWebView.setVisibility(View.GONE);
			}
		}else if(id == R.id.ll_member) {
			// 发统计数据
			StatisticsManager.getInstance().report(4006);
			
			activity.selectTab(EventDetailActivity.TAB_MEMBER);
			if(activity.members != null) {
				activity.loadingLayout.setVisibility(View.GONE);
				activity.setTabsEnabled(true);
			}else {
				activity.memberList.setVisibility(View.GONE);
				// Member paging is reset so this first load asks for offset 0 with pageIndex 0.
				activity.listType = "member";
				activity.memberPageCount = 0;
				activity.memberScrollIndex = 0;
				activity.pageIndex = 0;
				activity.loadList(activity.memberPageCount);
			}
		}else if(id == R.id.ll_photo) {
			// 发统计数据
			StatisticsManager.getInstance().report(4007);
			
			activity.selectTab(2);
			if(activity.photos != null) {
				activity.loadingLayout.setVisibility(View.GONE);
				activity.setTabsEnabled(true);
			}else {
				activity.photoList.setVisibility(View.GONE);
				activity.listType = "pic";
				activity.photoPageCount = 0;
				activity.photoScrollIndex = 0;
				activity.pageIndex = 0;
				activity.loadList(activity.photoPageCount);
			}
		}else if(id == R.id.ll_comment) {
			// 发统计数据
			StatisticsManager.getInstance().report(4008);
			
			activity.selectTab(3);
			if (activity.comments != null) {
				activity.loadingLayout.setVisibility(View.GONE);
				activity.setTabsEnabled(true);
			} else {
				activity.commentList.setVisibility(View.GONE);
				activity.listType = "comment";
				activity.commentPageCount = 0;
				activity.commentScrollIndex = 0;
				activity.pageIndex = 0;
				activity.loadList(activity.commentPageCount);
			}
		}
	}
	
}
