/*
 * Two-tab pager adapter that puts the ModuleListFragment singleton at the first position and the
 * MeFragment singleton at the second.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belsatra.weixiao15748.view.fragment.BaseFragment;

public class TwoTabPagerAdapter extends FragmentStatePagerAdapter {

    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;

    public TwoTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        switch(position) {
            case TAB_FIRST:
                baseFragment = ModuleListFragment.getInstance();
                break;

            case TAB_SECOND:
                baseFragment = MeFragment.getInstance();
                break;
        }
        // Any other position returns null; a getCount of 2 keeps the pager from asking for one.
        return baseFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Clears only the two singletons this adapter hands out.
     */
    public void clearAllInstances() {
        ModuleListFragment.clearInstance();
        MeFragment.clearInstance();
    }
}
