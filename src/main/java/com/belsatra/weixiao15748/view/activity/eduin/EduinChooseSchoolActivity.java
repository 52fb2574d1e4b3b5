/*
 * Shows a list of schools handed in through the starting intent and routes taps on the list to a
 * click listener built with this activity. onCreate reads the extras before initViews, because
 * initViews uses the title and the school list. The uid, name and type extras are stored in
 * package-visible fields for other classes to read.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.EduinSchoolEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.EduinSchoolAdapter;

import java.util.ArrayList;

/**
 * 学校选择
 * 
 */
public class EduinChooseSchoolActivity extends BaseActivity {

	private ListView schoolListView;

	private EduinSchoolAdapter schoolAdapter;
	ArrayList<EduinSchoolEntity> schools;

    // 外部传入
    int schoolType;
	String title;
    long uid;
    String schoolName;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_eduin_choose_school);

		readIntentExtras();

		initViews();
	}

    /**
     * 函数说明：获取传递过来的值
     */
    private void readIntentExtras() {
       intent = getIntent();
        title = intent.getStringExtra("title");
        // Missing uid or type extras default to 0.
        uid = intent.getLongExtra("uid", 0);
        schoolName = intent.getStringExtra("name");
        schoolType = intent.getIntExtra("type", 0);
        // Unchecked cast of the serializable "list" extra to a school list.
        schools = (ArrayList<EduinSchoolEntity>) intent.getSerializableExtra("list");
    }

    /**
     * 函数说明：设置布局中控件的属性
     */
	private void initViews() {

		// A -1 and a null listener are passed with the title from the intent.
		updateSubTitleBar(title, -1, null);

		schoolListView = (ListView) findViewById(R.id.lv_choose_school);
        schoolListView.setOnItemClickListener(itemClickListener);
        schoolAdapter = new EduinSchoolAdapter(this);
        schoolAdapter.setSchools(schools);

        schoolListView.setAdapter(schoolAdapter);
	}

    /**
     * Created at construction, before onCreate, so it is ready when initViews registers it.
     */
    AdapterView.OnItemClickListener itemClickListener = new EduinChooseSchoolItemClickListener(this);
}
