/*
 * Holds one image bucket: its display name, its images, and an image count that the album scanner
 * increments once per image.
 */
package com.belsatra.weixiao15748.controller.utils.album;

import java.util.ArrayList;

public class AlbumFolder {

    public int imageCount = 0;
    public String bucketName;
    public ArrayList<AlbumItem> images;

    public AlbumFolder(String bucketName, ArrayList<AlbumItem> images) {
        this.bucketName = bucketName;
        this.images = images;
    }

}
