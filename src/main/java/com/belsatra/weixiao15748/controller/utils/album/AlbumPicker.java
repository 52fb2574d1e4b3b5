package com.belsatra.weixiao15748.controller.utils.album;

import android.content.Intent;
import android.net.Uri;

/** Reads the picked image from an album (ACTION_PICK) result. */
public class AlbumPicker {

	public static Uri getPickedUri(Intent data) {
		return data.getData();
	}

	public static Uri getResultUri(Intent data) {
		return getPickedUri(data);
	}

	public static Uri getImageUri(Intent data) {
		return getPickedUri(data);
	}
}
