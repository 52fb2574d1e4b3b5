/*
 * Shows the privacy setting for each profile field and lets each one be changed. onCreate sets the
 * layout, shows a loading overlay and asks ClassManager.loadPrivacy for the data, which
 * PrivacyListCallback receives with this activity. showPrivacyDialog offers three options for one
 * field, all sharing PrivacyOptionClickListener. updatePrivacy sends a chosen value with
 * ClassManager.setPrivacy behind a loading dialog. The list view, adapter, lists and dialogs are
 * package-visible.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PrivacyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人隐私设置的界面
 *
 */
public class MyPrivacySettingActivity extends BaseActivity {
    ListView settingList;

    RelativeLayout loadingLayout;

    PrivacyAdapter adapter;
    ArrayList<UserProfileListEntity> profileList;

    List<UserProfileFieldEntity> fieldList;
    
    Dialog loadingDialog;
    Dialog privacyDialog;

    AdapterView.OnItemClickListener itemClickListener = new MyPrivacySettingItemClickListener(this);

    private View.OnClickListener privacyClickListener = new PrivacyOptionClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11010);

        initViews();
        // Runs after initViews, so the overlay is already visible while the request is pending.
        loadProfileFields();
    }

    private void initViews() {
        setContentView(R.layout.activity_my_privacy_setting);
        updateSubTitleBar("个人隐私设置", -1, null);
        settingList = (ListView) findViewById(R.id.lv_setting);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // Shown from the start, because no adapter is set until the privacy data arrives.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    final void showPrivacyDialog(UserProfileFieldEntity profileFieldEntity) {
        View privacyView = getLayoutInflater().inflate(R.layout.custom_dialog_privacy, null);

        privacyView.findViewById(R.id.tv_privacy_1).setOnClickListener(privacyClickListener);
        privacyView.findViewById(R.id.tv_privacy_2).setOnClickListener(privacyClickListener);
        privacyView.findViewById(R.id.tv_privacy_3).setOnClickListener(privacyClickListener);

        // All three options carry the same field entity as their tag, so the one shared listener
        // can tell which field a choice applies to.
        privacyView.findViewById(R.id.tv_privacy_1).setTag(profileFieldEntity);
        privacyView.findViewById(R.id.tv_privacy_2).setTag(profileFieldEntity);
        privacyView.findViewById(R.id.tv_privacy_3).setTag(profileFieldEntity);

        // A new dialog is built on each call and stored in privacyDialog, replacing the previous
        // reference.
        privacyDialog = new Dialog(this, R.style.dialog_common);
        privacyDialog.setContentView(privacyView);
        privacyDialog.show();
    }

    final void updatePrivacy(UserProfileFieldEntity fieldEntity, int privacy) {
        // Created on the first update and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        // The field is identified by its superType and type. The callback is given both the field
        // and the requested privacy value.
        ClassManager.getInstance().setPrivacy(fieldEntity.superType, fieldEntity.type, privacy, new PrivacyUpdateCallback(this, fieldEntity, privacy));
    }

    private void loadProfileFields() {
        ClassManager.getInstance().loadPrivacy(new PrivacyListCallback(this));
    }
}
