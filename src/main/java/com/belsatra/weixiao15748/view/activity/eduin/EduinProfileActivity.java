/*
 * Shows one person's profile, whose numeric id arrives under extraUidProfile. onCreate binds the
 * views, keeps the scroll content hidden and starts loadProfile, which shows the loading layout
 * and requests the profile from EduinController with a ProfileCallback. The callback reaches
 * showProfile through deliverProfile. showProfile reveals the content, hides each field whose
 * value is empty, and loads the avatar through the application's image loader. hideLoading is left
 * package-visible so helper classes in this package can call it.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class EduinProfileActivity extends BaseActivity {

    /**
     * Intent extra key holding the profile's user id as a long.
     */
    public static final String extraUidProfile = "extra_uid_prifile";

    private TextView nameView;
    private TextView jobView;
    private TextView companyView;
    private TextView mobileView;
    private TextView emailView;
    private TextView dutyView;
    private NetworkImageView avatarView;
    private RelativeLayout loadingLayout;
    private ScrollView contentView;

    private EduinController dataController;

    // Lets the profile callback show the loaded entity.
    static void deliverProfile(EduinProfileActivity activity, EduinProfileEntity profile) {
        activity.showProfile(profile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(7002);
        setContentView(R.layout.activity_eduin_profile);

        dataController = EduinController.getInstance();

        avatarView = (NetworkImageView) findViewById(R.id.eduin_profile_avatar);
        nameView = (TextView) findViewById(R.id.profile_name);
        jobView = (TextView) findViewById(R.id.profile_job);
        companyView = (TextView) findViewById(R.id.profile_company);
        mobileView = (TextView) findViewById(R.id.profile_mobile);
        emailView = (TextView) findViewById(R.id.profile_email);
        dutyView = (TextView) findViewById(R.id.tv_duty);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        contentView = (ScrollView) findViewById(R.id.sv_content);
        contentView.setVisibility(View.GONE);
        // The long extra is cast down to int, so ids outside the int range are truncated; a
        // missing extra gives -1.
        int uid = (int) getIntent().getLongExtra(extraUidProfile, -1);

        updateSubTitleBar(getString(R.string.teach_title_bar), -1, null);
        loadProfile(uid);
    }

    /**
     * A null profile leaves the content hidden. Each label is set before it is tested, so a null
     * name sets "姓名: null", but TextUtils.isEmpty(null) is true and the view is hidden anyway.
     */
    void showProfile(EduinProfileEntity profile) {

        if (profile != null) {
            contentView.setVisibility(View.VISIBLE);
            nameView.setText("姓名: " + profile.getName());
            nameView.setVisibility(TextUtils.isEmpty(profile.getName()) ? View.GONE
                    : View.VISIBLE);
            jobView.setText("职务: " + profile.getJob());
            jobView.setVisibility(TextUtils.isEmpty(profile.getJob()) ? View.GONE
                    : View.VISIBLE);
            companyView.setText("单位: " + profile.getCompany());
            companyView
                    .setVisibility(TextUtils.isEmpty(profile.getCompany()) ? View.GONE
                            : View.VISIBLE);
            // The phone number, unlike the other fields, is written only when it is non-empty, so
            // a hidden phone view keeps its old text.
            if (!TextUtils.isEmpty(profile.getTel())) {
                mobileView.setText("电话: " + profile.getTel());
                mobileView.setVisibility(View.VISIBLE);
            } else {
                mobileView.setVisibility(View.GONE);
            }
            emailView.setText("邮箱: " + profile.getEmail());
            emailView
                    .setVisibility(TextUtils.isEmpty(profile.getEmail()) ? View.GONE
                            : View.VISIBLE);
            // Duty is set without a label, and its visibility is never changed here.
            dutyView.setText(profile.getDuty());
            // The app icon stands in both while the photo loads and when the load fails.
            avatarView.setDefaultImageResId(R.drawable.icon);
            avatarView.setErrorImageResId(R.drawable.icon);
            avatarView.setImageUrl(profile.getPhoto(),
                    MainApplication.getImageLoader(),
                    new ProfileImageListener(this));

        }
    }

    private void loadProfile(int uid) {
        showLoading();
        dataController.loadEduinProfile(uid, new ProfileCallback(this));
    }

    /**
     * Only changes visibility when it differs from the target; hideLoading mirrors this.
     */
    private void showLoading() {
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    final void hideLoading() {
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
