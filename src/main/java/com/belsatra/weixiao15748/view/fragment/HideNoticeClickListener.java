/*
 * Click handler that turns off the show-class-mask flag in the shared UserSession and hides the
 * fragment's mask layout at once.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class HideNoticeClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    HideNoticeClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag lives in the session singleton, so whatever reads it later sees it switched
        // off.
        UserSession.getInstance().setShowClassMask(false);
        this.fragment.maskLayout.setVisibility(View.GONE);
    }
}
