/*
 * Callback for the top post request that ignores its result object and rebinds the voice section
 * of the stored header, using the entity captured at construction.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;

class TopPostCallback implements ResultCallback {

    final ClassForumDetailActivity activity;
    final ClassForumDetailActivity.HeaderViews holder;
    final ForumsTopEntity entity;

    TopPostCallback(ClassForumDetailActivity activity, ClassForumDetailActivity.HeaderViews holder,
                    ForumsTopEntity entity) {
        this.activity = activity;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object object) {
        activity.bindVoice(holder, entity);
    }

}
