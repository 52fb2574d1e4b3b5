/*
 * Click handler that finishes the fragment's host activity, unless the fragment is standalone, in
 * which case the click does nothing.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    FinishActivityClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!this.fragment.standalone) {
            this.fragment.activity.finish();
        }
    }
}
