/*
 * Copies local images into temporary files and starts upload work on background threads. Each
 * upload method wraps its arguments and the callback in a task object, starts a new Thread running
 * it and returns at once. The copy methods run on the caller's thread: they take a target path
 * from FileUtils, copy with BitmapUtils.copyImage, and return the new path or null. getInstance
 * hands out one shared instance.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.BitmapUtils;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;

import java.util.ArrayList;
import java.util.List;

public class AlbumUploadController extends JsonControllerBase {
    private static AlbumUploadController instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AlbumUploadController getInstance() {
        if (instance == null) {
            instance = new AlbumUploadController();
        }
        
        return instance;
    }

    public void uploadAlbum(List<AlbumItem> items, ResultCallback callback) {
        new Thread(new ListToArrayTask(this, items, callback)).start();
    }

    public void uploadImage(String uri, ResultCallback callback) {
        new Thread(new ValueCallbackRunnable(this, uri, callback)).start();
    }

    /** Copies the photos at these local paths, as uploadAlbum does, and reports the copies' paths. */
    public void uploadImage(List<String> paths, ResultCallback callback) {
        List<AlbumItem> items = new ArrayList<AlbumItem>();
        // The for-each needs paths to be non-null; each path becomes one AlbumItem, in input
        // order.
        for (String path : paths) {
            items.add(new AlbumItem("", path, null, 0));
        }
        uploadAlbum(items, callback);
    }

    public void uploadDocument(String uri, ResultCallback callback) {
        new Thread(new StringLoadRunnable( this, uri, callback)).start();
    }

    /**
     * 拷贝文件到临时目录
     */
    public String copyFileToTemp(String filePath) {
        String result = null;
        // A null path gives null without touching the file system, and any exception from making
        // the temp path or copying also leaves null, because the catch block discards it.
        if (filePath == null) {
            result = null;
        } else {
            try {
                String outputPath = FileUtils.newTempFilePath();
                BitmapUtils.copyImage(filePath, outputPath);
                result = outputPath;
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * 拷贝相册图片到临时目录
     */
    public String[] copyAlbumToTemp(List<AlbumItem> items) {
        String[] result = null;
        // A null list returns null and an empty list returns an empty array. With three items the
        // paths come from tempFilePathAt(0), (1) and (2); if item 1 fails, null is returned and
        // this method does not delete the file already written for item 0.
        if (items != null) {
            result = new String[items.size()];
            // The target path is stored into the array before the copy runs. If a copy throws, the
            // loop breaks and null is returned.
            for (int i = 0, size = result.length; i < size; i++) {
                try {
                    String outputPath = newTempPath(result, i);
                    BitmapUtils.copyImage(items.get(i).getPath(), outputPath);
                } catch (Exception e) {
                    result = null;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 拷贝图片到临时目录
     */
    public String copyImageToTemp(String filePath) {
        String result = null;
        // Same steps as copyFileToTemp: a null input or any thrown exception yields null.
        if (filePath == null) {
            result = null;
        } else {
            try {
                String outputPath = FileUtils.newTempFilePath();
                BitmapUtils.copyImage(filePath, outputPath);
                result = outputPath;
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Fills slot index of the caller's array as a side effect, which is how copyAlbumToTemp builds
     * its result.
     */
    private String newTempPath(String[] sourcePathList, int index) {
        String filePath = FileUtils.tempFilePathAt(index);
        sourcePathList[index] = filePath;

        return filePath;
    }
}
