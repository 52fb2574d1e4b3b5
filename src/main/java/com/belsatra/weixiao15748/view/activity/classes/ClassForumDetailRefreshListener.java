/*
 * Drives pull-to-refresh and load-more for the forum detail list. Each callback calls one of the
 * activity's three reply loaders, chosen by its type field (0, 3 or 2), with a starting offset.
 * Any other type makes both callbacks do nothing.
 */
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
        // Playback is stopped and the temporary list emptied before reloading from offset 0, so
        // nothing from the previous load survives a refresh.
        AudioPlayer.getInstance().stopPlayback();
        activity.listTemp.clear();

        if (activity.type == 0) {
           activity.loadReplies(0);
        } else if (activity.type == 3) {
            activity.loadRepliesWithFooter(0);
        } else if (activity.type == 2) {
            activity.loadRepliesSimple(0);
        }
    }
    
    @Override
    public void onLoadMore() {
        // The offset is the number of loaded replies, plus the temporary list only when orderDesc
        // is set. For example, 20 replies and 5 temporary items give 25 with orderDesc and 20
        // without.
        int skip = 0;
        if (activity.replies != null) {
            skip += activity.replies.size();
        }
        if (activity.orderDesc && activity.listTemp != null) {
            skip += activity.listTemp.size();
        }
        
        if (activity.type == 0) {
            activity.loadReplies(skip);
        } else if (activity.type == 3) {
            activity.loadRepliesWithFooter(skip);
        } else if (activity.type == 2) {
            activity.loadRepliesSimple(skip);
        }
    }
    
}
