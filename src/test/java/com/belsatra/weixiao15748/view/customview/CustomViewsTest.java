package com.belsatra.weixiao15748.view.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.view.customview.charting.charts.LineChart;
import com.belsatra.weixiao15748.view.customview.charting.data.Entry;
import com.belsatra.weixiao15748.view.customview.charting.data.LineData;
import com.belsatra.weixiao15748.view.customview.charting.data.LineDataSet;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.customview.sortlistview.CharacterParser;
import com.belsatra.weixiao15748.view.customview.sortlistview.SideBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pull-to-refresh list, the letter index strip and the line chart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 20, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void xListViewPullDownRefreshesAndFooterLoadsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity);
        final List<String> calls = new ArrayList<String>();
        list.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        list.setPullLoadEnable(true);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh header takes no room until it is pulled.
        assertEquals(0, list.getChildAt(0).getHeight());

        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 150);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals(Arrays.asList("refresh"), calls);

        list.stopRefresh();
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.getChildAt(0).performClick();
        // A second tap while loading does not load again.
        footer.getChildAt(0).performClick();
        assertEquals(Arrays.asList("refresh", "more"), calls);
    }

    @Test
    public void sideBarTouchReportsLetterAndCharacterParserGivesInitials() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SideBar sideBar = new SideBar(activity);
        TextView letterView = new TextView(activity);
        final List<String> letters = new ArrayList<String>();
        sideBar.setTextView(letterView);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                letters.add(letter);
            }
        });
        // 28 entries ("@", A-Z, "#") of 20 px each: y = 70 is the fourth, "C".
        sideBar.layout(0, 0, 30, 560);
        touch(sideBar, MotionEvent.ACTION_DOWN, 70);
        assertEquals(Arrays.asList("C"), letters);
        assertEquals("C", letterView.getText().toString());
        assertEquals(View.VISIBLE, letterView.getVisibility());
        touch(sideBar, MotionEvent.ACTION_UP, 70);
        assertEquals(View.INVISIBLE, letterView.getVisibility());

        assertEquals("ZSa1", CharacterParser.getInstance().getPinyin("张三a1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lineChartDrawsItsDataSet() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LineChart chart = new LineChart(activity);
        ArrayList<Entry> entries = new ArrayList<Entry>();
        entries.add(new Entry(60f, 0, "及格"));
        entries.add(new Entry(90f, 1, "优秀"));
        entries.add(new Entry(75f, 2, "75"));
        LineDataSet set = new LineDataSet(entries, "1");
        set.setColor(Color.RED);
        set.setCircleColor(Color.BLUE);
        set.setCircleSize(4f);
        set.setValueTextColor(Color.BLACK);
        ArrayList<LineDataSet> sets = new ArrayList<LineDataSet>();
        sets.add(set);
        chart.setData(new LineData(Arrays.asList("9月", "10月", "11月"), sets));
        chart.setDescription("");
        chart.getAxisLeft().setAxisMinValue(0);
        chart.getAxisLeft().setAxisMaxValue(100);

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);
        new File("target").mkdirs();
        FileOutputStream out = new FileOutputStream("target/line-chart.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // The 90 point (middle) is drawn higher than the 60 point (left).
        int leftCircleY = topmostRowOf(bitmap, Color.BLUE, 0, 160);
        int middleCircleY = topmostRowOf(bitmap, Color.BLUE, 160, 260);
        assertTrue("no circles drawn", leftCircleY >= 0 && middleCircleY >= 0);
        assertTrue(middleCircleY < leftCircleY);
        assertTrue("no line drawn", topmostRowOf(bitmap, Color.RED, 0, 400) >= 0);
    }

    private static int topmostRowOf(Bitmap bitmap, int color, int fromX, int toX) {
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = fromX; x < toX; x++)
                if (bitmap.getPixel(x, y) == color)
                    return y;
        return -1;
    }
}
