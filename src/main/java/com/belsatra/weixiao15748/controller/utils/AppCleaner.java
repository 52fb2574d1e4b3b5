package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;

import java.io.File;

/** Start-up cleanup: deletes the scratch files left in the temp folder. */
public class AppCleaner {

	public static void clean(Context context) {
		FileUtils.deleteAll(new File(FileUtils.getTempDir()));
	}
}
