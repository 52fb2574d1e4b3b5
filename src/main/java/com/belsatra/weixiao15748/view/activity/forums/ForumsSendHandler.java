/*
 * Posts the thread once the photo upload is done. Each message's obj must be a Draft, whose title,
 * content and image paths go to sendThread along with the activity's voice path.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.os.Handler;
import android.os.Message;

class ForumsSendHandler extends Handler {

	final ForumsSendActivity activity;

	ForumsSendHandler(ForumsSendActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);

		ForumsSendActivity.Draft draft = (ForumsSendActivity.Draft) msg.obj;
		activity.requester.sendThread(draft.title, draft.content, activity.getVoicePath(), draft.imagePaths,
				new ForumsSendCallback(this));
	}

}
