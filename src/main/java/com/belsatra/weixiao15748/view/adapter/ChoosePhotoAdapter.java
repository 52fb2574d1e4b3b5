/*
 * Shows album photos in a four-column grid of square cells, each with a toggle button and a marker
 * button. A cell appears checked when its photo is in selectedPhotos. A click on a toggle goes
 * through CheckClickListener to the OnItemCheckedListener, which receives the toggle, position,
 * checked state and marker button. The adapter never adds to or removes from selectedPhotos, so
 * the listener's owner must update that list and refresh the grid. Both lists are held by
 * reference from the constructor.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.ArrayList;

public class ChoosePhotoAdapter extends BaseAdapter {

	private class ViewHolder {
        public NetworkImageView imageView;
        public ToggleButton toggleButton;
        public Button chooseButton;
    }

    private Context context;
    private ArrayList<AlbumItem> photos;
    private ArrayList<AlbumItem> selectedPhotos;
    private int itemSize;
    private OnItemCheckedListener listener;

    public ChoosePhotoAdapter(Context context, ArrayList<AlbumItem> photos, ArrayList<AlbumItem> selectedPhotos) {
        this.context = context;
        this.photos = photos;
        this.selectedPhotos = selectedPhotos;

        // four columns across the screen width, minus the spacing
        float value = UserSession.getInstance().getScreenWidth() - 10.0F * UserSession.getInstance().getDensity();
        // The cast applies before the division. For example, a 1080 px screen at density 3 gives
        // 1080 - 30 = 1050, and 1050 / 4 = 262 px per cell.
        itemSize = (int) value / 4;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null or bounds check.
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell photos apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
        	holder = new ViewHolder();
            // Inflating against the parent without attaching lets the item layout's root
            // parameters apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_photo, parent, false);
            holder.imageView = (NetworkImageView) convertView.findViewById(R.id.image_view);
            holder.toggleButton = (ToggleButton) convertView.findViewById(R.id.toggle_button);
            holder.chooseButton = (Button) convertView.findViewById(R.id.choosedbt);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String photoUrl = null;
        if (photos != null && photos.size() > position) {
            AlbumItem item = photos.get(position);
            photoUrl = item.path;
        }

        holder.imageView.setImageUrl(photoUrl, MainApplication.getBitmapLoader());
        // The toggle gets the same square size as the image on each bind, so it covers the whole
        // cell.
        holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        holder.toggleButton.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));

        // The position tags are rewritten on every bind, so a recycled cell reports the photo it
        // shows now, not the one it was created for.
        holder.toggleButton.setTag(position);
        holder.chooseButton.setTag(position);
        // A fresh listener per bind ties this toggle to this cell's own marker button.
        holder.toggleButton.setOnClickListener(new CheckClickListener(holder.chooseButton));

        // Checked state depends on AlbumItem equality through contains. It is set in both branches
        // so a recycled cell drops its old state.
        if (selectedPhotos.contains(photos.get(position))) {
            holder.toggleButton.setChecked(true);
            holder.chooseButton.setVisibility(View.VISIBLE);
        } else {
            holder.toggleButton.setChecked(false);
            holder.chooseButton.setVisibility(View.GONE);
        }

        return convertView;
    }
    
    private class CheckClickListener implements View.OnClickListener {

        Button button;
        
        public CheckClickListener(Button button) {
            super();
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            if(v instanceof ToggleButton) {
                ToggleButton toggleButton = (ToggleButton) v;
                // Reads the position stored in the tag by getView.
                int position = (Integer) toggleButton.getTag();
                // 先排除异常
                if (photos == null || listener == null || position >= photos.size()) {
                    return;
                }
                // ToggleButton flips its state before onClick runs, so isChecked reports the state
                // after the click.
                listener.onItemChecked(toggleButton, position, toggleButton.isChecked(), button);
            }
        }

    }

    
    /**
     * Only one listener is kept: a new call replaces the previous one, and null makes clicks do
     * nothing.
     */
    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }
    
    /**
     * Notified when a photo's toggle button is clicked.
     */
    public interface OnItemCheckedListener {

        public void onItemChecked(ToggleButton toggleButton, int position, boolean isChecked, Button button);

    }

}
