/*
 * Makes ClickableSpans in a TextView react only to a quick tap. On down, the span under the finger
 * is selected and the time noted; on up over a span, its onClick runs only if less than 500 ms
 * have passed. Touches outside a span clear the selection and fall through to LinkMovementMethod.
 * A single shared instance is handed out by getShared.
 */
package com.belsatra.weixiao15748.view.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkClickMovementMethod extends LinkMovementMethod {
    /**
     * Time in ms of the last down on a span; shared by every TextView that uses the same instance.
     */
    private long lastClickTime = 0;
    private static final long CLICK_INTERVAL = 500; //按下到抬起之间的最大时间间隔
    private static LinkClickMovementMethod shared;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates by removing padding and adding the
            // scroll offset before the layout is asked for the line and character offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Example: down at 1000 ms and up at 1300 ms gives 300 < 500, so the link
                    // fires; an up at 1600 ms does nothing.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd((link[0])));
                    lastClickTime = System.currentTimeMillis();
                }

                // Down and up over a span are consumed, so the superclass never sees them.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Created on the first call and reused afterwards, so lastClickTime is shared by every caller.
     */
    public static LinkClickMovementMethod getShared(){
        if(shared == null){
            shared = new LinkClickMovementMethod();
        }
        return shared;
    }
}
