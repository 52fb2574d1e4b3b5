/*
 * An ImageView that takes the width it is offered and sets its height from the drawable's aspect
 * ratio, ignoring the height spec; without a drawable it measures normally.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HoldImageView extends ImageView {

    public HoldImageView(Context context) {
        super(context);
    }

    public HoldImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoldImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        if (null != drawable) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up: width 100 with a 3x1 drawable gives ceil(33.33) = 34, and width 300 with
            // a 200x100 drawable gives 150.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
