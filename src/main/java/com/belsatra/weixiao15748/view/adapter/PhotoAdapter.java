/*
 * Shows EventPhotoEntity pictures as network images and reports through OnPhotoLoadedListener when
 * a photo finishes loading for the first time. getView recycles rows through a ViewHolder tag and
 * starts each load with a PhotoLoadListener tied to this adapter and the bound entity. That
 * listener reads loadedListener directly and sets the entity's isLoaded flag, so each photo
 * notifies at most once while a listener is set.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<EventPhotoEntity> photos;

    public interface OnPhotoLoadedListener {
        public void onLoaded();
    }

    /**
     * Package-visible so PhotoLoadListener can call it; while it is null, finished loads notify no
     * one and mark no photo.
     */
    OnPhotoLoadedListener loadedListener;

    public void setOnPhotoLoadedListener(OnPhotoLoadedListener listener) {
        this.loadedListener = listener;
    }

    public PhotoAdapter(ArrayList<EventPhotoEntity> photos, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.photos = photos;
    }

    public void setPhotos(ArrayList<EventPhotoEntity> photos) {
        // Only the reference changes, so callers notify the container for the new photos to show.
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return position > photos.size() ? null : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position > photos.size() ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_event_photo, null);
            holder.imageView = (NetworkImageView) convertView.findViewById(R.id.iv_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EventPhotoEntity entry = photos.get(position);
        String url = entry.pic;
        // The placeholder and error images are set on every bind, before setImageUrl starts the
        // request for entry.pic with a listener bound to this entry.
        holder.imageView.setDefaultImageResId(R.drawable.img_school_news);
        holder.imageView.setErrorImageResId(R.drawable.img_school_news);
        holder.imageView.setImageUrl(url, MainApplication.getImageLoader(), new PhotoLoadListener(this,
                entry));
        return convertView;
    }


    class ViewHolder {
        NetworkImageView imageView;

    }
}
