package com.belsatra.weixiao15748.view.fragment.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belsatra.weixiao15748.view.fragment.BaseFragment;
import com.belsatra.weixiao15748.view.fragment.contacts.ChatListFragment;

/**
 * The bureau main screen's five pages for staff, in BureauMainBottomBar's tab order.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public static final int TAB_NEWS = 0;
    public static final int TAB_CONTACTS = 1;
    public static final int TAB_BUREAU = 2;
    public static final int TAB_WORK = 3;
    public static final int TAB_ME = 4;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        switch(position) {
            case TAB_NEWS:
                baseFragment = ChatListFragment.getInstance();
                break;

            case TAB_CONTACTS:
                baseFragment = ContactsFragment.getInstance();
                break;

            case TAB_BUREAU:
                baseFragment = ModuleListFragment.getInstance();
                break;

            case TAB_WORK:
                baseFragment = ExploreFragment.getInstance();
                break;

            case TAB_ME:
                baseFragment = MeFragment.getInstance();
                break;
        }
        return baseFragment;
    }

    @Override
    public int getCount() {
        return 5;
    }

    public void clearAllInstances() {
        ChatListFragment.clearInstance();
        ContactsFragment.clearInstance();
        ModuleListFragment.clearInstance();
        ExploreFragment.clearInstance();
        MeFragment.clearInstance();
    }
}
