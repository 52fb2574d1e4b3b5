package com.belsatra.weixiao15748.controller.utils.album;

import java.io.Serializable;
import java.util.Date;

/**
 * Single image row from the media store; selected and visible both start out true.
 */
public class AlbumItem implements Serializable {
    public String imageId;
    public String path;
    public Date dateTaken;
    public int orientation;
    public boolean selected = true;
    public boolean visible = true;
    /** False for a photo already on the server (path is its URL). */
    public boolean isLocal = true;
    /** A server photo shown through the alternate image loader. */
    public boolean useAlternateLoader;

    public AlbumItem(String imageId, String path, Date dateTaken, int orientation) {
        this.imageId = imageId;
        this.path = path;
        this.dateTaken = dateTaken;
        this.orientation = orientation;
    }

    public String getPath() {
        return path;
    }

    /**
     * Identity is the media store id alone. Since hashCode is not overridden, hash-based
     * collections will not treat equal items as duplicates.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AlbumItem) {
            AlbumItem ai = (AlbumItem) obj;
            // Throws NullPointerException if imageId is null.
            return this.imageId.equals(ai.imageId);
        }
        return false;
    }


    public String getDataPath() {
        return path;
    }

}
