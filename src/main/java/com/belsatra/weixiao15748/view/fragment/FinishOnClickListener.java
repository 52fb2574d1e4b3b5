/*
 * Click listener that closes the activity hosting the given fragment.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	
	final BaseFragment fragment;

	FinishOnClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment must still be attached here, because getActivity() is dereferenced
		// directly.
		fragment.getActivity().finish();
	}

}
