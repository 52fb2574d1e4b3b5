/*
 * Lists the children of another user's profile, taken from the "entity" intent extra. Passing the
 * current user's own uid shows a toast and closes the screen before the list is built.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Bundle;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;
import com.belsatra.weixiao15748.view.adapter.UserParenthoodAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class UserParenthoodActivity extends BaseActivity {
    /**
     * Same key string as UserDetailsActivity.EXTRA_UID_PROFILE; the default of -1 means no uid was
     * passed.
     */
    public static final String EXTRA_UID_PROFILE = "extra_uid_prifile";

    private UserProfileEntity profileEntity;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_parenthood);
        profileEntity = (UserProfileEntity)getIntent().getSerializableExtra("entity");
        long uid = getIntent().getLongExtra(EXTRA_UID_PROFILE, -1);

        if (uid == UserSession.getInstance().getUid()) {
            ToastUtils.showShortCustomText("只可查看他人的个人资料");
            finish();
            // The return keeps finish() from being followed by adapter setup.
            return;
        }
        listView = (ListView) findViewById(R.id.list_view);
        updateSubTitleBar(getString(R.string.personal_parenthood), -1, null);

        // The entity from the intent must be non-null here, since its children list is read
        // directly.
        UserParenthoodAdapter adapter = new UserParenthoodAdapter(profileEntity.children, this);
        listView.setAdapter(adapter);
    }

}
