/*
 * A five-tab bottom bar driven by a ViewPager. setViewPager looks up the tab views and gives every
 * tab layout the same click listener. It fills the labels from a comma-separated title string kept
 * by AccountManager, shows or hides tabs for the session type, and registers a page-change
 * listener. refreshTabs is the single redraw step: it resets every icon and label to the
 * unselected look, highlights the tab for the pager's current item, and sets each badge from the
 * unread and "new" flags. In parent or student sessions only pages 0 and 1 are used, and they map
 * to the bureau and me tabs.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.AccountManager;

public class BureauMainBottomBar extends LinearLayout {

    private LinearLayout newsLayout;
    private LinearLayout contactsLayout;
    private LinearLayout bureauLayout;
    private LinearLayout workLayout;
    private LinearLayout meLayout;

    private ImageView newsIcon;
    private ImageView contactsIcon;
    private ImageView bureauIcon;
    private ImageView workIcon;
    private ImageView meIcon;

    private ImageView newsBadge;
    private ImageView contactsBadge;
    private ImageView bureauBadge;
    private ImageView workBadge;
    private ImageView meBadge;

    private TextView newsLabel;
    private TextView contactsLabel;
    private TextView bureauLabel;
    private TextView workLabel;
    private TextView meLabel;

    /**
     * Stays null until setViewPager; while it is null, refreshTabs draws nothing.
     */
    ViewPager viewPager;

    // 第一行为未选中图标，第二行为选中图标
    private int[][] iconResIds = {{
            R.drawable.icon_news_d,
            R.drawable.icon_contacts_d,
            R.drawable.icon_breau_d,
            R.drawable.icon_work_d,
            R.drawable.icon_me_breau_d,
    }, {
            R.drawable.icon_news_p,
            R.drawable.icon_contacts_p,
            R.drawable.icon_breau_p,
            R.drawable.icon_work_p,
            R.drawable.icon_me_breau_p,
    }};

    /**
     * Raw comma-separated titles. It is package-visible so that other code can replace it and call
     * updateTitles; setTitles reads entries 0 to 4, so a string with only four parts, such as
     * "A,B,C,D", throws ArrayIndexOutOfBoundsException.
     */
    String titleList;
    private String[] titles;

    /**
     * One listener instance, holding this bar, handles the clicks of all five tab layouts.
     */
    private View.OnClickListener clickListener = new BureauTabClickListener(this);

    public BureauMainBottomBar(Context context) {
        super(context);
    }

    public BureauMainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BureauMainBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called only from setViewPager, so the child views must already be inflated under this bar by
     * then; each further call repeats the lookups and starts another module load.
     */
    private void initViews() {
        newsLayout = (LinearLayout) findViewById(R.id.ll_news);
        contactsLayout = (LinearLayout) findViewById(R.id.ll_contacts);
        bureauLayout = (LinearLayout) findViewById(R.id.ll_breau);
        workLayout = (LinearLayout) findViewById(R.id.ll_work);
        meLayout = (LinearLayout) findViewById(R.id.ll_me);

        newsIcon = (ImageView) findViewById(R.id.iv_news);
        contactsIcon = (ImageView) findViewById(R.id.iv_contacts);
        bureauIcon = (ImageView) findViewById(R.id.iv_breau);
        workIcon = (ImageView) findViewById(R.id.iv_work);
        meIcon = (ImageView) findViewById(R.id.iv_me);

        newsBadge = (ImageView) findViewById(R.id.iv_news_new);
        contactsBadge = (ImageView) findViewById(R.id.iv_contacts_new);
        bureauBadge = (ImageView) findViewById(R.id.iv_breau_new);
        workBadge = (ImageView) findViewById(R.id.iv_work_new);
        meBadge = (ImageView) findViewById(R.id.iv_me_new);

        newsLabel = (TextView) findViewById(R.id.tv_news);
        contactsLabel = (TextView) findViewById(R.id.tv_contacts);
        bureauLabel = (TextView) findViewById(R.id.tv_breau);
        workLabel = (TextView) findViewById(R.id.tv_work);
        meLabel = (TextView) findViewById(R.id.tv_me);

        newsLayout.setOnClickListener(clickListener);
        contactsLayout.setOnClickListener(clickListener);
        bureauLayout.setOnClickListener(clickListener);
        workLayout.setOnClickListener(clickListener);
        meLayout.setOnClickListener(clickListener);

        // The split below assumes this string is non-null.
        titleList = AccountManager.getInstance().getTabTitles();

        titles = titleList.split(",");
        // viewPager is not yet assigned at this point, so the refreshTabs call inside this method
        // returns without drawing; setViewPager redraws afterwards.
        updateTabVisibility();

        setTitles();

        // Runs last so that the callback, which receives this bar, only fires once every view
        // field is set.
        observeDataChanges();
    }

    /**
     * The bureau and me tabs are always shown. Parent and student sessions hide the other three
     * with GONE, so the two remaining tabs take up the freed width. The tabs are then redrawn,
     * because the meaning of the pager index depends on the same session check.
     */
    final void updateTabVisibility() {

        bureauLayout.setVisibility(View.VISIBLE);
        meLayout.setVisibility(View.VISIBLE);

        if (SessionHelper.isParentOrStudent()) {
            newsLayout.setVisibility(View.GONE);
            contactsLayout.setVisibility(View.GONE);
            workLayout.setVisibility(View.GONE);

        } else {
            newsLayout.setVisibility(View.VISIBLE);
            contactsLayout.setVisibility(View.VISIBLE);
            workLayout.setVisibility(View.VISIBLE);
        }

        refreshTabs();
    }

    private void observeDataChanges() {
        ModuleManager.getInstance().loadExploreModules(new ApplyResultCallback(this));
    }

    /**
     * Re-splits the current titleList and rewrites all five labels.
     */
    final void updateTitles() {
        titles = titleList.split(",");
        setTitles();
    }

    final void setTitles() {
        newsLabel.setText(titles[0]);
        contactsLabel.setText(titles[1]);
        bureauLabel.setText(titles[2]);
        workLabel.setText(titles[3]);
        meLabel.setText(titles[4]);
    }

    public void setCurrentItem(int position) {
        // Parent or student sessions accept only 0 and 1, and others accept 0 to 4. For example,
        // position 3 for a student is ignored and the pager stays where it is.
        boolean validPosition = SessionHelper.isParentOrStudent() ? (position >= 0 && position <= 1) : (position >= 0 && position <= 4);
        if (validPosition) {
            // Passing false switches pages without the scroll animation.
            viewPager.setCurrentItem(position, false);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // initViews must run first, because refreshTabs and the page listener use the views it
        // finds.
        initViews();
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(new BureauPageChangeListener(this));
        refreshTabs();
    }

    public void refreshTabs() {
        if (viewPager != null) {
            // Every tab is first reset to the unselected icon and note color; the branches below
            // then highlight only the tab that matches this index.
            int currentIndex = viewPager.getCurrentItem();

            /**
             * 初始化所有tab图标
             */
            newsIcon.setImageResource(iconResIds[0][0]);
            contactsIcon.setImageResource(iconResIds[0][1]);
            bureauIcon.setImageResource(iconResIds[0][2]);
            workIcon.setImageResource(iconResIds[0][3]);
            meIcon.setImageResource(iconResIds[0][4]);

            newsLabel.setTextColor(getResources().getColor(R.color.text_note_color));
            contactsLabel.setTextColor(getResources().getColor(R.color.text_note_color));
            bureauLabel.setTextColor(getResources().getColor(R.color.text_note_color));
            workLabel.setTextColor(getResources().getColor(R.color.text_note_color));
            meLabel.setTextColor(getResources().getColor(R.color.text_note_color));

            /**
             * 设置选中状态的tab图标
             */
            if (currentIndex == 0) {
                // With two pages, index 0 is the bureau page for parent or student sessions but
                // the news page for everyone else.
                if (SessionHelper.isParentOrStudent()) {
                    bureauIcon.setImageResource(iconResIds[1][2]);
                    bureauLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));

                } else {
                    newsIcon.setImageResource(iconResIds[1][0]);
                    newsLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));
                }
            } else if (currentIndex == 1) {
                //家长的我设置
                if (SessionHelper.isParentOrStudent()) {
                    // Index 1 is the me page for parent or student sessions and the contacts page
                    // otherwise.
                    meIcon.setImageResource(iconResIds[1][4]);
                    meLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));

                } else {
                    contactsIcon.setImageResource(iconResIds[1][1]);
                    contactsLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));
                }
            } else if (currentIndex == 2) {
                // Indexes 2 to 4 only occur in the five-page layout, so they map straight to the
                // bureau, work and me tabs.
                bureauIcon.setImageResource(iconResIds[1][2]);
                bureauLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));
            } else if (currentIndex == 3) {
                workIcon.setImageResource(iconResIds[1][3]);
                workLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));
            } else if (currentIndex == 4) {
                meIcon.setImageResource(iconResIds[1][4]);
                meLabel.setTextColor(getResources().getColor(R.color.text_bureau_bottom_bar_color));
            }

            /**
             * 设置badge logo
             */

            // "消息"
            if (hasUnreadMessages()) {
                // INVISIBLE rather than GONE keeps the badge's space, so showing or hiding a badge
                // does not shift the icon.
                newsBadge.setVisibility(View.VISIBLE);
            } else {
                newsBadge.setVisibility(View.INVISIBLE);
            }

            // "通讯录"
            if (AccountManager.getInstance().hasNewContacts()) {
                contactsBadge.setVisibility(View.VISIBLE);
            } else {
                contactsBadge.setVisibility(View.INVISIBLE);
            }

            if (AccountManager.getInstance().hasNewBureau()) {
                bureauBadge.setVisibility(View.VISIBLE);
            } else {
                bureauBadge.setVisibility(View.INVISIBLE);
            }

            // "工作"
            if (AccountManager.getInstance().hasNewWork()) {
                workBadge.setVisibility(View.VISIBLE);
            } else {
                workBadge.setVisibility(View.INVISIBLE);
            }
            // "我"
            if (AccountManager.getInstance().hasNewMe()) {
                meBadge.setVisibility(View.VISIBLE);
            } else {
                meBadge.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * True as soon as the total unread chat count across all conversations is above zero.
     */
    public boolean hasUnreadMessages() {
        return ChatMessageManager.getInstance().getTotalUnreadCount() > 0;
    }
}
