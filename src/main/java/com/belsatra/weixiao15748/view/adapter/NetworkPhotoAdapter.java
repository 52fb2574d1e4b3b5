/*
 * Shows remote photos as a list of thumbnails. Each URL is extended with thumbSuffix and loaded
 * through the application's shared image loader. A placeholder image stands in while loading and
 * on failure, and every cell shows the mask overlay. Row views are reused through a tagged holder.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * 显示时在地址后追加thumbSuffix加载缩略图
 */
public class NetworkPhotoAdapter extends BaseAdapter {

	private ArrayList<String> urls;
	private LayoutInflater inflater;
    private Context context;
    /**
     * Appended to each URL in getView, so ".../a.jpg" is requested as ".../a.jpg.thumb.jpg".
     */
    private String thumbSuffix = ".thumb.jpg";

	public NetworkPhotoAdapter(Context context, ArrayList<String> urls) {
		inflater = LayoutInflater.from(context);
		this.urls = urls;
        this.context = context;
	}

	public int getCount() {
		// A null list reads as empty, so getView is never asked for a cell.
		return urls==null ? 0 : urls.size();
	}

	public Object getItem(int position) {
		return (urls==null || position < 1) ? null : urls.get(position-1);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		NetworkPhotoHolder holder;
		if (convertView == null) {
			holder = new NetworkPhotoHolder();
			convertView = inflater.inflate(R.layout.item_task_photo, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NetworkPhotoHolder)convertView.getTag();
		}

        // Set on every bind so a recycled cell shows the placeholder rather than the old photo
        // while the new one loads or after it fails.
        holder.photoView.setDefaultImageResId(R.drawable.img_school_news);
        holder.photoView.setErrorImageResId(R.drawable.img_school_news);
        // Both load callbacks are empty; success and failure are handled only by the view's own
        // image swap.
        holder.photoView.setImageUrl(urls.get(position)+thumbSuffix, MainApplication.getImageLoader(), new NetworkImageView.LoadListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {

            }

            @Override
            public void onImageFailed(VolleyError error) {

            }
        });
        holder.maskView.setVisibility(View.VISIBLE);

		return convertView;
	}

	/**
	 * Tagged onto each inflated cell so reuse skips the view lookups.
	 */
	static final class NetworkPhotoHolder {
        NetworkImageView photoView;
        ImageView maskView;

        private void bindViews(View view) {
            photoView = (NetworkImageView) view.findViewById(R.id.iv_photo);
            maskView = (ImageView) view.findViewById(R.id.iv_avater_mask);
        }
    }

}
