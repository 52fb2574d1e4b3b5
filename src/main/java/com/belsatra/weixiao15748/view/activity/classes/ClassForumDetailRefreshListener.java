package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ClassForumDetailRefreshListener implements XListView.XListViewListener {
    
    final ClassForumDetailActivity activity;
    
    ClassForumDetailRefreshListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh() {
        // Top items are cleared before reloading from offset 0; forum types other than 0, 2 and 3
        // load nothing.
        AudioPlayer.getInstance().getRandomVolume();
        activity.topList.clear();

        if (activity.forumType == 0) {
           activity.load(0);
        } else if (activity.forumType == 3) {
            activity.loadTasks(0);
        } else if (activity.forumType == 2) {
            activity.loadVotes(0);
        }
    }
    
    @Override
    public void onLoadMore() {
        // The next offset counts loaded posts plus pinned items when they are shown, e.g. 20 posts
        // and 3 pinned give skip 23.
        int skip = 0;
        if (activity.forumList != null) {
            skip += activity.forumList.size();
        }
        if (activity.showTop && activity.topList != null) {
            skip += activity.topList.size();
        }
        
        if (activity.forumType == 0) {
            activity.load(skip);
        } else if (activity.forumType == 3) {
            activity.loadTasks(skip);
        } else if (activity.forumType == 2) {
            activity.loadVotes(skip);
        }
    }
    
}
