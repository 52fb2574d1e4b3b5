/*
 * Click handler whose onClick does nothing; it only stores the class detail fragment passed in.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    NoOpClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
