/*
 * Handles the wiki home data for WikiMineActivity. Null gives the network error, a ResultEntity
 * shows its message, and anything else is taken as home data.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.MyWikiHomeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.WikiHomeAdapter;

class WikiMineHomeCallback implements ResultCallback {

    final WikiMineActivity activity;

    WikiMineHomeCallback(WikiMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof ResultEntity) {
                activity.showTipsView(((ResultEntity) result).getMessage());
            } else {
                // Any non-null result that is not a ResultEntity is cast, so it must be a
                // MyWikiHomeEntity.
                activity.homeEntity = (MyWikiHomeEntity) result;
                // A new adapter is built on each successful load from menuItems and the fresh home
                // data, then installed on the list.
                activity.listAdapter = new WikiHomeAdapter(activity, activity.menuItems, activity.homeEntity);
                activity.listView.setAdapter(activity.listAdapter);
                activity.hideTipsView();
            }
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
