package com.belsatra.weixiao15748.view.customview.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Attaches pinch-zoom, drag and double-tap zoom to an ImageView, and reports single taps on the
 * photo to the OnPhotoTapListener with the tap position as a fraction of the photo's size.
 */
public class PhotoZoomHelper implements View.OnTouchListener {

	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	private static final float MAX_SCALE = 3f;

	private final ImageView imageView;
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private OnPhotoTapListener tapListener;
	private float scale = 1f;

	public PhotoZoomHelper(ImageView imageView) {
		this.imageView = imageView;
		imageView.setOnTouchListener(this);
		scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (scale > 1f) {
					matrix.postTranslate(-distanceX, -distanceY);
					apply();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				RectF rect = displayRect();
				if (tapListener != null && rect != null && rect.contains(e.getX(), e.getY()))
					tapListener.onPhotoTap(PhotoZoomHelper.this.imageView, (e.getX() - rect.left) / rect.width(),
							(e.getY() - rect.top) / rect.height());
				return true;
			}
		});
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		this.tapListener = listener;
	}

	/**
	 * Call after the ImageView gets a new image: the zoom starts again from the fitted image.
	 */
	public void update() {
		scale = 1f;
		matrix.reset();
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	private void zoomBy(float factor, float focusX, float focusY) {
		float target = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
		if (scale == 1f && target > 1f) {
			// Take over from the ImageView's own scale type, keeping what it shows now.
			matrix.set(imageView.getImageMatrix());
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
		}
		matrix.postScale(target / scale, target / scale, focusX, focusY);
		scale = target;
		if (scale == 1f) {
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return;
		}
		apply();
	}

	private void apply() {
		imageView.setImageMatrix(matrix);
	}

	private RectF displayRect() {
		Drawable drawable = imageView.getDrawable();
		if (drawable == null)
			return null;
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		imageView.getImageMatrix().mapRect(rect);
		rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
		return rect;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// While zoomed, the pager must not take the drag (HackyViewPager copes with the rest).
		if (v.getParent() != null)
			v.getParent().requestDisallowInterceptTouchEvent(scale > 1f);
		return true;
	}
}
