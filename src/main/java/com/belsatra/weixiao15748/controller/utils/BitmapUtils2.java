package com.belsatra.weixiao15748.controller.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

public class BitmapUtils2 {

	/** The frame at timeUs of the video, cut to width x height. */
	public static Bitmap createVideoThumbnail(String path, long timeUs, int width, int height) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			Bitmap frame = retriever.getFrameAtTime(timeUs);
			return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height);
		} catch (Exception e) {
			return null;
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
			}
		}
	}

	/** Decodes the image bytes scaled down so the longer side is at most maxSide. */
	public static Bitmap scaleFromBytes(byte[] data, float maxSide) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		opts.inSampleSize = Math.max(1, (int) (Math.max(opts.outWidth, opts.outHeight) / maxSide));
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		float scale = bitmap == null ? 1 : maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (scale >= 1) {
			return bitmap;
		}
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
	}

	public static Bitmap compressBitmap(byte[] data, float maxSide) {
		return scaleFromBytes(data, maxSide);
	}

	public static Bitmap createThumbnail(byte[] data, float maxSide) {
		return scaleFromBytes(data, maxSide);
	}
}
