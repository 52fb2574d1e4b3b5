/*
 * Shows a paged, pull-to-refresh XListView of footprint entries for one class, filtered by
 * filterType. initData reads the intent extras, sets the title bar and requests page 0. Each
 * response goes through updateList, which fills or replaces the adapter, toggles the empty tip and
 * rebuilds the tag popup. The right title button stays hidden until tags arrive. A local broadcast
 * with ACTION_FOOTPRINTS_CHANGED reloads page 0 until onDestroy unregisters it.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;
import com.belsatra.weixiao15748.view.adapter.FootprintTagsAdapter;
import com.belsatra.weixiao15748.view.adapter.FootprintsAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FootprintsActivity extends BaseActivity {
	private XListView listView;
	
	RelativeLayout loadingLayout;
	
    long classId;
	private long recordNumber;

    /**
     * Sent with every page request; it stays 0 unless something outside these methods sets it, for
     * example from a tag choice.
     */
    int filterType;//标签

    String title;

	private SpaceController dataController;

	FootprintsEntity entity;

	private FootprintsAdapter adapter;
	
	PopupWindow tagsPopup;
	private LinearLayout titleRightLayout;
    private ListView tagsListView;
	
	private FootprintsChangedReceiver receiver;

	/** Broadcast action that makes this screen reload its list. */
	public static final String ACTION_FOOTPRINTS_CHANGED = "ACTION_FOOTPRINTS_CHANGED";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		initData();
		registerFootprintsReceiver();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterFootprintsReceiver();
    }

	private void initViews() {
		setContentView(R.layout.activity_space_footprints);
		
		listView = (XListView) findViewById(R.id.lv_list);
		titleRightLayout = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		
		listView.setHeaderBackgroundResource(R.color.common_bg);
		listView.setXListViewListener(new FootprintsRefreshListener(this));
		listView.setOnItemClickListener(new FootprintsItemClick(this));
	}

	private void initData() {
		Intent intent = getIntent();

		classId = intent.getLongExtra("cid", 0);
		recordNumber = intent.getLongExtra("number", 0);
        title = intent.getStringExtra("title");

        // Only parents and students get a title button with a click handler; others get a blank
        // label with no handler.
        if (SessionHelper.isParentOrStudent()) {
            updateSubTitleTextBar(title, getString(R.string.sift), new FootprintsClickListener(this));
        } else {
            updateSubTitleTextBar(title, " ", null);
        }
		// Hidden until setupTagsPopup finds at least one tag.
		setRightTextTitleBarBtnVisable(View.INVISIBLE);
		
		dataController = new SpaceController();
		loadingLayout.setVisibility(View.VISIBLE);
		loadPage(0);
	}

	/**
	 * Runs after every list update and builds a new popup from the current tags. With no entity,
	 * null tags or an empty tag list, the button is hidden again and the earlier popup is kept.
	 */
	private void setupTagsPopup() {
        if (entity == null || entity.tags == null || entity.tags.isEmpty()) {
            setRightTextTitleBarBtnVisable(View.INVISIBLE);
            return;
        }
        setRightTextTitleBarBtnVisable(View.VISIBLE);
    	View popupView = LayoutInflater.from(this).inflate(R.layout.layout_space_footprints_popup, null);
        // The popup is focusable, so while it is open it takes key input, and a Back press closes
        // it.
        tagsPopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        tagsPopup.setTouchable(true);
        tagsPopup.setOutsideTouchable(true);
        // A non-null background drawable is needed for outside touches to dismiss the popup on
        // older Android versions; the drawable itself draws nothing.
        tagsPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        tagsListView = (ListView) popupView.findViewById(R.id.lv_popup);
        FootprintTagsAdapter tagsAdapter = new FootprintTagsAdapter(this, entity.tags);
        tagsListView.setAdapter(tagsAdapter);

        tagsListView.setOnItemClickListener(new FootprintsTagClickListener(this));
	}

    
	/**
	 * Does nothing until a response with tags has built the popup.
	 */
	final void showTagsPopup() {
		if (tagsPopup != null) {
			tagsPopup.showAsDropDown(titleRightLayout);
		}
	}

	final void loadPage(int page) {

		// The page size comes from a string resource; Integer.valueOf throws NumberFormatException
		// if the value is not numeric.
		int size = Integer.valueOf(getResources().getString(R.string.size));

		dataController.footprints(classId, page, size, recordNumber, filterType, new FootprintsLoadCallback(this, page));
	}

	/**
	 * The adapter is made only once; later responses replace its items whatever the page number.
	 * Load-more follows data.hasNext, and a null or empty list shows the empty tip.
	 */
	final void updateList() {

		if (entity != null && entity.data != null) {

			if (adapter == null) {
				adapter = new FootprintsAdapter(entity.data.list, this);
				listView.setAdapter(adapter);
				adapter.setShowTags(true);
				adapter.setTitle("成长足迹");
			} else {
				adapter.setItems(entity.data.list);
				adapter.notifyDataSetChanged();
			}
			listView.setPullLoadEnable(entity.data.hasNext);
			
			if(entity.data.list != null && !entity.data.list.isEmpty()){
				hideTipsView();
			} else {
				showTipsView("暂无内容");
			}

			setupTagsPopup();
		}
	}
	
	private void onBindTitle() {

	}

	/**
	 * Both the pull-refresh and load-more indicators are stopped, because either may have started
	 * the request, and the time shown is month-day hour:minute.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
		String refreshTime = df.format(new Date());
		listView.setRefreshTime(refreshTime);
	}
	
	private void registerFootprintsReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_FOOTPRINTS_CHANGED);
        receiver = new FootprintsChangedReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }
	
	private class FootprintsChangedReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Reloads page 0 with the current filterType, without showing the loading overlay.
			loadPage(0);
		}
	}
	
    private void unregisterFootprintsReceiver() {
        // receiver is set in onCreate before this can run, so it is not null here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
