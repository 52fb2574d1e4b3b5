/*
 * Lists supervision questions in a pull-to-refresh list with an adapter owned by this activity.
 * initData starts the first page request before setupViews creates and attaches the adapter. The
 * request goes through EduinController with a QuestionListCallback, which is given the page size
 * too. The pull and item-click listeners are bound to this activity, and finishRefresh stops both
 * list indicators.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.view.adapter.QuestionAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.ArrayList;
import java.util.List;

public class EduinQuestionList extends BaseActivity {

	XListView listView;
	QuestionAdapter adapter;
	RelativeLayout loadingLayout;
	private EduinController dataController;
	List<EduinQuestionEntity> questions = new ArrayList<EduinQuestionEntity>();
	private String title;
	/**
	 * Declared here, but loadPage does not assign it.
	 */
	int page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
		setupViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_eduin_question_list);

		listView = (XListView) findViewById(R.id.lv_eduin);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView.setXListViewListener(new QuestionListPullListener(this));
		listView.setOnItemClickListener(new QuestionItemClickListener(this));
	}

	private void initData() {
		title = "督导问答";
		dataController = EduinController.getInstance();
		// Runs before setupViews, so the first request is sent before the adapter exists.
		loadPage(0);
	}

	private void setupViews() {
		updateSubTitleBar(title, -1, null);
		adapter = new QuestionAdapter(this);
		listView.setAdapter(adapter);
	}

	final void loadPage(int page) {
		// The page size comes from a string resource; a non-numeric value throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		dataController.loadQuestionList(page, size, new QuestionListCallback(this, size));
	}

	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}
}
