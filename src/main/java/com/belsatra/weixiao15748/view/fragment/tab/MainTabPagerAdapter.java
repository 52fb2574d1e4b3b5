/*
 * Pager adapter that fills four fixed tabs with singleton fragments: ModuleListFragment,
 * ClassListFragment, an explore slot and MeFragment. The explore slot shows
 * KnowledgeLibraryFragment for parents or students when the class manager's feature flag is off,
 * and ExploreFragment otherwise. That choice is made each time the pager asks for the fragment,
 * not when the adapter is built.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

public class MainTabPagerAdapter extends FragmentStatePagerAdapter {

    public static final int TAB_MESSAGE = 0;
    public static final int TAB_CLASS = 1;
    public static final int TAB_EXPLORE = 2;
    public static final int TAB_ME = 3;

    public MainTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        switch(position) {
            case TAB_MESSAGE:
                baseFragment = ModuleListFragment.getInstance();
                break;

            case TAB_CLASS:
                baseFragment = ClassListFragment.getInstance();
                break;

            case TAB_EXPLORE:
                if (SessionHelper.isParentOrStudent() && !ClassManager.getInstance().isFeatureEnabled()) {
                    baseFragment = KnowledgeLibraryFragment.getInstance();
                } else {
                    baseFragment = ExploreFragment.getInstance();
                }
                break;

            case TAB_ME:
                baseFragment = MeFragment.getInstance();
                break;
        }
        // Positions outside 0 to 3 return null; getCount keeps the pager within that range.
        return baseFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every tab gets an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return 4;
    }

    /**
     * Both explore-slot fragments are cleared because either one may have been handed out.
     */
    public void clearAllInstances() {
        ModuleListFragment.clearInstance();
        ClassListFragment.clearInstance();
        KnowledgeLibraryFragment.clearInstance();
        ExploreFragment.clearInstance();
        MeFragment.clearInstance();
    }
}
