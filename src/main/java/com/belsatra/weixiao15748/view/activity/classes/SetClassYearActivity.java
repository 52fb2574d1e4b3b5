/*
 * Shows the year-grade choices for a class and saves the chosen one. The views are bound first,
 * and then the user's year grades are requested with a callback that receives this activity and
 * can fill yearGrades and yearAdapter. Item taps and the save button go to listeners in this
 * package, which can read cid and the starting year taken from the intent.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.YearGradeAdapter;

import java.util.List;

public class SetClassYearActivity extends BaseActivity {

	ListView yearListView;
	RelativeLayout loadingLayout;
	List<YearGradeEntity> yearGrades;
	YearGradeAdapter yearAdapter;
	
	long cid;
	String year;
	

	private View.OnClickListener saveClickListener = new SetClassYearClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new SetClassYearItemClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
	}

	private void initViews() {
		setContentView(R.layout.activity_class_year_list);
		String title = getIntent().getStringExtra("title");
		updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);
		yearListView = (ListView) findViewById(R.id.lv_list);
		yearListView.setOnItemClickListener(itemClickListener);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
	}
	
	private void initData() {
		cid = getIntent().getLongExtra("cid", 0);
		year = getIntent().getStringExtra("year");
		// The request is keyed by the session uid, not by cid.
		MyClassController.getInstance().yeargrade(UserSession.getInstance().getUid(), new SetClassYearCallback(this));
	}
}
