/*
 * Opens the class manager's join-class dialog from a knowledge library fragment's activity.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;

class BindClickListener implements View.OnClickListener {

    final KnowledgeLibraryFragment fragment;

    BindClickListener(KnowledgeLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // A cid of 0 means no class, so the intent then carries no cid extra.
        if (fragment.cid != 0) {
            intent.putExtra("cid", fragment.cid);
        }
        ClassManager.getInstance().showJoinClassDialog(fragment.getActivity(), intent, 0);
    }

}
