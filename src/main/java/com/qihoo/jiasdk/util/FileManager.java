/*
 * A lazily created singleton for storage helpers: a static free-space check, single-file media
 * scanning and a cached log directory. getLogDir resolves the directory again only when it is
 * unset or has been deleted. It places the directory under the external cache when storage is
 * mounted and under the internal files dir otherwise. It creates folders as needed and refreshes
 * the static cacheDir and filesDir.
 */
package com.qihoo.jiasdk.util;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class FileManager {
	private static File cacheDir;
    private static File filesDir;
    private static FileManager instance = null;
    private File logDir;

    private FileManager() {
    }

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public static long getAvailableMegabytes() {
        String path;
        if (Environment.getExternalStorageState().equals("mounted")) {
            path = Environment.getExternalStorageDirectory().getPath();
        } else {
            path = Environment.getDataDirectory().getPath();
        }
        StatFs stat = new StatFs(path);
        // Both factors are cast to long before multiplying so that large volumes do not overflow
        // int; for example, 1000 blocks of 4096 bytes is 4096000 bytes, and integer division by
        // 1048576 gives 3 MB.
        return (((long) stat.getAvailableBlocks()) * ((long) stat.getBlockSize())) / 1048576;
    }

    public final void scanMediaFile(String filename) {
        MediaScannerConnection.scanFile(AppContext.context, new String[]{filename}, null, new DetailTouchListener(this));
    }
    
    public final File getLogDir() {
        if (this.logDir == null || !this.logDir.exists()) {
        	getAvailableMegabytes();
        	filesDir = AppContext.context.getFilesDir();
        	if (Environment.getExternalStorageState().equals("mounted")) {
                cacheDir = AppContext.context.getExternalCacheDir();
                if (cacheDir == null) {
                    // Fallback when getExternalCacheDir returns null: a fixed subfolder of the
                    // external storage root.
                    cacheDir = new File(Environment.getExternalStorageDirectory(), "com.qihoo.jia/cache");
                }
            } else {
                cacheDir = filesDir;
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        	this.logDir = new File(cacheDir, "log");
            if (!this.logDir.exists()) {
                this.logDir.mkdirs();
            }
        }
        return this.logDir;
    }
}
