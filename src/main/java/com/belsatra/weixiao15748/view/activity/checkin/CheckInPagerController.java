package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * Sets up the month calendar pager and keeps currentPage in step with the visible page.
 */
public class CheckInPagerController {
    ViewPager viewPager;
    public int currentPage;
    public Context context;
    private CheckInPagerAdapter adapter;
    private long classId = 0;
    private long date = 0;
    private long userId = 0;
    public static final int INITIAL_POSITION = 5000;

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * setClassId and setUserId must be called before init, because their values are read here.
     * The adapter hands its second argument to each page as the user id and its third as the class
     * id.
     */
    public void init(View view, Activity activity) {
		context = activity;
        currentPage = INITIAL_POSITION;
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // A userId of 0 means none was given, and the id of the session user is used instead: the
        // student id for parents and students, otherwise the uid.
        if (userId == 0) {
            if (SessionHelper.isParentOrStudent()) {
                adapter = new CheckInPagerAdapter(activity, UserSession.getInstance().getStudentNumberId(), classId);
            } else {
                adapter = new CheckInPagerAdapter(activity, UserSession.getInstance().getUid(), classId);
            }
        } else {
            adapter = new CheckInPagerAdapter(activity, userId, classId);
        }
        viewPager.setAdapter(adapter);
        // The callback is attached after setAdapter but before any page event can go through the
        // forwarder.
        adapter.setCallback(callback);
        // Start in the middle of the 10000 pages so swiping works in both directions.
        viewPager.setCurrentItem(currentPage);
        viewPager.setOnPageChangeListener(new PagerPageChangeListener(this));
    }

    /**
     * Destroys the calendar views and drops the adapter; calling it twice does nothing.
     */
    public void release() {
        if (adapter != null) {
            adapter.refreshBindings();
            adapter = null;
        }
    }

    /**
     * Field initializer, so the callback exists before init hands it to the adapter.
     */
    ResultCallback callback = new PagerNavigationCallback(this);
}
