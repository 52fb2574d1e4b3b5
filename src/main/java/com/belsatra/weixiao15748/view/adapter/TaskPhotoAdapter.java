/*
 * Shows locally held photos as bitmaps followed by one extra "add photo" cell. getCount adds that
 * trailing cell, and getView tells it apart by position. Photo cells show the mask overlay; the
 * add cell hides it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.TaskPhotoEntity;

import java.util.ArrayList;

public class TaskPhotoAdapter extends BaseAdapter {

	private ArrayList<TaskPhotoEntity> photos;
	private LayoutInflater inflater;
    private Context context;

	public TaskPhotoAdapter(Context context, ArrayList<TaskPhotoEntity> photos) {
		inflater = LayoutInflater.from(context);
		this.photos = photos;
        this.context = context;
	}

	public int getCount() {
		// One more than the photo count for the trailing add cell. A null list still gives one
		// cell, so three photos give four cells and none give one.
		return photos==null ? 1 : (photos.size() + 1);
	}

	public Object getItem(int position) {
		return (photos==null || position < 1) ? null : photos.get(position-1);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoHolder holder;
		if (convertView == null) {
			holder = new PhotoHolder();
			convertView = inflater.inflate(R.layout.item_task_photo, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (PhotoHolder)convertView.getTag();
		}

		// The last position is always the add cell, so getView reads photos only for earlier
		// positions, where the index maps straight onto the list.
		if (position == getCount()-1) {/*add photo*/
            holder.photoView.setImageResource(R.drawable.sel_icon_add_photo);
            holder.maskView.setVisibility(View.GONE);
        } else {
            holder.photoView.setImageBitmap(photos.get(position).bitmap);
            holder.maskView.setVisibility(View.VISIBLE);
        }

		return convertView;
	}

	/**
	 * Tagged onto each inflated cell so reuse skips the view lookups.
	 */
	static final class PhotoHolder {
        ImageView photoView;
        ImageView maskView;

        private void bindViews(View view) {
            photoView = (ImageView) view.findViewById(R.id.iv_photo);
            maskView = (ImageView) view.findViewById(R.id.iv_avater_mask);
        }
    }

	
	private boolean isOddBlock(int position) {
		return (position/8)%2==1;
	}

}
