/*
 * A fixed-title entry screen that fills a list from the eduin_entrance_list string array through
 * EntranceAdapter. It also reads an integer "type" extra, defaulting to 0. Item clicks go to
 * EduinEntranceItemClickListener, which is built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.EntranceAdapter;

/**
 * 责任督学
 */

public class EduinEntranceActivity extends BaseActivity {

    public static final int REQUEST_CODE = 666;
    private ListView listView = null;

    private EntranceAdapter adapter = null;

    String[] entranceItems;
    int      type;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eduin_entrance);
        // initData must run before initView because the adapter is built from the entranceItems
        // array it loads.
        initData();
        initView();

    }

    private void initData() {
        title = "责任督学";
        type = getIntent().getIntExtra("type", 0);
        entranceItems = getResources().getStringArray(R.array.eduin_entrance_list);

    }

    private void initView() {
        // -1 and null are passed for the title bar's second and third arguments.
        updateSubTitleBar(title, -1, null);
        listView = (ListView) findViewById(R.id.lv_eduin_entrance);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new EntranceAdapter(entranceItems, this);
        listView.setAdapter(adapter);

    }

    /**
     * Created when the object is constructed, so it is already set when initView attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new EduinEntranceItemClickListener(this);
}
