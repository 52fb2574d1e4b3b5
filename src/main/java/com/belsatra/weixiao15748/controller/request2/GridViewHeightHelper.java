/*
 * Sets a GridView's layout height so all of its rows fit at once. Every variant follows the same
 * steps: stop on a missing or empty adapter, round the item count up to whole rows, and measure a
 * freshly built view for position 0. That view's height is used for every row; each variant then
 * adds its own vertical spacing, adds top and bottom padding, and writes the total into the grid's
 * existing layout params.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Helper class to adjust GridView height based on item count
 */
public class GridViewHeightHelper {

    /**
     * Adjust GridView height for 4 columns
     */
    public static void adjustHeight(GridView gridView) {
        // Delegates with 4 columns, so the fixed 20-pixel gap of adjustHeightForColumns is added
        // to every row.
        adjustHeightForColumns(gridView, 4);
    }

    /**
     * Adjust GridView height based on number of columns
     */
    public static void adjustHeightForColumns(GridView gridView, int columns) {
        ListAdapter adapter = gridView.getAdapter();
        // Returning early leaves the current height untouched, so a grid whose adapter became
        // empty keeps its old size.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        int totalItems = gridView.getCount();
        // Ceiling division; columns must be positive, since zero throws ArithmeticException.
        // Example: 10 items in 4 columns give 10 / 4 = 2 with remainder 2, so rows becomes 3.
        int rows = totalItems / columns;
        if (totalItems % columns > 0) {
            rows++;
        }

        // A new view is built for position 0 without recycling, and every row is sized as this
        // first item.
        View listItem = adapter.getView(0, null, gridView);
        int totalHeight;
        if (listItem != null) {
            // A spec of 0 is UNSPECIFIED mode with no size, letting the item report its natural
            // height.
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            // Each row, the last one included, gets a 20-pixel allowance: a 100-pixel item over 3
            // rows gives (100 + 20) * 3 = 360.
            totalHeight = (itemHeight + 20) * rows;
        } else {
            totalHeight = 0;
        }

        int paddingBottom = gridView.getPaddingBottom();
        int paddingTop = gridView.getPaddingTop();
        totalHeight += paddingBottom + paddingTop;

        // getLayoutParams must return non-null, so the grid needs layout params already, for
        // example from being inflated into a parent.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Adjust GridView height with custom spacing parameter
     */
    public static void adjustHeightWithSpacing(GridView gridView, int columns, int spacing) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        int totalItems = gridView.getCount();
        int rows = totalItems / columns;
        if (totalItems % columns > 0) {
            rows++;
        }

        View listItem = adapter.getView(0, null, gridView);
        int totalHeight;
        if (listItem != null) {
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            // Spacing sits only between rows: a 100-pixel item over 3 rows with spacing 4 gives
            // (100 + 4) * 3 - 4 = 308.
            totalHeight = (itemHeight + spacing) * rows - spacing; // Subtract last spacing
        } else {
            totalHeight = 0;
        }

        int paddingBottom = gridView.getPaddingBottom();
        int paddingTop = gridView.getPaddingTop();
        totalHeight += paddingBottom + paddingTop;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Adjust GridView height for 3 columns with a spacing of 1
     */
    public static void adjustHeightForThreeColumns(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        int totalItems = gridView.getCount();
        int rows = totalItems / 3;
        if (totalItems % 3 > 0) {
            rows++;
        }

        View listItem = adapter.getView(0, null, gridView);
        int totalHeight;
        if (listItem != null) {
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            // A 1-pixel gap goes between rows only: 7 items give 3 rows and, at 50 pixels each,
            // (50 + 1) * 3 - 1 = 152.
            totalHeight = (itemHeight + 1) * rows - 1;
        } else {
            totalHeight = 0;
        }

        int paddingBottom = gridView.getPaddingBottom();
        int paddingTop = gridView.getPaddingTop();
        totalHeight += paddingBottom + paddingTop;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Adjust GridView height for 3 columns with no spacing
     */
    public static void adjustHeightForThreeColumnsNoSpacing(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        int totalItems = gridView.getCount();
        int rows = totalItems / 3;
        if (totalItems % 3 > 0) {
            rows++;
        }

        View listItem = adapter.getView(0, null, gridView);
        int totalHeight;
        if (listItem != null) {
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            // Example: 8 items give 3 rows; at 60 pixels the grid gets 180 plus padding.
            totalHeight = itemHeight * rows; // No spacing
        } else {
            totalHeight = 0;
        }

        int paddingBottom = gridView.getPaddingBottom();
        int paddingTop = gridView.getPaddingTop();
        totalHeight += paddingBottom + paddingTop;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Adjust GridView height for 3 columns with no spacing
     */
    public static void adjustHeightForThreeColumnsCompact(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        int totalItems = gridView.getCount();
        int rows = totalItems / 3;
        if (totalItems % 3 > 0) {
            rows++;
        }

        View listItem = adapter.getView(0, null, gridView);
        int totalHeight;
        if (listItem != null) {
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            // Computes the same height as adjustHeightForThreeColumnsNoSpacing, stacking rows
            // without gaps.
            totalHeight = itemHeight * rows;
        } else {
            totalHeight = 0;
        }

        int paddingBottom = gridView.getPaddingBottom();
        int paddingTop = gridView.getPaddingTop();
        totalHeight += paddingBottom + paddingTop;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Adjust GridView height for 4 columns with spacing
     */
    public static void adjustHeightForFourColumnsSpacing(GridView gridView) {
        // Columns and spacing are both 4: 5 items at 80 pixels give 2 rows and (80 + 4) * 2 - 4 =
        // 164.
        adjustHeightWithSpacing(gridView, 4, 4);
    }
}
