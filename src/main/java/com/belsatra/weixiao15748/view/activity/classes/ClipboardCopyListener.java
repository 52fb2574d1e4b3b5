/*
 * Copy action for a forum post: a click converts the entity's HTML content to plain text, puts it
 * on the clipboard through BaseActivity's static helper and shows a short success toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ContentFormatter;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ClipboardCopyListener implements View.OnClickListener {
    
    final ClassForumDetailActivity activity;
    /**
     * The post whose content is copied, fixed when the listener is created.
     */
    final ForumsTopEntity entity;
    
    ClipboardCopyListener(ClassForumDetailActivity activity, ForumsTopEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }
    
    @Override
    public void onClick(View v) {
        BaseActivity.setClipboard(ContentFormatter.htmlToPlainText(entity.content));
        ToastUtils.showShortCustomRes(R.string.copy_success);
    }
}
