/*
 * Loads the list of possible relationships to a student and shows it in a ListView. Row taps are
 * handled by ChooseParenthoodItemListener. onCreate builds the views first, then shows the loading
 * overlay and asks MyClassController for the parenthood list. The callback is bound to this
 * activity. The package-visible parenthoods, adapter and loadingLayout fields are not set or
 * cleared in this class beyond the overlay.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.jentity.ParenthoodListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ParenthoodAdapter;

import java.util.ArrayList;

public class ChooseParenthoodActivity extends BaseActivity{

	ListView listView;
	RelativeLayout loadingLayout;
	
	ArrayList<ParenthoodListEntity> parenthoods;
	
	ParenthoodAdapter adapter;
	
	/**
	 * Built when the activity object is constructed, before onCreate, and attached to the list in
	 * initViews.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ChooseParenthoodItemListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		// Must follow initViews, because loadParenthoods uses loadingLayout, which initViews looks
		// up.
		initData();
	}
	
	private void initData() {
		loadParenthoods();
	}
	
	private void loadParenthoods() {
		// The overlay is shown here, but this class never hides it again.
		loadingLayout.setVisibility(View.VISIBLE);
		
		MyClassController.getInstance().loadParenthoodList(new ChooseParenthoodListCallback(this));
	}
	
	private void initViews() {
		setContentView(R.layout.activity_choose_parenthood);
		updateSubTitleBar("与学生关系", -1, null);
		listView = (ListView) findViewById(R.id.lv_choose);
		listView.setOnItemClickListener(itemClickListener);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
	}
}
