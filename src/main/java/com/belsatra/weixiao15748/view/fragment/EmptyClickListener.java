/*
 * Click handler whose onClick does nothing; it only holds the class detail fragment passed in.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    EmptyClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
