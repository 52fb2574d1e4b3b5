/*
 * Click listener that finishes the activity hosting the given fragment; the fragment must be
 * attached when the click arrives.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {

    final BaseFragment fragment;

    FinishActivityListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }

}
