/*
 * Click handler whose only effect, whatever its name suggests, is to call the fragment's
 * showMorePopup.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    ReloadClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showMorePopup();
    }
}
