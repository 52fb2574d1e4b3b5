/*
 * A grid of photo slots for picking images. setup works out the rows and a square cell size from a
 * given width, then inflates one row layout per row and one cell per slot; each cell reports its
 * index to onAddOrPhotoClick. The slot just after the last photo opens a dialog to take a photo or
 * pick one from the album, and earlier slots open a full-screen preview. The hosting activity must
 * pass its onActivityResult calls here; a result is applied only while waitingForResult is true.
 * Each change rebinds the photos list to the cells through AlbumPhotoBinder, and
 * saveState/restoreState keep the list across recreation.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.AlbumPhotoBinder;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class ChoosePhotosView extends LinearLayout {

    /**
     * Request code for the preview screen; onActivityResult uses it to find the list of photos the
     * user kept.
     */
    private static final int REQUEST_CODE_PREVIEW = 112123;

    private LinearLayout parentLayout;
    /**
     * May be replaced as a whole by results, setPhotos or restoreState; refreshAdapter passes the
     * current list to the adapter each time.
     */
    ArrayList<AlbumItem> photos = new ArrayList<AlbumItem>();
    /**
     * The cell views in row-major slot order, so the entry at position i is the cell whose click
     * reports index i.
     */
    private ArrayList<View> photoViews = new ArrayList<View>();
    private AlbumPhotoBinder adapter;
    private int columnCount;
    int photoCount;
    private int rowCount;
    private int photoSize;
    Activity activity;
    private ResultCallback callback;
    String currentPhotoPath;
    /**
     * Set by openPreview when it starts an activity. onActivityResult clears it and ignores
     * results that arrive while it is false.
     */
    boolean waitingForResult = false;

    public ChoosePhotosView(Context context) {
        super(context);
    }

    public ChoosePhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChoosePhotosView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChoosePhotosView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Call this after the view's children are inflated, because buildGrid looks up the parent
     * layout by id and appends rows to it.
     */
    public void setup(Activity activity, int columnCount, int photoCount, int width) {
        this.activity = activity;
        this.columnCount = columnCount;
        this.photoCount = photoCount;
        // Ceiling division: 7 slots in 3 columns gives (7 + 2) / 3 = 3 rows.
        this.rowCount = (photoCount + columnCount - 1) / columnCount;
        adapter = new AlbumPhotoBinder(photos, photoCount);

        // The 2dp gaps between columns are subtracted first. For example, width 300, 3 columns and
        // density 2 give (300 - 2*2*2) / 3 = 292 / 3 = 97 pixels per side.
        photoSize = (int) (width - (columnCount - 1) * 2 * UserSession.getInstance().getDensity()) / columnCount;
        waitingForResult = false;
        buildGrid();
    }

    private void buildGrid() {
        parentLayout = (LinearLayout) this.findViewById(R.id.ll_choose_photos_parent);
        for (int i = 0; i < rowCount; i++) {
            LinearLayout childLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_choose_photos_child, null);
            for (int j = 0; j < columnCount; j++) {
                // Slot indexes run row by row, and slots past photoCount are never created, so the
                // last row may be shorter than the others.
                int index = i * columnCount + j;
                if (index < photoCount) {
                    View photo = LayoutInflater.from(activity).inflate(R.layout.item_status_photo, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(photoSize, photoSize);
                    int gap = (int) (2.0F * UserSession.getInstance().getDensity());
                    // Only cells that are not first in their row or column get a top or left
                    // margin, which puts a 2dp gap between neighbours and none at the outer edges.
                    if (i > 0 && j > 0) {
                        params.setMargins(gap, gap, 0, 0);
                    } else if (i > 0) {
                        params.setMargins(0, gap, 0, 0);
                    } else if (j > 0) {
                        params.setMargins(gap, 0, 0, 0);
                    }
                    photo.setLayoutParams(params);
                    photo.setOnClickListener(new PhotoClickListener(this, index));
                    photoViews.add(photo);
                    childLayout.addView(photo);
                }
            }
            parentLayout.addView(childLayout);
        }

        refreshAdapter();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (waitingForResult) {
            waitingForResult = false;
            switch (requestCode) {
                // Camera result: currentPhotoPath must already hold the capture path. If its EXIF
                // data cannot be read, no photo is added. If the orientation tag is missing, the
                // value is -1.
                case 1001:
                    if (resultCode == Activity.RESULT_OK) {
                        ExifInterface exifInterface = null;
                        try {
                            exifInterface = new ExifInterface(currentPhotoPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (exifInterface != null) {
                            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                            AlbumItem item = new AlbumItem("111", currentPhotoPath, new Date(System.currentTimeMillis()), orientation);
                            photos.add(item);
                            refreshAdapter();
                        }
                    }
                    break;
                // Replaces the whole list with the returned "list" extra when it is present, and
                // rebinds in every case.
                case 1297317:
                    if (data != null && data.hasExtra("list")) {
                        photos = (ArrayList<AlbumItem>)data.getSerializableExtra("list");
                    }
                    refreshAdapter();
                    break;
                case REQUEST_CODE_PREVIEW:
                    // Keeps the photos whose path appears in the returned urls, in the order of
                    // the current list. For example, photos a, b, c with urls c, a become a, c; a
                    // url repeated in the array would add its photo twice.
                    if (data != null && data.hasExtra("urls")) {
                        String[] urls = data.getStringArrayExtra("urls");
                        if (urls != null) {
                            ArrayList<AlbumItem> list = new ArrayList<AlbumItem>();
                            for (AlbumItem item : photos) {
                                for (String url : urls) {
                                    if (url.equals(item.path)) {
                                        list.add(item);
                                    }
                                }
                            }
                            photos = list;
                            refreshAdapter();
                        }
                        break;
                    }
                    break;
            }
        }
    }

    private void refreshAdapter() {
        adapter.setPhotos(photos);
        adapter.bindViews(photoViews);
    }

    /**
     * An index equal to the photo count is the add slot: it opens the source dialog and reports -1
     * to the callback. A lower index opens the preview at that photo and reports the index. Higher
     * indexes are empty slots and do nothing.
     */
    public void onAddOrPhotoClick(int index) {
        int size = 0;
        if (null != photos) {
            size = photos.size();
        }
        if (index == size) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(new CharSequence[] { "拍照", "从相册中选择" }, new ChoosePhotosDialogListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            if (null != callback) {
                callback.onCallback(-1);
            }
        } else if (index < size) {
            openPreview(index);
            if (null != callback) {
                callback.onCallback(index);
            }
        }
    }

    public String[] getPhotoUrls() {
        int count = photos.size();
        // Paths come back in list order, which is the order the preview pages follow.
        String[] urls = new String[count];
        for (int i = 0; i < count; i++) {
            urls[i] = photos.get(i).path;
        }
        return urls;
    }

    private void openPreview(int initialPosition) {
        Intent photoPreviewIntent = new Intent(activity, ImagePagerActivity.class);
        photoPreviewIntent.putExtra("type", 1);
        photoPreviewIntent.putExtra("image_urls", getPhotoUrls());
        photoPreviewIntent.putExtra("image_index", initialPosition);
        // The preview's result comes back through the activity, which must call onActivityResult
        // here with REQUEST_CODE_PREVIEW.
        activity.startActivityForResult(photoPreviewIntent, REQUEST_CODE_PREVIEW);
        waitingForResult = true;
    }

    public int getPhotoCount() {
        return (null == photos) ? 0 : photos.size();
    }

    public ArrayList<AlbumItem> getPhotos() {
        if (null == photos) {
            photos = new ArrayList<AlbumItem>();
        }
        return photos;
    }

    /**
     * Returns a new list of the items whose selected flag is set; an empty or null photos list
     * gives an empty result.
     */
    public ArrayList<AlbumItem> getSelectedPhotos() {
        ArrayList<AlbumItem> selectedPhotos = new ArrayList<AlbumItem>();
        if (null != photos) {
            for (AlbumItem photo : photos) {
                if (photo.selected) {
                    selectedPhotos.add(photo);
                }
            }
        }
        return selectedPhotos;
    }

    /** Paths of the photos added on this form, leaving out those already on the server. */
    public ArrayList<String> getNewPhotoPaths() {
        ArrayList<String> paths = new ArrayList<String>();
        // getPhotos replaces a null list with an empty one, so this loop never sees null.
        for (AlbumItem photo : getPhotos()) {
            if (photo.isLocal) {
                paths.add(photo.path);
            }
        }
        return paths;
    }

    /**
     * Needs setup to have run first, because refreshAdapter uses the adapter that setup creates.
     */
    public void setPhotos(ArrayList<AlbumItem> photos) {
        this.photos = photos;
        refreshAdapter();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    private int getPhotoSize() {
        return photoSize;
    }

    public void saveState(Bundle outState) {
        outState.putSerializable("photos", photos);
    }

    /**
     * A missing "photos" entry becomes an empty list. The rebind is skipped before setup, because
     * setup builds the adapter from this restored list and binds it itself.
     */
    public void restoreState(Bundle savedInstanceState) {
        photos = (ArrayList<AlbumItem>)savedInstanceState.getSerializable("photos");
        if (null == photos) {
            photos = new ArrayList<AlbumItem>();
        }
        if (null != adapter) {
            refreshAdapter();
        }
    }

}
