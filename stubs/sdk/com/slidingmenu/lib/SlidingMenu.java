// Stand-in for the SlidingMenu library view (com.slidingmenu.lib.SlidingMenu): it takes over the
// activity's content and shows or hides its menu over it on toggle(), without sliding or shadows.
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;

    private View menu;
    private int mode;
    private int behindOffset;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setFadeDegree(float degree) {
    }

    /** Moves the activity's content views into this view and puts this view in their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            addView(child);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The menu covers the content except the behind offset, on the side the mode names; it starts hidden. */
    public void setMenu(View view) {
        if (menu != null) {
            removeView(menu);
        }
        menu = view;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT);
        if (mode == RIGHT) {
            params.leftMargin = behindOffset;
        } else {
            params.rightMargin = behindOffset;
        }
        view.setVisibility(View.GONE);
        addView(view, params);
    }

    public void toggle() {
        menu.setVisibility(isMenuShowing() ? View.GONE : View.VISIBLE);
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == View.VISIBLE;
    }
}
