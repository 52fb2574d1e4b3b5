/*
 * Lists wiki knowledge items, filtered by category, course and grade ids, in a pull-to-refresh
 * XListView, with a right-side SlidingMenu that holds the three filter lists. onCreate registers a
 * local broadcast receiver, builds the views and loads the first page. loadClasses sends the
 * current filter ids, and ClassListCallback carries the offset back to onClassesLoaded, which
 * replaces or appends items and fills the filter menus from the first result. A filter id of 0
 * means no filter and shows the tab's generic label. A "paid_class" broadcast reloads from offset
 * 0, and the receiver is removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;
import com.belsatra.weixiao15748.model.jentity.WikiFilterEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.adapter.WikiFilterAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.slidingmenu.lib.SlidingMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 知识点
 * */
public class WikiClassActivity extends BaseActivity {

	private XListView wikiList;

	/**
	 * Selected filter ids; 0 means unfiltered and is sent to the server as the string "0".
	 */
	int categoryId = 0;
	int courseId = 0;
	int gradeId = 0;
	/**
	 * Result kept across pages; the first page's object is kept and each later page is merged into
	 * it.
	 */
	WikiClassListEntity classList;
	String categoryName;
	String courseName;
	String gradeName;

	private WikiClassAdapter adapter;
	private TextView categoryText;
	private TextView courseText;
	private TextView gradeText;
	RelativeLayout loadingView;
	SlidingMenu slidingMenu;
	ListView categoryList;
	ListView courseList;
	ListView gradeList;
	private WikiFilterAdapter categoryAdapter;
	private WikiFilterAdapter courseAdapter;
	private WikiFilterAdapter gradeAdapter;
	int pageIndex;
	
