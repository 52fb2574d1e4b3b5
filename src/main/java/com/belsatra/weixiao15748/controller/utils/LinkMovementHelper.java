/*
 * Sizes a ListView or XListView tall enough to show every row at once, so it can sit inside a
 * scrolling parent without scrolling itself. Each row view is created from the adapter and
 * measured, the heights are summed together with the dividers, and the total is written to the
 * view's layout params.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

public class LinkMovementHelper {
    public static void setListViewHeight(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a fresh view for each row, and measure(0,
            // 0) measures it with no size constraint in either direction.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The list must already have layout params, as it does once it has been inflated into a
        // parent.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider fewer than rows, e.g. 5 rows with 2 px dividers add 8 px; an empty adapter
        // adds no divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));  //当设置了divider的时候
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public static void setXListViewHeight(XListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // When the footer reports a height of 0, 60 pixels are used instead. For example, 4 rows
        // of 100 px with 1 px dividers give 400 + 60 + 3 = 463.
        int footHeight = listView.getFooterHeight();
        if (footHeight == 0)
            footHeight = 60;
        params.height = totalHeight + footHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));  //当设置了divider的时候
        listView.setLayoutParams(params);
    }
}
