/*
 * Binds a list of album folders to list rows, showing each folder's first image as its cover
 * together with the folder's bucket name and image count. Rows are recycled: each inflated row
 * keeps a view holder in its tag, so a reused row skips the child view lookups. Covers load
 * through the application's shared bitmap loader.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.album.AlbumFolder;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class AlbumFolderAdapter extends BaseAdapter {

    /**
     * Held by reference and read directly, so changes made by the caller appear once the list view
     * asks for rows again.
     */
    private ArrayList<AlbumFolder> folders;
    private Context context;

    public AlbumFolderAdapter(Context context, ArrayList<AlbumFolder> folders) {
        this.folders = folders;
        this.context = context;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end,
        // for example position 3 of a two-folder list.
        return folders != null && folders.size() > position ? folders.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        FolderViewHolder viewHolder;
        if (convertView==null) {
            // This runs only for a new row; the found children are stored in the holder and
            // attached as the tag for reuse.
            v = LayoutInflater.from(context).inflate(R.layout.item_image_folder, null);
            viewHolder = new FolderViewHolder();
            viewHolder.fileBack = (ImageView) v.findViewById(R.id.file_back);
            viewHolder.fileImage = (NetworkImageView) v.findViewById(R.id.file_image);
            viewHolder.chooseBack = (ImageView) v.findViewById(R.id.choose_back);
            viewHolder.folderName = (TextView) v.findViewById(R.id.name);
            viewHolder.fileCount = (TextView) v.findViewById(R.id.filenum);

            // The cover keeps its aspect ratio and is center-cropped to fill the thumbnail.
            viewHolder.fileImage.setAdjustViewBounds(true);
            viewHolder.fileImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (FolderViewHolder) v.getTag();
        }
        // url stays null for a folder without an image list, so the image view receives a null
        // url. Name and count are written only when the list exists.
        String url = null;
        if (folders.get(position).images != null) {
            // The first image's path serves as the folder cover.
            url = folders.get(position).images.get(0).path;
            viewHolder.folderName.setText(folders.get(position).bucketName);
            viewHolder.fileCount.setText("" + folders.get(position).imageCount);
        }
        // This is set on every bind, including reused rows, so a recycled row's cover is replaced
        // by this folder's url.
        viewHolder.fileImage.setImageUrl(url, MainApplication.getBitmapLoader());
        return v;
    }

    /**
     * Caches a folder row's child views so that getView looks them up only once per inflated row.
     */
    private class FolderViewHolder {
        public ImageView fileBack;
        public NetworkImageView fileImage;
        public ImageView chooseBack;
        public TextView folderName;
        public TextView fileCount;
    }

}
