package com.belsatra.weixiao15748.controller.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local image files (album paths) instead of URLs: decodes the file off the main thread,
 * scaled down to the requested size, and caches the result.
 */
public class BitmapLoader extends ImageLoader {
	private static final ExecutorService decoder = Executors.newSingleThreadExecutor();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ImageCache cache;

	public BitmapLoader(RequestQueue queue, ImageCache cache) {
		super(queue, cache);
		this.cache = cache;
	}

	@Override
	public ImageContainer get(final String path, final ImageListener listener, final int maxWidth,
			final int maxHeight, ScaleType scaleType) {
		final String key = maxWidth + "x" + maxHeight + ":" + path;
		Bitmap cached = cache.getBitmap(key);
		ImageContainer container = new ImageContainer(cached, path, key, listener);
		listener.onResponse(container, true);
		if (cached != null) {
			return container;
		}
		decoder.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(path, maxWidth, maxHeight);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (bitmap == null) {
							listener.onErrorResponse(new VolleyError("cannot decode " + path));
							return;
						}
						cache.putBitmap(key, bitmap);
						listener.onResponse(new ImageContainer(bitmap, path, key, listener), false);
					}
				});
			}
		});
		return container;
	}

	private static Bitmap decode(String path, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while ((maxWidth > 0 || maxHeight > 0)
				&& (maxWidth == 0 || options.outWidth / (sample * 2) >= maxWidth)
				&& (maxHeight == 0 || options.outHeight / (sample * 2) >= maxHeight)) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
