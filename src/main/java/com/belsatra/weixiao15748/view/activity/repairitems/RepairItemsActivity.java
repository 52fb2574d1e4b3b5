/*
 * Shows a fixed list of repair-item menu entries taken from a string-array resource and reports
 * statistics event 27001 on creation. onCreate reads the title and url extras and the array first,
 * then builds the title bar, an optional help mask and the list. Item clicks go to
 * ItemMenuClickListener, and the title-bar icon goes to ApplyClickListener.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LeaveTypeAdapter;

/**
 * 审批新增列表页面
 */
public class RepairItemsActivity extends BaseActivity  {
	private String title;
	private String url;
	private ImageView maskTipImage,knowImage;

	private ListView listView;
	String[] items;
	LeaveTypeAdapter adapter;
	LinearLayout maskLayout;
	private boolean showMask = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave);
		// Must run before initViews, which reads title and items. In the reverse order the title
		// bar would get a null title and the adapter a null array.
		loadIntentData();
		initViews();
	}

	private void loadIntentData() {
		StatisticsManager.getInstance().report(27001);
		title = getIntent().getStringExtra("title");
		url = getIntent().getStringExtra("url");
		items = getResources().getStringArray(R.array.repairitems_manager_list);
	}

	private void initViews() {
		updateSubTitleBar(title, R.drawable.icon_edit_forums, new ApplyClickListener(this));
		maskLayout = (LinearLayout) findViewById(R.id.ll_mask);
		knowImage = (ImageView) findViewById(R.id.iv_know);
		maskTipImage = (ImageView) findViewById(R.id.iv_mask_tip);
		// The mask and its listeners are set up only when showMask is true; otherwise the overlay
		// is hidden so it cannot block the list.
		if (showMask) {
			maskLayout.setVisibility(View.VISIBLE);
			maskTipImage.setBackgroundResource(R.drawable.bg_mask_repair);
			maskLayout.setOnClickListener(new EmptyClickListener(this));
			knowImage.setOnClickListener(new HideBannerClickListener(this));
		}else {
			maskLayout.setVisibility(View.GONE);
		}
		listView = (ListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		adapter = new LeaveTypeAdapter(items, this);
		adapter.setType(2);
		listView.setAdapter(adapter);
	}

	/**
	 * Field initializers run when the instance is built, before onCreate, so this listener is
	 * already non-null when initViews installs it on the list.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ItemMenuClickListener(this);

}
