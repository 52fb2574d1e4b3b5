package com.belsatra.weixiao15748.controller.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.belsatra.weixiao15748.MainApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/** Longest side of an image copied for upload, and of a scaled avatar. */
	private static final int MAX_UPLOAD_SIDE = 1280;
	private static final int MAX_SCALED_SIDE = 500;

	/** Re-encodes the image at src as a JPEG at dst (other files are copied as they are), sampled down to at most MAX_UPLOAD_SIDE squared pixels. */
	public static void copyImage(String src, String dst) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(src, opts);
		// Voice clips and documents are copied to the upload folder this way too: those go as they are.
		if (opts.outMimeType == null || !opts.outMimeType.startsWith("image/")) {
			if (!FileUtils.copyFile(new java.io.File(src), new java.io.File(dst))) {
				throw new IOException("cannot copy " + src);
			}
			return;
		}
		opts.inSampleSize = computeSampleSize(opts, -1, MAX_UPLOAD_SIDE * MAX_UPLOAD_SIDE);
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(src, opts);
		if (bitmap == null) {
			throw new IOException("cannot decode " + src);
		}
		FileOutputStream out = new FileOutputStream(dst);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		out.close();
	}

	/** Adds the image file to the system gallery. */
	public static void insertImage(String path, String name) throws FileNotFoundException {
		MediaStore.Images.Media.insertImage(MainApplication.getContext().getContentResolver(), path, name, null);
	}

	/** Decodes the file sampled so that its shorter side stays near minSide. */
	public static Bitmap loadScaledBitmap(String path, int minSide) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		opts.inSampleSize = computeSampleSize(opts, minSide, -1);
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, opts);
	}

	/** Scales the bitmap down so its longer side is at most MAX_SCALED_SIDE. */
	public static Bitmap scaleBitmap(Bitmap input) {
		if (input == null) {
			return null;
		}
		float scale = (float) MAX_SCALED_SIDE / Math.max(input.getWidth(), input.getHeight());
		if (scale >= 1) {
			return input;
		}
		return Bitmap.createScaledBitmap(input, Math.round(input.getWidth() * scale), Math.round(input.getHeight() * scale), true);
	}

	/**
	 * Sample size for decoding: the pixel count at most maxNumOfPixels and the shorter side near
	 * minSideLength (-1: no limit for either).
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		int lower = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upper = minSideLength == -1 ? 1 : (int) (Math.min(w, h) / minSideLength);
		return Math.max(1, Math.max(lower, upper));
	}

	public static Bitmap decodeResource(Resources res, int id) {
		return BitmapFactory.decodeResource(res, id);
	}
}
