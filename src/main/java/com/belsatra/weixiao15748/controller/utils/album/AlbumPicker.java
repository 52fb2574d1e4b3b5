package com.belsatra.weixiao15748.controller.utils.album;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/** Reads the picked image from the app's picker result (ImageFolderActivity, ChoosePhotosActivity). */
public class AlbumPicker {

	public static Uri getPickedUri(Intent data) {
		// The picker returns the picked photos in the "list" extra; a single pick is its first item.
		ArrayList<AlbumItem> list = (ArrayList<AlbumItem>) data.getSerializableExtra("list");
		return Uri.fromFile(new File(list.get(0).path));
	}

	public static Uri getResultUri(Intent data) {
		return getPickedUri(data);
	}

	public static Uri getImageUri(Intent data) {
		return getPickedUri(data);
	}
}