	private ClassRefreshReceiver receiver;
	private AdapterView.OnItemClickListener filterItemClickListener = new ClassFilterItemClickListener(this);
	Handler handler = new ClassHandler(this);
	private View.OnClickListener filterClickListener = new ClassFilterTabClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		registerFilterReceiver();
		initViews();
		loadFirstPage();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open filter menu; only a second press leaves the screen.
		if (null != slidingMenu && slidingMenu.isMenuShowing()) {
			slidingMenu.toggle();
		} else {
			super.onBackPressed();
		}
	}

	private void initViews() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_wiki_class);
		
		updateSubTitleBar("知识点", -1, null);

		wikiList = (XListView) findViewById(R.id.lv_wiki);
		wikiList.setPullRefreshEnable(true);
		// Load-more stays off until a loaded page reports hasNext.
		wikiList.setPullLoadEnable(false);

		wikiList.setXListViewListener(refreshListener);
		loadingView = (RelativeLayout) findViewById(R.id.rl_loading);
		
		bindFilterViews();
		refreshFilterTexts();
		
		initSlidingMenu();
	}
	
	private void bindFilterViews() {
		findViewById(R.id.ll_category).setOnClickListener(filterClickListener);
		findViewById(R.id.ll_course).setOnClickListener(filterClickListener);
		findViewById(R.id.ll_grade).setOnClickListener(filterClickListener);

		categoryText = (TextView) findViewById(R.id.tv_category);
		courseText = (TextView) findViewById(R.id.tv_course);
		gradeText = (TextView) findViewById(R.id.tv_grade);
	}

	/**
	 * Shows the generic tab label while an id is 0 and the stored name otherwise, so the id and
	 * its name must both be updated before this is called.
	 */
	final void refreshFilterTexts() {
		if (0 == categoryId) {
			categoryText.setText("类型");
		} else {
			categoryText.setText(categoryName);
		}

		if (0 == courseId) {
			courseText.setText("科目");
		} else {
			courseText.setText(courseName);
		}

		if (0 == gradeId) {
			gradeText.setText("年级");
		} else {
			gradeText.setText(gradeName);
		}
	}
	
	private void initSlidingMenu() {
		View view = LayoutInflater.from(this).inflate(R.layout.menu_wiki_class, null);

		categoryList = (ListView) view.findViewById(R.id.lv_menu_category);
		categoryList.setOnItemClickListener(filterItemClickListener);

		courseList = (ListView) view.findViewById(R.id.lv_menu_course);
		courseList.setOnItemClickListener(filterItemClickListener);

		gradeList = (ListView) view.findViewById(R.id.lv_menu_grade);
		gradeList.setOnItemClickListener(filterItemClickListener);

		// configure the SlidingMenu
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMode(SlidingMenu.RIGHT);
		// TOUCHMODE_NONE stops swipes from opening the menu, so it opens only when toggled in
		// code.
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.img_wiki_line);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(view);
	}

	private void loadFirstPage() {
		loadClasses(0);
	}

	final void loadClasses(int offset) {
		int size = Integer.valueOf(getString(R.string.size));
		// The ids go out as decimal strings with an empty keyword, so this screen filters only by
		// ids, never by text.
		WikiController.getInstance().wikiItems(offset, size, categoryId + "", courseId + "",
				gradeId + "", "", new ClassListCallback(this, offset));
	}

	final void finishRefresh() {
		wikiList.stopRefresh();
		wikiList.stopLoadMore();
		// Labels the pull header with the time of the last refresh, formatted in the configuration
		// locale.
		String time = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale)
				.format(new Date());
		wikiList.setRefreshTime(time);
	}

	/**
	 * A null result leaves the list, the adapter and the filter menus unchanged.
	 */
	final void onClassesLoaded(int offset, WikiClassListEntity result) {
		WikiClassListEntity list = result;
		if (null != list) {
			// Offset 0 (the first load, a refresh or a broadcast) replaces the whole list and
			// adapter; any other offset appends.
			if (offset == 0 || classList == null) {
				classList = list;
				adapter = new WikiClassAdapter(this, list.list);
				wikiList.setAdapter(adapter);
				wikiList.setPullLoadEnable(classList.hasNext);
				if (adapter.getCount() == 0) {
					showTipsView("没有相关的内容");
				} else {
					hideTipsView();
				}
			} else {
				// Appends into classList.list, the same list object passed to the adapter when it
				// was built, then notifies it; the paging fields come from the newest page. E.g.
				// 20 rows held plus a 20-row page gives 40 rows and the new page's hasNext.
				classList.list.addAll(list.list);
				classList.count = list.count;
				classList.last = list.last;
				classList.hasNext = list.hasNext;
				classList.page = list.page;
				classList.size = list.size;
				adapter.notifyDataSetChanged();
				wikiList.setPullLoadEnable(classList.hasNext);
				
				hideTipsView();
				hideTipsView();
			}
			// Each filter menu is filled once, from the first non-null result, and is not rebuilt
			// on later loads.
			if (categoryAdapter == null) {
				categoryAdapter = new WikiFilterAdapter(this, getFilterNames(0));
				categoryAdapter.setCheckable(true);
				categoryList.setAdapter(categoryAdapter);
			}
			if (null == courseAdapter) {
				courseAdapter = new WikiFilterAdapter(this, getFilterNames(1));
				courseAdapter.setCheckable(true);
				courseList.setAdapter(courseAdapter);
			}
			if (null == gradeAdapter) {
				gradeAdapter = new WikiFilterAdapter(this, getFilterNames(2));
				gradeAdapter.setCheckable(true);
				gradeList.setAdapter(gradeAdapter);
			}
			refreshFilterTexts();
		}
	}

	/**
	 * 获取筛选项的名称列表
	 * 
	 * @param flag
	 *            0 分类 1 科目 2 年级
	 * */
	private ArrayList<String> getFilterNames(int flag) {
		// Reads classList.filters, so it must run only after a result has set classList; a flag
		// other than 0, 1 or 2 returns an empty list.
		ArrayList<String> list = new ArrayList<String>();
		ArrayList<WikiFilterEntity> wikiFilters = new ArrayList<WikiFilterEntity>();
		if (0 == flag) {
			wikiFilters = classList.filters.categories;
		} else if (1 == flag) {
			wikiFilters = classList.filters.courses;
		} else if (2 == flag) {
			wikiFilters = classList.filters.grades;
		}
		for (WikiFilterEntity e : wikiFilters) {
			list.add(e.name);
		}
		return list;
	}
	
	private XListView.XListViewListener refreshListener = new ClassRefreshListener(this);
	
	private void registerFilterReceiver() {
		// The null guard keeps a second call from registering again; registration goes through the
		// application context's LocalBroadcastManager, so only broadcasts sent within this process
		// reach the receiver.
		if (null == receiver) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("paid_class");
			receiver = new ClassRefreshReceiver();
			LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(receiver, intentFilter);
		}
	}
	
	private void unregisterFilterReceiver() {
		if (null != receiver) {
			LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(receiver);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Without this, the process-wide LocalBroadcastManager would keep the inner receiver, and
		// through it this activity, after the activity is destroyed.
		unregisterFilterReceiver();
		super.onDestroy();
	}
	
	private class ClassRefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any "paid_class" broadcast reloads page one with the current filters; the intent's
			// extras are not read.
			if (intent != null) {
				loadClasses(0);
			}
		}
	}
}
