/*
 * Shows the car pooling menu. It reads a title and url from the launching intent and fills a list
 * from the car_manager_list string array. The title bar's edit button and list item taps go to
 * their own listener classes. A tip mask overlay is shown or hidden depending on showMask.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.LeaveTypeAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CarPoolingActivity extends BaseActivity {

	/**
	 * Menu labels from resources, filled by loadExtras and handed to the adapter in initViews.
	 */
	String[] m_carManagerList;
	private String     title;
	private ListView   listView;
	private String     url;
	LeaveTypeAdapter   adapter;
	LinearLayout       maskLayout;
	private ImageView  knowButton;
	private ImageView  maskTipView;
	/**
	 * Read only in initViews: true shows the mask with its tip image and both click handlers,
	 * false hides it.
	 */
	private boolean    showMask = false;
	/**
	 * Built during field initialisation, so it exists before onCreate wires it to the list.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new CarPoolingMenuItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave);

		// Order matters: initViews reads the title and the string array that loadExtras fills.
		loadExtras();
		initViews();
	}

	private void loadExtras() {
		// Reports a statistics event each time the screen is created.
		StatisticsManager.getInstance().report(26001);
		this.title = getIntent().getStringExtra("title");
		this.url   = getIntent().getStringExtra("url");
		m_carManagerList = getResources().getStringArray(R.array.car_manager_list);
	}

	private void initViews() {
		updateSubTitleBar(this.title, R.drawable.icon_edit_forums, new CarPoolingApplyClickListener(this));
		maskLayout = (LinearLayout)findViewById(R.id.ll_mask);
		maskTipView =  (ImageView)findViewById(R.id.iv_mask_tip);
		knowButton = (ImageView)findViewById(R.id.iv_know);
		if(showMask) {
			maskLayout.setVisibility(View.VISIBLE);
			maskTipView.setBackgroundResource(R.drawable.bg_mask_car_pooling);
			// While the mask is shown, both the mask itself and the know button get click
			// listeners.
			maskLayout.setOnClickListener(new CarPoolingEmptyClickListener(this));
			knowButton.setOnClickListener(new CarPoolingHideTipClickListener(this));
		} else {
			maskLayout.setVisibility(View.GONE);
		}
		listView = (ListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		adapter = new LeaveTypeAdapter(m_carManagerList,this);
		// The type is set before the adapter is attached to the list.
		adapter.setType(1);
		listView.setAdapter(adapter);
	}

}
