/*
 * Supplies four wiki tabs to a ViewPager, each backed by a fragment singleton with a title and an
 * icon at the same index. FragmentStatePagerAdapter calls getItem when it needs a page. Before
 * returning the fragment, getItem stores the tab's title under the "arg" key of that fragment's
 * arguments.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.viewpagerindicator.TabIconProvider;

public class WikiPagerAdapter extends FragmentStatePagerAdapter implements TabIconProvider {

	public static final int TAB_KNOWLEDGE = 0;
	public static final int TAB_SUBSCRIBE = 1;
	public static final int TAB_SUBSCRIBER = 2;
	public static final int TAB_FAVORITE = 3;

	/**
	 * TAB_TITLES and TAB_ICONS are indexed by the TAB_ constants, so the two arrays must keep the
	 * same length and order; getCount comes from TAB_TITLES.
	 */
	private static final String[] TAB_TITLES = new String[] { "知识库", "我的订阅", "订阅的人", "我的收藏" };
	private static final int[] TAB_ICONS = new int[] {
			R.drawable.sel_konwledge_title_zsk,
			R.drawable.sel_konwledge_title_wddy,
			R.drawable.sel_konwledge_title_gzdr,
			R.drawable.sel_konwledge_title_wdsc
	};


	public WikiPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment returnFragment = null;
		switch (position) {
			case TAB_KNOWLEDGE:
				returnFragment = MyKnowledgeFragment.getInstance();
				break;
			case TAB_SUBSCRIBE:
				returnFragment = WikiBookFragment.getInstance();
				break;
			case TAB_SUBSCRIBER:
				returnFragment = WikiPeopleFragment.getInstance();
				break;
			case TAB_FAVORITE:
				returnFragment = WikiFavoriteFragment.getInstance();
				break;
			default:
				returnFragment = null;
				break;
		}
		// Arguments can only be set before the fragment is attached. The singletons returned here
		// are reused, so an instance that already has arguments keeps and updates its bundle.
		Bundle args = returnFragment.getArguments() != null ? returnFragment.getArguments() : new Bundle();
		args.putString("arg", TAB_TITLES[position]);
		if (returnFragment.getArguments() != args) {
			returnFragment.setArguments(args);
		}
		return returnFragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps any position in range, so position 5 gives title index 1. getItem and
		// getIconResId index the arrays directly and need a position from 0 to 3.
		return TAB_TITLES[position % TAB_TITLES.length];
	}

	@Override
	public int getCount() {
		return TAB_TITLES.length;
	}

	@Override
	public int getIconResId(int index) {
		return TAB_ICONS[index];
	}

}
