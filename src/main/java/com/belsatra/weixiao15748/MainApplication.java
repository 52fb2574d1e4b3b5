/*
 * Application entry point that builds process-wide objects in onCreate and exposes them through
 * static getters: the application context, a local broadcast manager, and several Volley image
 * loaders sharing one request queue. onCreate also creates the LocationHelper instance, sends a
 * launch statistics report, registers with AppRegistrar and installs the foreground tracker. The
 * static getters return null until onCreate has run.
 */
package com.belsatra.weixiao15748;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.LruCache;

import com.belsatra.weixiao15748.controller.request2.LocationHelper;
import com.belsatra.weixiao15748.controller.utils.AppRegistrar;
import com.android.volley.RequestQueue;
import com.belsatra.weixiao15748.controller.volley.toolbox.AvatarLoader;
import com.belsatra.weixiao15748.controller.volley.toolbox.BitmapLoader;
import com.android.volley.toolbox.ImageLoader;
import com.belsatra.weixiao15748.controller.volley.toolbox.PhotoLoader;
import com.belsatra.weixiao15748.controller.volley.toolbox.ThumbnailLoader;
import com.android.volley.toolbox.Volley;
import com.belsatra.weixiao15748.stats.StatisticsManager;

public final class MainApplication extends Application {
	private static Context appContext;
	private static LocalBroadcastManager localBroadcastManager;
	private static ImageLoader imageLoader;
	private static ImageLoader smallImageLoader;
	private static BitmapLoader bitmapLoader;
	private static ThumbnailLoader thumbnailLoader;
	private static PhotoLoader photoLoader;
	private static AvatarLoader avatarLoader;

	private RequestQueue requestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored first because later steps and static callers such as BackgroundCleanupTask read
		// it through getContext.
		appContext = getApplicationContext();
		localBroadcastManager = LocalBroadcastManager.getInstance(appContext);

		LocationHelper.getInstance();
		StatisticsManager.getInstance().reportOnLaunch();

		initAppRegistrar();
		initVolley();

		registerLifecycleCallbacks();
	}

	private void initVolley() {
		requestQueue = Volley.newRequestQueue(appContext);

		// The LruCache keeps its default size of one per entry, so it holds at most 35 URLs; the
		// general, photo and bitmap loaders share this one instance.
		SoftBitmapCache cache = new SoftBitmapCache(this, new LruCache(35));

		// Every lookup misses, so loaders using this cache always issue a request through the
		// queue.
		NoOpBitmapCache noCache = new NoOpBitmapCache(this);

		// Thumbnails get their own 20-entry map so they never evict entries from the shared
		// 35-entry cache.
		LruSoftBitmapCache cacheThumbnail = new LruSoftBitmapCache(this, new LruCache(20));

		imageLoader = new ImageLoader(requestQueue, cache);
		thumbnailLoader = new ThumbnailLoader(requestQueue, cacheThumbnail);
		photoLoader = new PhotoLoader(requestQueue, cache);
		bitmapLoader = new BitmapLoader(requestQueue, cache);

		smallImageLoader = new ImageLoader(requestQueue, noCache);
		avatarLoader = new AvatarLoader(requestQueue, noCache);
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}

	public static ImageLoader getSmallImageLoader() {
		return smallImageLoader;
	}

	public static ThumbnailLoader getThumbnailLoader() {
		return thumbnailLoader;
	}

	public static PhotoLoader getPhotoLoader() {
		return photoLoader;
	}

	public static BitmapLoader getBitmapLoader() {
		return bitmapLoader;
	}

	public static AvatarLoader getAvatarLoader() {
		return avatarLoader;
	}

	public static void startBackgroundCleanup() {
		// Each call starts a new, unpooled thread; repeated calls are not deduplicated.
		new Thread(new BackgroundCleanupTask()).start();
	}

	private void initAppRegistrar() {
		AppRegistrar.getInstance().register(this);
	}

	public static Context getContext() {
		return appContext;
	}

	public static LocalBroadcastManager getLocalBroadcastManager() {
		return localBroadcastManager;
	}

	// tracker that tracks when the app goes foreground and background
	private void registerLifecycleCallbacks() {
		// registerActivityLifecycleCallbacks exists only from API 14; on older devices
		// foregroundCount stays 0 and the badge reset never runs.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			registerActivityLifecycleCallbacks(new ForegroundTracker(this));
		}
	}

	/**
	 * Number of started, not-yet-stopped activities, maintained by ForegroundTracker.
	 */
	int foregroundCount = 0;

}
