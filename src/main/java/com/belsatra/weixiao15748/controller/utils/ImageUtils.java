/*
 * Launches camera, gallery and crop screens through startActivityForResult, and offers bitmap
 * helpers for decoding, rounding corners, saving PNGs and downloading images. Every launch uses a
 * fixed REQUEST_* code, while the caller's own id is kept in the shared static callerRequestId, so
 * the most recent launch decides its value. On API 24 and above, file Uris handed to other apps
 * are first turned into FileProvider content Uris, while callers get back the plain file form or
 * path to read the image after the result arrives.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {

	/**
	 * Set by startCamera, captureToUri, captureToPath and pickAndCrop before they launch; the
	 * intent itself never carries this id, so two overlapping launches leave only the last id
	 * here.
	 */
	public static int callerRequestId;

	public static void startCamera(Activity activity, int requestId) {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		callerRequestId = requestId;
		// With no EXTRA_OUTPUT, the standard capture contract returns only a small thumbnail in
		// the result's data extra, under REQUEST_CAMERA rather than requestId.
		activity.startActivityForResult(cameraIntent, REQUEST_CAMERA);
	}

	public static Uri captureToUri(Activity activity, int requestId) {
		callerRequestId = requestId;
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri uri = Uri.fromFile(new File(FileUtils.getTempImagePath()));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileProviderUri(activity, uri));
		cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			cameraIntent.putExtra("return-data", true);
			activity.startActivityForResult(cameraIntent, REQUEST_CAMERA);
		} catch (Exception e) {
			showCameraError(activity);
		}

		return uri;
	}

	/**
	 * Same launch as captureToUri, but returns the temp file path as a string, and null when the
	 * camera could not be started, so callers can test for failure.
	 */
	public static String captureToPath(Activity activity, int requestId) {
		callerRequestId = requestId;
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		String path = FileUtils.getTempImagePath();
		File file = new File(path);
		Uri uri = Uri.fromFile(file);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileProviderUri(activity, uri));
		cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			cameraIntent.putExtra("return-data", true);
			activity.startActivityForResult(cameraIntent, REQUEST_CAMERA);
		} catch (Exception e) {
			path = null;
			showCameraError(activity);
		}
		return path;
	}

	private static void showCameraError(Context context) {
		DialogHelper.createConfirmDialog(context, context.getString(R.string.tips_camera_error), "确定", null, new DismissClickListener()).show();
	}

	/**
	 * Missing keys in params read as 0 through getInt; the cropped image is requested inline with
	 * return-data, and the result arrives under REQUEST_CROP.
	 */
	public static void pickAndCrop(Activity activity, int requestId, Bundle params) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", params.getInt("aspectX"));
		intent.putExtra("aspectY", params.getInt("aspectY"));
		intent.putExtra("outputX", params.getInt("outputX"));
		intent.putExtra("outputY", params.getInt("outputY"));
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("return-data", true);
		callerRequestId = requestId;
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * Returns the plain file form, not a FileProvider Uri, so it is for this app's own use and not
	 * for passing to another app on API 24+.
	 */
	public static Uri getTempImageUri() {
		return Uri.fromFile(new File(FileUtils.getTempImagePath()));
	}

	public static void openImageFolder(Activity activity) {
		Intent intent = new Intent(activity, ImageFolderActivity.class);
		// Leaves callerRequestId unchanged; results come back under REQUEST_FOLDER_PICK.
		intent.putExtra("isSingleSelect", true);
		activity.startActivityForResult(intent, REQUEST_FOLDER_PICK);
	}

	public static void startCropBitmap(Bitmap bitmap, Activity activity, Bundle params) {
		Intent cropIntent = buildCropIntentFromBitmap(bitmap, params);
		activity.startActivityForResult(cropIntent, REQUEST_CROP);
	}

	public static void startCropUri(Uri uri, Activity activity, Bundle params) {
		// A null Uri is ignored with no launch and no error shown.
		if (uri != null) {
			Intent cropIntent = buildCropIntent(uri, params);
			activity.startActivityForResult(cropIntent, REQUEST_CROP);
		}
	}

	/**
	 * EXTRA_OUTPUT is the input Uri itself, so the crop overwrites the source as PNG and, with
	 * return-data false, the result is read from that file and not from the result extras; the Uri
	 * is used as given, with no FileProvider conversion.
	 */
	public static Intent buildCropIntent(Uri uri, Bundle params) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", params.getInt("aspectX"));
		intent.putExtra("aspectY", params.getInt("aspectY"));
		intent.putExtra("outputX", params.getInt("outputX"));
		intent.putExtra("outputY", params.getInt("outputY"));
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		return intent;
	}

	/**
	 * Only the input is turned into a content Uri; outUri is passed unchanged, and
	 * REQUEST_CROP_OUTPUT keeps these results apart from in-place crops. Nothing is launched if
	 * either Uri is null.
	 */
	public static void startCropWithOutput(Uri inUri, Activity activity, Bundle params, Uri outUri) {
		if (inUri != null && outUri != null) {
			Uri inFileProviderUri = getFileProviderUri(activity, inUri);
			Intent cropIntent = buildCropIntentWithOutput(inFileProviderUri, params, outUri);
			activity.startActivityForResult(cropIntent, REQUEST_CROP_OUTPUT);
		}
	}

	public static Intent buildCropIntentWithOutput(Uri uri, Bundle params, Uri output) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", params.getInt("aspectX"));
		intent.putExtra("aspectY", params.getInt("aspectY"));
		intent.putExtra("outputX", params.getInt("outputX"));
		intent.putExtra("outputY", params.getInt("outputY"));
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("return-data", false);
		// The read grant covers the data Uri, the content Uri of the source image.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return intent;
	}

	/**
	 * Below API 24, or for a null Uri, the input is returned unchanged; otherwise the file at
	 * uri.getPath() is mapped through the app's FileProvider authority, which throws
	 * IllegalArgumentException for a file outside the provider's configured paths.
	 */
	private static Uri getFileProviderUri(Context context, Uri uri) {
		if (uri != null && AppInfo.getSdkInt() >= 24) {
			File file = new File(uri.getPath());
			uri = FileProvider.getUriForFile(context, "com.belsatra.weixiao15748.fileprovider", file);
		}
		return uri;
	}

	/**
	 * The bitmap travels inside the intent's data extra and the crop is asked to return its result
	 * inline.
	 */
	public static Intent buildCropIntentFromBitmap(Bitmap bitmap, Bundle params) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		intent.putExtra("data", bitmap);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", params.getInt("aspectX"));
		intent.putExtra("aspectY", params.getInt("aspectY"));
		intent.putExtra("outputX", params.getInt("outputX"));
		intent.putExtra("outputY", params.getInt("outputY"));
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("return-data", true);
		return intent;
	}

	/**
	 * 读取流到字节数组
	 * */
	public static byte[] readStreamToBytes(InputStream inStream) {
		// Copies in 1024-byte chunks until read returns -1, then closes both streams; on any
		// exception the result stays null, never a partial array.
		byte[] byteArray = null;
		try {
			byte[] buffer = new byte[1024];
			int len = 0;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((len = inStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			byteArray = bos.toByteArray();
			bos.close();
			inStream.close();
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return byteArray;
	}

	public static Bitmap scaleBitmap(Bitmap input) {
		return BitmapUtils.scaleBitmap(input);
	}

	/**
	 * Paints an opaque rounded rectangle as a mask, then draws the input with SRC_IN so only
	 * pixels inside it are kept and the corners stay transparent in the ARGB_8888 output;
	 * roundCorner is the pixel radius on both axes, and 0 gives a plain copy.
	 */
	public static Bitmap roundCornerBitmap(Bitmap input, int roundCorner) {
		int w = input.getWidth();
		int h = input.getHeight();
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, w, h);
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundCorner, roundCorner, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(input, rect, rect, paint);
		return output;
	}

	public static Bitmap loadResourceBitmap(Context context, int id) {
		Bitmap bitmap = null;
		Resources res = context.getResources();
		bitmap = BitmapFactory.decodeResource(res, id);
		return bitmap;
	}

	/**
	 * Null or empty data returns null without calling the decoder; undecodable bytes also give
	 * null from decodeByteArray.
	 */
	public static Bitmap decodeBitmapFromBytes(byte[] data) {
		Bitmap bitmap = null;
		if (data != null && data.length != 0) {
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		return bitmap;
	}

	/**
	 * 从网络读取图片
	 */
	public static Bitmap loadBitmapFromUrl(String strUrl) {
		// Decodes in two passes: first bounds only, then a subsampled RGB_565 decode; each pass
		// opens its own stream, so the URL is fetched twice, and any exception returns whatever
		// img holds, null unless the second decode finished.
		if (strUrl == null) {
			return null;
		}

		Bitmap img = null;

		int sWidth = UserSession.getInstance().getScreenWidth();
		// A size of 0 from the session falls back to 720 by 1280, so the pixel limit below becomes
		// 921600.
		if (sWidth == 0) {
			sWidth = 720;
		}
		int sHeight = UserSession.getInstance().getScreenHeight();
		if (sHeight == 0) {
			sHeight = 1280;
		}

		try {
			URL imgURL = new URL(strUrl);
			URLConnection urlConn = imgURL.openConnection();
			// If the connection gives no status line, getHeaderField(0) is null and the resulting
			// exception is caught, returning null.
			if (! urlConn.getHeaderField(0).contains("200")) {
				// the status line is read, but a non-200 status does not stop the decode
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
			// producing a bitmap.
			img = BitmapFactory.decodeStream(imgURL.openStream(), null, opts);

			if (opts.outWidth < 1 || opts.outHeight < 1) {
				return null;
			}

			// Passes -1 and the screen pixel count, such as 720 * 1280 = 921600, as the limits for
			// the sample size.
			opts.inSampleSize = BitmapUtils.computeSampleSize(opts, -1, sWidth * sHeight);
			// RGB_565 takes two bytes per pixel and drops alpha, halving memory against ARGB_8888.
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			opts.inPurgeable = true;
			opts.inInputShareable = true;
			opts.inJustDecodeBounds = false;
			// A fresh stream is opened because the bounds pass already consumed the first.
			img = BitmapFactory.decodeStream(imgURL.openStream(), null, opts);
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return img;
	}

	/**
	 * 保存图片
	 */
	public static void saveBitmap(Bitmap bitmap, String path, String imageName) {
		// A null bitmap writes nothing; missing directories are created and an existing file of
		// the same name is deleted first, so the save replaces it. PNG is lossless, so the quality
		// value 50 has no effect.
		if (bitmap != null) {
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File newFile = new File(dir, imageName);
			if (newFile.isFile() && newFile.exists()) {
				newFile.delete();
			}
			try {
				newFile.createNewFile();
				FileOutputStream fileOS = new FileOutputStream(newFile);
				bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOS);
				fileOS.flush();
				fileOS.close();
			} catch (FileNotFoundException e) {
				LogUtils.d("Exception", e.toString());
			} catch (IOException e) {
				LogUtils.d("Exception", e.toString());
			}

		}
	}

	/**
	 * Unlike saveBitmap, parent directories are not created; a missing parent makes createNewFile
	 * throw, and the IOException is only logged.
	 */
	public static void saveBitmapToFile(Bitmap bitmap, String path) {
		if (bitmap != null) {
			File newFile = new File(path);
			if (newFile != null) {
				if (newFile.isFile() && newFile.exists()) {
					newFile.delete();
				}
				try {
					newFile.createNewFile();
					FileOutputStream fileOS = new FileOutputStream(newFile);
					bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOS);
					fileOS.flush();
					fileOS.close();
				} catch (FileNotFoundException e) {
					LogUtils.d("Exception", e.toString());
				} catch (IOException e) {
					LogUtils.d("Exception", e.toString());
				}
			}

		}
	}

	/**
	 * An existing file with the same name is returned at once without downloading; a non-200
	 * response returns null before the file is created, and any exception deletes the partial file
	 * and returns null.
	 */
	public static Uri downloadToFile(String urlStr, File path, String fileName) {
		File file = null;
		try {
			if (!path.exists()) {
				// mkdir creates only the last directory level, so a missing parent makes the file
				// write fail into the catch below.
				path.mkdir();
			}

			file = new File(path, fileName);
			if (file.exists()) {
				return Uri.fromFile(file);
			}

			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the connect step is limited to 5 seconds; no read timeout is set, so a stalled
			// transfer can block this thread.
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream is = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int len = -1;
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
				}
				is.close();
				fos.close();
				return Uri.fromFile(file);
			}
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
			if (file != null) {
				file.delete();
			}
		}
		return null;
	}

	public static byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 with PNG gives a lossless copy; a null bitmap throws here.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * Fixed request codes for startActivityForResult; distinct values let a result handler tell
	 * camera, crop, folder-pick and output-crop results apart.
	 */
	public static final int REQUEST_CAMERA = 1001;

	public static final int REQUEST_CROP = 1002;

	public static final int REQUEST_ALBUM = 1003;

	public static final int REQUEST_PICK_IMAGE = 1004;

	public static final int REQUEST_FOLDER_PICK = 1005;
	
	/**
	 * Marks crops written to a separate output Uri, as opposed to REQUEST_CROP, which is used for
	 * in-place and inline crops.
	 */
	public static final int REQUEST_CROP_OUTPUT = 1006;

	/** The "crop_type" the avatar screens put in their crop params: a square crop. */
	public static final int CROP_TYPE = 1;

	public static final int REQUEST_CODE_ELEVEN = 11;

	public static final int REQUEST_CODE_TWELVE = 12;
}
