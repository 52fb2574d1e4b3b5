/*
 * Click listener holding a knowledge library fragment; its onClick does nothing with the click it
 * receives.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

class MaskClickListener implements View.OnClickListener {

    final KnowledgeLibraryFragment fragment;

    MaskClickListener(KnowledgeLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }

}
