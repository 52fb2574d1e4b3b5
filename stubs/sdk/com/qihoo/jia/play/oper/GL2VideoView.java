// Stand-in for the camera SDK's native OpenGL video view (com.qihoo.jia.play.oper): a plain view with no
// native surface, which reports itself ready once it is attached to a window.
package com.qihoo.jia.play.oper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GL2VideoView extends View {
    public interface StatusChangeListener {
        void onViewIsReady();
    }

    private StatusChangeListener statusChangeListener;

    public GL2VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setTouchListener(View.OnTouchListener listener) {
        setOnTouchListener(listener);
    }

    public void addListener(boolean enabled) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusChangeListener != null) {
            statusChangeListener.onViewIsReady();
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    // No native surface exists here.
    public long getNativeHandle() {
        return 0L;
    }
}
