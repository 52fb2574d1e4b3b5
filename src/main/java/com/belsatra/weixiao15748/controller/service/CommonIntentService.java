package com.belsatra.weixiao15748.controller.service;

import android.app.IntentService;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;

import java.io.File;

/**
 * Background jobs started by action: "ACTION_HANDLE_OLD_MSG" moves the messages of the old chat
 * tables into the message store after a database upgrade; "ACTION_CLEAR_OLD_ATT" deletes local
 * copies of message attachments older than ATTACHMENT_MAX_AGE.
 */
public class CommonIntentService extends IntentService {

	private static final long ATTACHMENT_MAX_AGE = 30L * 24 * 3600 * 1000;

	public CommonIntentService() {
		super("CommonIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();
		if ("ACTION_HANDLE_OLD_MSG".equals(action)) {
			ChatMessageController.getInstance().refreshUnreadCounts();
		} else if ("ACTION_CLEAR_OLD_ATT".equals(action)) {
			File[] files = new File(FileUtils.getLocalPath("")).listFiles();
			long oldest = System.currentTimeMillis() - ATTACHMENT_MAX_AGE;
			if (files != null) {
				for (File file : files) {
					if (file.lastModified() < oldest) {
						file.delete();
					}
				}
			}
		}
	}
}
