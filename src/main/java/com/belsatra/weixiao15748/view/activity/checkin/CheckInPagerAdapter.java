/*
 * Feeds the check-in ViewPager with calendar pages, one per pager position. Each inflated page
 * layout gets one CheckInCalendarView, and every one of them is recorded in bindings so
 * refreshBindings can destroy them all. A page the pager removes is kept in a one-slot cache and
 * reused by the next instantiateItem.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.util.ArrayList;

public class CheckInPagerAdapter extends PagerAdapter {
    /**
     * Holds the third constructor argument, which each page receives through setClassId;
     * CheckInPagerController passes the class id here.
     */
    private long timestamp;
    /**
     * Holds the second constructor argument, which each page receives through setUserId.
     */
    private long schoolId;
    private LayoutInflater inflater;
    /**
     * One-slot cache: destroyItem stores the last removed page here and instantiateItem takes it,
     * so at most one layout waits for reuse.
     */
    private LinearLayout recycledLayout;
    private Activity activity;
    private ArrayList<CheckInCalendarView> bindings = new ArrayList<>();
    /**
     * Gets month-change events from every page through PagerItemCallbackForwarder; it must be set
     * before any page reports one.
     */
    public ResultCallback callback;

    public CheckInPagerAdapter(Activity activity, long schoolId, long timestamp) {
        super();
        this.timestamp = timestamp;
        this.schoolId = schoolId;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A large fixed count lets the pager scroll both ways from the controller's start position
        // of 5000.
        return 10000;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LinearLayout recycledView = (LinearLayout) object;
        container.removeView(recycledView);
        recycledLayout = recycledView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView;
        // Reusing the cached layout keeps its ItemHolder and calendar view, so only the page
        // values are set again. The cache is then cleared so the same layout is never handed out
        // twice.
        if (recycledLayout != null) {
            convertView = this.createItemView(recycledLayout, position);
            recycledLayout = null;
        } else {
            convertView = this.createItemView(null, position);
        }

        container.addView(convertView);
        return convertView;
    }

    public View createItemView(LinearLayout convertView, int position) {
        ItemHolder itemHolder = null;
        LinearLayout rootView = null;

        if(convertView == null) {
            itemHolder = new ItemHolder();
            rootView = (LinearLayout)inflater.inflate(R.layout.item_viewpager_check_in, null);
            itemHolder.bind(rootView);
            rootView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder)convertView.getTag();
            rootView = convertView;
        }

        itemHolder.binding.setClassId(timestamp);
        itemHolder.binding.setUserId(schoolId);
        // The raw pager position is the month offset, so the page at 5001 gets offset 5001, one
        // more than its left neighbour.
        itemHolder.binding.setMonthOffset(position);
        itemHolder.binding.setMonthChangeCallback(new PagerItemCallbackForwarder(this));
        return rootView;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls destroy on every calendar view created so far; the list itself is not cleared.
     */
    public void refreshBindings() {
        if (bindings.size() > 0) {
            for (int i = 0; i < bindings.size(); i++) {
                bindings.get(i).destroy();
            }
        }
    }

    /**
     * Tag object of an inflated page layout. bind creates its calendar view, records it in
     * bindings, attaches it to that layout and starts it.
     */
    class ItemHolder {
        private CheckInCalendarView binding;

        public void bind(View view) {
            binding = new CheckInCalendarView(activity);
            bindings.add(binding);
            binding.setRootView(view);
            binding.start();
        }
    }
}
