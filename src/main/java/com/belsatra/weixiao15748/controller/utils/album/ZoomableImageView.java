/*
 * Sets out what a zoom-and-pan image view must offer: turning zoom on and off, reading the
 * displayed rectangle and the current scale, setting minimum, mid and maximum scales, choosing the
 * scale type, and deciding whether a parent may intercept touches at an edge. Callers can also
 * register long-click, matrix-change, photo-tap and view-tap listeners.
 */
package com.belsatra.weixiao15748.controller.utils.album;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.belsatra.weixiao15748.view.customview.photoview.PhotoZoomHelper;

/**
 * Zooming and panning image view
 *
 */
public interface ZoomableImageView {

    public boolean isZoomable();

    public void setZoomable(boolean zoomable);

    public RectF getDisplayRect();

    public float getMinScale();

    public void setMinScale(float minScale);

    public float getMaxScale();

    public void setMaxScale(float maxScale);

    public float getScale();

    public float getMidScale();

    public void setMidScale(float midScale);

    public ImageView.ScaleType getScaleType();

    public void setScaleType(ImageView.ScaleType scaleType);

    public void setAllowParentInterceptOnEdge(boolean allowParentInterceptOnEdge);

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    public void setOnMatrixChangeListener(OnMatrixChangeListener matrixChangeListener);

    /**
     * The photo-tap listener type comes from PhotoZoomHelper, whereas the matrix-change and
     * view-tap listener types are nested in this interface.
     */
    public void setOnPhotoTapListener(PhotoZoomHelper.OnPhotoTapListener onPhotoTapListener);

    public void setOnViewTapListener(OnViewTapListener onViewTapListener);

    /** Told the displayed rectangle after each zoom or pan. */
    public interface OnMatrixChangeListener {
        void onMatrixChanged(RectF rect);
    }

    /** Told a tap on the view, also outside the image. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
