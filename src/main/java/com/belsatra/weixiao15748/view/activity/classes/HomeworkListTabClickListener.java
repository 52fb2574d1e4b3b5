/*
 * Switches between the mine tab and the all tab of the homework list. A tab's first page is loaded
 * only while its list is still null.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;

class HomeworkListTabClickListener implements View.OnClickListener{

    final HomeworkListActivity activity;

    HomeworkListTabClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Tips are cleared first so the previous tab's message does not remain; each branch then
        // sets its own state.
        activity.hideTipsView();
        if (id == R.id.tv_mine) {
            activity.selectTab(0);
            // A null list means the tab was never loaded: the loading view shows, the tabs lock
            // and offset 0 is fetched. An empty list shows the sender tip instead, and a filled
            // list keeps the tip hidden.
            if (activity.mineItems == null) {
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.setTabsEnabled(false);
                activity.loadList(0);
            }else if(activity.mineItems.size() == 0){
                activity.showTipsView(activity.getString(R.string.tips_homework_sender));
            }else {
                activity.hideTipsView();
            }
        } else if (id == R.id.tv_all) {
            activity.selectTab(1);
            // The all tab follows the same three cases, with the general homework tip for an empty
            // list.
            if (activity.allItems == null) {
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.setTabsEnabled(false);
                activity.loadList(0);
            }else if(activity.allItems.size() == 0){
                activity.showTipsView(activity.getString(R.string.tips_homework));
            }else {
                activity.hideTipsView();
            }
        }
    }

}
