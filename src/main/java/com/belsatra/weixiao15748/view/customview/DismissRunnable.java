/*
 * Delayed step of showResultAndFinish. It dismisses the dialog if it is still showing, ignoring
 * IllegalArgumentException from a detached window. It then finishes the activity and calls the
 * callback with null when one is given.
 */
package com.belsatra.weixiao15748.view.customview;

import android.app.Activity;
import android.app.Dialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

final class DismissRunnable implements Runnable {
	 
	 final Dialog dialog;
	
	 final Activity activity;
	 
	 final ResultCallback callback;
	
	 DismissRunnable(Dialog dialog, Activity activity, ResultCallback callback) {
		 this.dialog = dialog;
		 this.activity = activity;
		 this.callback = callback;
	 }
	 
	 public void run() {
		 if (dialog.isShowing()) {
			 try {
				 dialog.dismiss();
			 } catch (IllegalArgumentException e) {
				 // The dialog's window is no longer attached.
			 }
		 }
		 activity.finish();
		 if (callback != null) {
			 callback.onCallback(null);
		 }
	 }
}
