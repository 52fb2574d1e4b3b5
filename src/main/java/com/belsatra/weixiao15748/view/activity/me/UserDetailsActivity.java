/*
 * Shows another user's profile fields, either taken from the "entity" extra or fetched by uid
 * through SocialController using the sid extra or the server app id. Opening it with the current
 * user's own uid shows a toast and finishes. bindProfile flattens the privacy groups into a single
 * list and hides values that the viewer may not see. A click starts a bind request through
 * OverturnService with the "QRCode" extra behind a loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnService;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.UserProfileFieldAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsActivity extends BaseActivity {
    /**
     * Intent key for the profile uid, used exactly as spelled.
     */
    public static final String EXTRA_UID_PROFILE = "extra_uid_prifile";

    UserProfileEntity profileEntity;
    private String qrCode;
    private RelativeLayout loadingLayout;
    private String sid;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(9007);
        setContentView(R.layout.activity_user_details);

        qrCode = getIntent().getStringExtra("QRCode");
        sid = getIntent().getStringExtra("sid");
        // An empty or missing sid falls back to the server app id.
        if (StringUtils.isEmpty(sid)) {
            sid = AppConstants.serverAppId;
        }
        profileEntity = (UserProfileEntity)getIntent().getSerializableExtra("entity");
        // -1 means no uid was passed, in which case the serialized entity is shown instead.
        long uid = getIntent().getLongExtra(EXTRA_UID_PROFILE, -1);

        // Viewing your own uid is refused before any view lookup; the return stops the rest of
        // onCreate.
        if (uid == UserSession.getInstance().getUid()) {
            ToastUtils.showShortCustomText("只可查看他人的个人资料");
            finish();
            return;
        }

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        showLoading();
        listView = (ListView) findViewById(R.id.list_view);
        updateSubTitleBar(getString(R.string.personal_details), -1, null);
        // With a uid, the profile is fetched; otherwise the intent entity is bound, and if that
        // entity is null the loading layout stays visible.
        if (uid != -1) {
            loadProfile(uid);
        }
        else {
            bindProfile(profileEntity);
        }
    }

    /**
     * A null profile leaves the screen unchanged. Otherwise each field of each privacy group
     * becomes one row, tagged with its group's type.
     */
    void bindProfile(UserProfileEntity profileEntity) {
        if (profileEntity != null) {
            loadingLayout.setVisibility(View.GONE);

            List<UserProfileFieldEntity> fields = new ArrayList<UserProfileFieldEntity>();
            if(profileEntity.privacy != null) {
                for(UserProfileListEntity entity : profileEntity.privacy) {
                    if(entity.fields != null) {
                        for(UserProfileFieldEntity field : entity.fields) {
                            boolean visible = true;
                            // friend == 0 is always visible, friend == 1 is visible only when the
                            // profile is a friend, and any other value is hidden. For example, a
                            // field with friend = 1 on a non-friend profile shows "保密".
                            if(field.friend == 0) {
                                visible = true;
                            } else if(profileEntity.friend && field.friend == 1) {
                                visible = true;
                            } else {
                                visible = false;
                            }

                            // Rows are copies, so masking a value never changes the field objects
                            // inside profileEntity.
                            UserProfileFieldEntity copy = new UserProfileFieldEntity();
                            copy.field = field.field;
                            copy.friend = field.friend;
                            copy.title = field.title;
                            copy.type = field.type;

                            if(visible) {
                                copy.value = field.value;
                            }
                            else {
                                copy.value = "保密";
                            }
                            copy.superType = entity.type;
                            fields.add(copy);
                        }
                    }
                }
            }

            UserProfileFieldAdapter adapter = new UserProfileFieldAdapter(fields, this);
            listView.setAdapter(adapter);
        }
    }

    void loadProfile(long uid) {
        showLoading();
        SocialController.getInstance().viewFriendProfile(uid, sid, new UserDetailsLoadCallback(this));
    }

    private void showLoading() {
        // The visibility is set only when it actually differs, and hideLoading below follows the
        // same pattern.
        if(loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    final void hideLoading() {
        if(loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void onClick(View v){
        // Every click creates a new loading dialog and hands it to the bind callback along with
        // this activity.
        Dialog loadingDialog= DialogHelper.createLoadingDialog(this);
        loadingDialog.show();

        OverturnService.getInstance().bind(qrCode, new UserDetailsActionCallback(this, loadingDialog));
    }
}
