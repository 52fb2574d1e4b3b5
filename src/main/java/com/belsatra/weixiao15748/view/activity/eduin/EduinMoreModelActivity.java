/*
 * Lists example entries for a user and school. When the launching intent does not give them, it
 * falls back to the session user id and AppConstants.serverAppId. A loading overlay is shown
 * before EduinController.loadMoreModels is called with a MoreModelCallback that holds this
 * activity. Tapping an entry opens EduinModelActivity with its message, title and pictures.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinWebViewEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.MoreModelAdapter;

import java.util.ArrayList;

public class EduinMoreModelActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView    = null;
    RelativeLayout   loadingLayout;
    ArrayList<EduinWebViewEntity> modelList;
    MoreModelAdapter adapter;


    private long userId;
    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eduin_more_model);
        updateSubTitleBar(this.getString(R.string.teach_title_bar), -1, null);

        Intent intent = getIntent();
        // 0 is treated as "no uid extra", so a real user id of 0 is replaced by the session uid.
        userId = intent.getLongExtra("uid", 0);
        if (userId == 0) {
            userId = UserSession.getInstance().getUid();
        }
        schoolId = intent.getStringExtra("sid");
        if (StringUtils.isEmpty(schoolId)) {
            schoolId = AppConstants.serverAppId;
        }

        loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
        // The overlay is made visible before loading starts, and the MoreModelCallback is given
        // this activity.
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.lv_eduin);
        listView.setOnItemClickListener(this);
        adapter = new MoreModelAdapter(this);
        // The adapter starts without data. The list is filled only after loadModels returns
        // through its callback.
        listView.setAdapter(adapter);

        loadModels();
    }

    private void loadModels() {
        EduinController.getInstance().loadMoreModels(userId, schoolId, new MoreModelCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an adapter index, so the list must have no header views
        // for this to match.
        EduinWebViewEntity entity = (EduinWebViewEntity)adapter.getItem(position);
        Intent intent = new Intent(EduinMoreModelActivity.this, EduinModelActivity.class);
        intent.putExtra(EduinModelActivity.EXTRA_MODEL_DATA, entity.getMessage());
        intent.putExtra(EduinModelActivity.EXTRA_MODEL_TITLE, entity.getTitle());
        // EduinModelActivity reads this extra with getStringArrayListExtra, so pics reaches it
        // only when stored as a string ArrayList.
        intent.putExtra(EduinModelActivity.EXTRA_MODEL_PICS, entity.pics);
        startActivity(intent);
    }
}
