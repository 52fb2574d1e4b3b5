package com.belsatra.weixiao15748.controller.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.volley.ImageLoadError;

/**
 * ImageView that loads its URL through an ImageLoader once it is laid out, showing the default
 * image while loading and the error image on failure, and tells an optional listener the result.
 */
public class NetworkImageView extends ImageView {

	/** Result of a load: the bitmap, or the failure (as VolleyError and as ImageLoadError). */
	public interface LoadListener {
		void onImageLoaded(Bitmap bitmap);

		default void onImageFailed(VolleyError error) {
		}

		default void onImageFailed(ImageLoadError error) {
		}
	}

	/** Listener with named callbacks; implementors override the ones they need. */
	public interface ImageLoadListener extends LoadListener {
		default void onResponse(Bitmap bitmap) {
		}

		default void onErrorResponse(VolleyError error) {
		}

		default void onLoadSuccess(Bitmap bitmap) {
		}

		default void onLoadError(VolleyError error) {
		}

		default void onLoadSuccess() {
		}

		default void onLoadFailed() {
		}

		@Override
		default void onImageLoaded(Bitmap bitmap) {
			onResponse(bitmap);
			onLoadSuccess(bitmap);
			onLoadSuccess();
		}

		@Override
		default void onImageFailed(VolleyError error) {
			onErrorResponse(error);
			onLoadError(error);
			onLoadFailed();
		}
	}

	private String url;
	private int defaultImageId;
	private int errorImageId;
	private ImageLoader imageLoader;
	private ImageContainer imageContainer;
	private LoadListener listener;

	public NetworkImageView(Context context) {
		this(context, null);
	}

	public NetworkImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setImageUrl(String url) {
		setImageUrl(url, MainApplication.getImageLoader());
	}

	public void setImageUrl(String url, ImageLoader imageLoader) {
		setImageUrl(url, imageLoader, null);
	}

	public void setImageUrl(String url, ImageLoader imageLoader, LoadListener listener) {
		this.url = url;
		this.imageLoader = imageLoader;
		this.listener = listener;
		loadImageIfNecessary(false);
	}

	public void setDefaultImageResId(int defaultImage) {
		defaultImageId = defaultImage;
	}

	public void setErrorImageResId(int errorImage) {
		errorImageId = errorImage;
	}

	/** Keeps the view's width and sizes its height to the loaded picture's proportions. */
	public void setNeedHoldWith(boolean needHoldWith) {
		setAdjustViewBounds(needHoldWith);
	}

	void loadImageIfNecessary(final boolean isInLayoutPass) {
		int width = getWidth();
		int height = getHeight();
		boolean wrapWidth = false, wrapHeight = false;
		if (getLayoutParams() != null) {
			wrapWidth = getLayoutParams().width == LayoutParams.WRAP_CONTENT;
			wrapHeight = getLayoutParams().height == LayoutParams.WRAP_CONTENT;
		}
		if (width == 0 && height == 0 && !(wrapWidth && wrapHeight)) {
			return;
		}
		if (TextUtils.isEmpty(url)) {
			if (imageContainer != null) {
				imageContainer.cancelRequest();
				imageContainer = null;
			}
			setDefaultImageOrNull();
			return;
		}
		if (imageContainer != null && imageContainer.getRequestUrl() != null) {
			if (imageContainer.getRequestUrl().equals(url)) {
				return;
			}
			imageContainer.cancelRequest();
			setDefaultImageOrNull();
		}
		final String requestUrl = url;
		final LoadListener requestListener = listener;
		imageContainer = imageLoader.get(url, new ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (!requestUrl.equals(url)) {
					return;
				}
				if (errorImageId != 0) {
					setImageResource(errorImageId);
				}
				if (requestListener != null) {
					requestListener.onImageFailed(error);
					requestListener.onImageFailed(new ImageLoadError(error));
				}
			}

			@Override
			public void onResponse(final ImageContainer response, boolean isImmediate) {
				if (!requestUrl.equals(url)) {
					return;
				}
				if (isImmediate && isInLayoutPass) {
					post(new Runnable() {
						@Override
						public void run() {
							onResponse(response, false);
						}
					});
					return;
				}
				if (response.getBitmap() != null) {
					setImageBitmap(response.getBitmap());
					if (requestListener != null) {
						requestListener.onImageLoaded(response.getBitmap());
					}
				} else if (defaultImageId != 0) {
					setImageResource(defaultImageId);
				}
			}
		}, wrapWidth ? 0 : width, wrapHeight ? 0 : height, getScaleType());
	}

	private void setDefaultImageOrNull() {
		if (defaultImageId != 0) {
			setImageResource(defaultImageId);
		} else {
			setImageBitmap(null);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		loadImageIfNecessary(true);
	}

	@Override
	protected void onDetachedFromWindow() {
		if (imageContainer != null) {
			imageContainer.cancelRequest();
			setImageBitmap(null);
			imageContainer = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}
}
