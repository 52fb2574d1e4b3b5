/*
 * A GridView that keeps the Context it was built with and runs an empty init from every
 * constructor. Its long-click handler returns false, so a long press on an item is reported as not
 * handled.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class CalendarGridView extends GridView implements AdapterView.OnItemLongClickListener {

    private Context context;

    public CalendarGridView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CalendarGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false tells the AdapterView that the long click was not consumed.
        return false;
    }
}
