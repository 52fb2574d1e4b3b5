package com.belsatra.weixiao15748.controller.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App storage under <sdcard>/belsatra/: files/ holds the local copy of each server file, named
 * after the last segment of its URL (so a local path maps to itself), temp/ scratch files,
 * image/ generated images, voice/ and video/ recordings. Directory getters end with a separator.
 */
public class FileUtils {

	private static final String APP_DIR = "/belsatra/";
	private static int tempSeq;

	private static String dir(String name) {
		return getAppDataPath(APP_DIR + name);
	}

	private static String newName(String ext) {
		synchronized (FileUtils.class) {
			return System.currentTimeMillis() + "_" + (++tempSeq) + ext;
		}
	}

	public static String getSdcardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static File getRootDirectory() {
		return Environment.getExternalStorageDirectory();
	}

	public static String getAppDir() {
		return dir("");
	}

	/** A folder given from the storage root, e.g. "/belsatra/common_data/". */
	public static String getAppDataPath(String path) {
		File dir = new File(getSdcardPath() + path);
		dir.mkdirs();
		return dir.getPath() + File.separator;
	}

	public static String getTempDir() {
		return dir("temp");
	}

	public static String getTempDirectory() { return getTempDir(); }

	public static String getCacheDirPath() { return getTempDir(); }

	public static String getImageDir() {
		return dir("image");
	}

	public static String getSaveDir() { return getImageDir(); }

	/** Local path for a server URL or file name. */
	public static String getLocalPath(String url) {
		return dir("files") + url.substring(url.lastIndexOf('/') + 1);
	}

	public static String getLocalFilePath(String url) { return getLocalPath(url); }

	public static String getLocalPathForUrl(String url) { return getLocalPath(url); }

	public static String toLocalPath(String url) { return getLocalPath(url); }

	public static String buildLocalPath(String name) { return getLocalPath(name); }

	public static String buildFilePath(String name) { return getLocalPath(name); }

	public static String toStoragePath(String url) { return getLocalPath(url); }

	public static String getFilePath(String name) { return getLocalPath(name); }

	public static String getSavePath(String name) { return getLocalPath(name); }

	public static String getDownloadPath(String name) { return getLocalPath(name); }

	public static String getDownloadFilePath(String name) { return getLocalPath(name); }

	public static String getVoiceCachePath(String url) { return getLocalPath(url); }

	public static String getVoiceFilePath(String url) { return getLocalPath(url); }

	/** A new file for one camera capture, so each shot of a form keeps its own file. */
	public static String getTempImagePath() {
		return newTempFilePath();
	}

	/** A new temp file path, unique within the run. */
	public static String newTempFilePath() {
		return getTempDir() + newName(".jpg");
	}

	public static String createTempFilePath() { return newTempFilePath(); }

	public static String newImagePath() { return newTempFilePath(); }

	/** The temp path of the index-th file of one batch. */
	public static String tempFilePathAt(int index) {
		return getTempDir() + "upload_" + index + ".jpg";
	}

	public static String getTempPath(String name) {
		return getTempDir() + name.substring(name.lastIndexOf('/') + 1);
	}

	public static String newVoicePath() {
		return dir("voice") + newName(".amr");
	}

	public static String newVoiceFilePath() { return newVoicePath(); }

	public static String newVideoPath() {
		return dir("video") + newName(".mp4");
	}

	public static boolean deleteFile(File file) {
		return file.delete();
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	public static boolean fileExists(String path) { return exists(path); }

	/** Whether the local copy of a server file (given by name, URL or local path) exists. */
	public static boolean isFileExists(String name) {
		return new File(getLocalPath(name)).exists();
	}

	public static long getFileSize(File file) {
		return file.length();
	}

	public static String getFileName(File file) {
		return file.getName();
	}

	/** The extension without the dot, "" when there is none. */
	public static String getExtension(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	public static String getFileExtension(String path) { return getExtension(path); }

	public static String getFileExtension(File file) { return getExtension(file.getName()); }

	public static boolean renameFile(String from, String to) {
		return new File(from).renameTo(new File(to));
	}

	public static boolean copyFile(File from, File to) {
		try {
			InputStream in = new FileInputStream(from);
			OutputStream out = new FileOutputStream(to);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
			return true;
		} catch (IOException e) {
			LogUtils.d("Exception", e.toString());
			return false;
		}
	}

	/** A message without a file (text) has no source to copy: nothing is copied. */
	public static boolean copyFile(String from, String to) { return from != null && copyFile(new File(from), new File(to)); }

	public static boolean copy(String from, String to) { return copyFile(from, to); }

	/**
	 * Copies a local file into the gallery folder DCIM: 1 saved, -4 a file of that name is there
	 * and overwrite is false, -1 no storage, -3 the copy failed.
	 */
	public static int saveFile(String path, boolean overwrite) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return -1;
		}
		File dcim = new File(getSdcardPath(), "DCIM");
		dcim.mkdirs();
		File target = new File(dcim, new File(path).getName());
		if (target.exists() && !overwrite) {
			return -4;
		}
		return copyFile(new File(path), target) ? 1 : -3;
	}

	public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}

	public static Bitmap loadBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public static Bitmap loadThumbnail(String path) {
		return BitmapUtils.loadScaledBitmap(path, 96);
	}

	/** A VIEW intent for the file, typed by its extension. */
	public static Intent getOpenFileIntent(String path) {
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type);
		return intent;
	}

	public static Intent getDefaultOpenIntent(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)), "*/*");
		return intent;
	}

	public static void openFile(String path, Activity activity) {
		try {
			activity.startActivity(getOpenFileIntent(path));
		} catch (Exception e) {
			ToastUtils.showShortCustomText("本手机不支持打开该类型的文件。");
		}
	}

	private static long sizeOf(File file) {
		long size = file.isFile() ? file.length() : 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	static boolean deleteAll(File file) {
		boolean ok = true;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				ok &= deleteAll(child);
				ok &= child.delete();
			}
		}
		return ok;
	}

	/** The size of the app folder, e.g. "1.5M". */
	public static String getCacheInfo() {
		return String.format("%.1fM", sizeOf(new File(getAppDir())) / 1024f / 1024f);
	}

	public static boolean deleteCache() {
		return deleteAll(new File(getAppDir()));
	}
}
