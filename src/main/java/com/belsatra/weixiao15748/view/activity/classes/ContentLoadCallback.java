/*
 * Applies the result of loading a homework's content to HomeworkContentActivity, by result type. A
 * content entity is stored and bound, a ResultEntity shows its message in a toast, and anything
 * else, null included, shows a no-data tip.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ContentLoadCallback implements ResultCallback {

    final HomeworkContentActivity activity;

    ContentLoadCallback(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof HomeworkContentEntity) {
            activity.homeworkContent = (HomeworkContentEntity) result;
            // Existing replies are cleared before the new content is bound.
            activity.replies.clear();
            // Content type 2 is bound with bindSimpleContent, and every other type with
            // bindFullContent.
            if (activity.contentType == 2) {
                activity.bindSimpleContent();
            } else {
                activity.bindFullContent();
            }
        } else if (result instanceof ResultEntity) {
            String msg = ((ResultEntity) result).getMessage();
            ToastUtils.showShortCustomText(msg);
        } else {
            activity.showTipsView("暂无相关数据");
        }
        // The loading overlay is hidden on every path, errors included.
        activity.loadingLayout.setVisibility(View.GONE);
    }

}
