/*
 * Gathers the device's external-storage images into folders, one per MediaStore bucket. A single
 * lazily created instance must be given a Context through init before any load. loadAlbums empties
 * the bucket-id map, lets scanMedia fill it from one query, then copies the map's values into a
 * fresh list. getAlbums returns that cached list and reloads only when it is null or empty. Within
 * a folder, images keep the query's newest-first order; folder order follows HashMap iteration and
 * is not sorted.
 */
package com.belsatra.weixiao15748.controller.utils.album;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AlbumManager {

    private static AlbumManager instance;
    private ArrayList<AlbumFolder> albums;
    /**
     * Keyed by bucket id rather than display name, so two buckets that share a name stay separate
     * folders.
     */
    private HashMap<String, AlbumFolder> albumMap = new HashMap<String, AlbumFolder>();
    Context context;
    ContentResolver resolver;

    private AlbumManager() {

    }

    /**
     * @return AlbumManager ,only one
     */
    public static AlbumManager getInstance() {
        if (instance == null) {
            instance = new AlbumManager();
        }
        return instance;
    }

    /**
     * 必须先初始化 .
     */
    public void init(Context context) {
        // Only the first Context is kept; later calls change nothing, so the resolver stays bound
        // to that first Context.
        if (this.context == null) {
            this.context = context;
            resolver = context.getContentResolver();
        }

    }

    private void scanMedia() {
        // sendBroadcast returns at once, so the query below may not yet see files that this scan
        // adds.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        context.sendBroadcast(mediaScanIntent);

        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.ORIENTATION};
        // Rows come newest first by date taken, and since rows are appended in cursor order, each
        // folder's list is newest first too.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");

        if (cursor != null) {
            // An empty result skips the loop and adds no folders, but the cursor is still closed
            // below.
            if (cursor.moveToFirst()) {
                // Column positions are looked up once, before the loop; getColumnIndexOrThrow
                // throws IllegalArgumentException if a column is absent.
                int imageId_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int imagePath_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int bucketName_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int bucketId_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                int takenDate_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN);
                int imageOrientation_Idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);

                do {
                    String imageId = cursor.getString(imageId_Idx);
                    String path = cursor.getString(imagePath_Idx);

                    String bucketName = cursor.getString(bucketName_Idx);
                    String bucketId = cursor.getString(bucketId_Idx);
                    long dateTaken = cursor.getLong(takenDate_Idx);
                    int orientation = cursor.getInt(imageOrientation_Idx);

                    // group images into folders by bucket id
                    AlbumFolder af = albumMap.get(bucketId);
                    // The first row of a bucket creates its folder, using that row's display name.
                    // For example, three rows with the same bucket id give one folder with
                    // imageCount 3.
                    if (af == null) {
                        af = new AlbumFolder(bucketName, new ArrayList<AlbumItem>());
                        albumMap.put(bucketId, af);
                    }
                    // The count is raised together with each images.add, so it matches the list
                    // size.
                    af.imageCount++;
                    AlbumItem ai = new AlbumItem(imageId, path, new Date(dateTaken), orientation);
                    af.images.add(ai);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    public ArrayList<AlbumFolder> loadAlbums() {
        // Clearing first stops a reload from appending the same images again to folders left from
        // an earlier load.
        if (albumMap != null) {
            albumMap.clear();
        } else {
            albumMap = new HashMap<String, AlbumFolder>();
        }

        scanMedia();
        // A new list is built on each load, so a caller still holding the previous list keeps that
        // old snapshot.
        albums = new ArrayList<AlbumFolder>();
        albums.addAll(albumMap.values());
        return albums;
    }

    public List<AlbumFolder> getAlbums() {
        // If a scan finds no images, the list stays empty, so every call rescans.
        if (albums == null || albums.isEmpty()) {
            return loadAlbums();
        } else {
            return albums;
        }
    }
}
