/*
 * Shows another user's profile. The profile is either fetched through SocialController for a uid
 * extra or taken from a serialized entity extra, and bindProfile fills the name, gender, school
 * rows, signature, avatar and friend buttons. The sid extra, which defaults to the app's own
 * server id, decides whether the user counts as same-school, and that controls the job, subject,
 * class and circle rows. Adding, deleting and parent binding start requests whose callbacks
 * receive this activity and, where one is shown, the loading dialog. The circle reply switch is
 * kept locally in circleReplyState and is only sent to the server by syncCircleSetting in
 * onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.OverturnService;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleUserActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class UserProfileActivity extends BaseActivity {

    /**
     * Intent key for the uid whose profile is fetched; when it is missing, onCreate binds the
     * entity extra instead.
     */
    public static final String EXTRA_UID_PROFILE = "extra_uid_prifile";

    public static final String UPDATE_NAME_AND_AVATAR_ACTION = "update_name_and_avatar";

    private TextView noteTitleView;// 个性签名标题
    private TextView noteView;

    private TextView schoolJobView;
    private TextView schoolJobTitleView;// “本校职务”、“本校身份”或“所在学校”标题

    private TextView classView;// 班级
    private TextView classTitleView;// 专用于显示“所在班级”

    private TextView parenthoodTitleView;// “亲子关系”标题view

    TextView parenthoodView;// "绑定亲子关系" or "已绑定亲子关系" 其中有点击事件

    private TextView schoolCourseView;
    private TextView schoolCourseTitleView;// “任教学科”标题

    private TextView realNameView;

    private ImageView genderView;

    private NetworkImageView avatarView;

    private TextView addButton;
    private TextView msgButton;
    private TextView deleteButton;

    private ImageView setCircleIcon;
    private ImageView circleLineView;
    private LinearLayout setCircleLayout;
    private RelativeLayout loadingLayout;
    private LinearLayout buttonLayout;

    /**
     * Created on first use by syncCircleSetting, and only when there is a change to send.
     */
    private CircleApi circleSettingApi;

    /**
     * Uid of the viewed user; -1 means no uid extra was given and the profile came from the entity
     * extra.
     */
    long uid;

    /**
     * School server id of the viewed user; a value equal to AppConstants.serverAppId means the
     * same school as this app.
     */
    String sid;
    /**
     * Parent-binding code; while it is empty, the binding entry stays hidden.
     */
    private String qrCode;

    /**
     * Profile being shown; the null checks in refreshCircleState and syncCircleSetting cover the
     * time before it is known.
     */
    UserProfileEntity profile;

    /**
     * The three listeners are made as field initialisers, so they exist before onCreate attaches
     * them.
     */
    private View.OnClickListener addFriendListener = new UserProfileClickListener(this);

    private View.OnClickListener msgListener = new UserProfileMessageClickListener(this);

    private View.OnClickListener deleteListener = new DeleteFriendClickListener(this);

    /**
     * Circle reply switch: -1 means untouched, 1 shows can-reply and 0 shows cannot-reply. Only 0
     * or 1 is compared with profile.circle.friend when the activity is destroyed.
     */
    int circleReplyState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(9007);
        setContentView(R.layout.activity_user_profile);

        qrCode = getIntent().getStringExtra("QRCode");
        sid = getIntent().getStringExtra("sid");
        // A missing or empty sid means the viewed user is on this app's own server.
        if (StringUtils.isEmpty(sid)) {
            sid = AppConstants.serverAppId;
        }
        // Starting at -1 marks the switch as untouched, so leaving without a tap sends nothing.
        circleReplyState = -1;

        profile = (UserProfileEntity) getIntent().getSerializableExtra("entity");
        // -1 is the default when the extra is missing, and it selects the entity path below.
        uid = getIntent().getLongExtra(EXTRA_UID_PROFILE, -1L);

        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);

        buttonLayout = (LinearLayout) findViewById(R.id.ll_button);
        buttonLayout.setVisibility(View.GONE);

        // showLoading reads loadingLayout, so the lookup above must come first.
        showLoading();

        // bindViews also hides the profile scroll view until bindProfile shows it.
        bindViews();

        msgButton = (TextView) findViewById(R.id.tv_msg);
        addButton = (TextView) findViewById(R.id.tv_add);
        parenthoodView = (TextView) findViewById(R.id.tv_parenthood);
        deleteButton = (TextView) findViewById(R.id.tv_del);

        setCircleIcon = (ImageView) findViewById(R.id.iv_set_circle);
        circleLineView = (ImageView) findViewById(R.id.iv_user_circle_line);

        // The buttons start in the non-friend state; bindProfile changes them once a profile is
        // known.
        addButton.setVisibility(View.VISIBLE);
        msgButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        addButton.setOnClickListener(addFriendListener);
        msgButton.setOnClickListener(msgListener);
        deleteButton.setOnClickListener(deleteListener);

        updateSubTitleBar(getString(R.string.personal_profile), -1, null);

        // With a uid, the profile is fetched asynchronously. Otherwise the entity extra is bound
        // now, and a null entity leaves the loading layout showing.
        if (uid != -1l) {
            loadProfile(uid);
        }
        else {
            bindProfile(profile);
        }

    }

    /**
     * Looks up the detail views and hides the scroll view, so nothing half-filled shows before
     * bindProfile runs.
     */
    private void bindViews() {
        avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
        genderView = (ImageView) findViewById(R.id.iv_gender);

        realNameView = (TextView) findViewById(R.id.tv_real_name);

        schoolJobView = (TextView) findViewById(R.id.tv_school_job);
        schoolJobTitleView = (TextView) findViewById(R.id.tv_school_job_title);

        schoolCourseView = (TextView) findViewById(R.id.tv_school_course);
        schoolCourseTitleView = (TextView) findViewById(R.id.tv_school_course_title);

        noteView = (TextView) findViewById(R.id.tv_note);
        noteTitleView = (TextView) findViewById(R.id.tv_note_title);

        classView = (TextView) findViewById(R.id.tv_class);
        classTitleView = (TextView) findViewById(R.id.tv_class_title);

        parenthoodTitleView = (TextView) findViewById(R.id.tv_parenthood_title);

        setCircleLayout = (LinearLayout) findViewById(R.id.ll_set_circle);

        findViewById(R.id.sv_user_profile).setVisibility(View.GONE);

    }

    /**
     * Does nothing for a null profile. Otherwise it reveals the scroll view, hides loading and
     * fills each row according to school, grade, friendship and whether a binding code exists.
     */
    void bindProfile(UserProfileEntity profile) {
        if (profile != null) {
            findViewById(R.id.sv_user_profile).setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);

            realNameView.setText(profile.name);
            // The band behind the bar keeps the bar's colour (as setTitleBarColor gives it), so the
            // white title still reads once the bar is transparent.
            findViewById(R.id.ll_title_bar_top).setBackgroundResource(ClassManager.getInstance().isFeatureEnabled() ? R.color.bureau_common_title_bg : R.drawable.btn_title_d);
            // The title row, its left button and its divider become transparent or hidden, leaving
            // only the band above with a colour.
            findViewById(R.id.rl_title).setBackgroundResource(R.drawable.bg_transparent);
            findViewById(R.id.sub_title_bar_ll_left).setBackgroundResource(R.drawable.bg_transparent);
            findViewById(R.id.iv_title_bar_ll_left_line).setVisibility(View.GONE);

            // Any sex value other than 1, including an unset one, shows the female icon.
            if (profile.sex == 1) {
                genderView.setImageResource(R.drawable.icon_user_profile_male);
            }
            else {
                genderView.setImageResource(R.drawable.icon_user_profile_female);
            }

            // Same-school users get job, subject and class rows; users from another school get
            // only their school name.
            if (AppConstants.serverAppId.equals(sid)) {
                // 本校用户
                if (profile.grade == -1) {
                    // Grade -1 hides both the job row and the subject row.
                    findViewById(R.id.ll_school_job).setVisibility(View.GONE);
                    findViewById(R.id.ll_school_course).setVisibility(View.GONE);
                }
                else if (profile.grade == 7 || profile.grade == 9) {
                    // 老师：显示职务和任教学科
                    if (profile.school_job.equals("")) {
                        // equals is called on school_job and school_course, so teacher profiles
                        // must carry non-null strings for both. An empty school_job falls back to
                        // the title, shown under "本校身份".
                        schoolJobTitleView.setText("本校身份");
                        schoolJobView.setText(profile.title);
                    }
                    else {
                        schoolJobTitleView.setText("本校职务");
                        schoolJobView.setText(profile.school_job);
                    }
                    findViewById(R.id.ll_school_job).setVisibility(View.VISIBLE);
                    if (!profile.school_course.equals("")) {
                        findViewById(R.id.ll_school_course).setVisibility(View.VISIBLE);
                        schoolCourseTitleView.setText("任教学科");
                        schoolCourseView.setText(profile.school_course);
                    }
                    else {
                        findViewById(R.id.ll_school_course).setVisibility(View.GONE);
                    }
                }
                else {
                    // 非老师：只显示本校身份
                    findViewById(R.id.ll_school_job).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_school_course).setVisibility(View.GONE);
                    schoolJobTitleView.setText("本校身份");
                    schoolJobView.setText(profile.title);
                    if ("无".equals(profile.title)) {
                        // A title equal to "无" is dimmed with the note colour.
                        schoolJobView.setTextColor(getResources().getColor(R.color.text_note_color));
                    }
                }
                // 仅当当前用户是老师且对方 grade 为 0 时显示班级
                if (AppConstants.serverAppId.equals(sid) && SessionHelper.isTeacherRole() && profile.grade == 0) {
                    findViewById(R.id.ll_class).setVisibility(View.VISIBLE);
                    classTitleView.setText("所在班级");
                    // An empty class name shows "未加入" in the note colour.
                    if (StringUtils.isEmpty(profile.classname)) {
                        classView.setText("未加入");
                        classView.setTextColor(getResources().getColor(R.color.text_note_color));
                    }
                    else {
                        classView.setText(profile.classname);
                    }
                } else {
                    findViewById(R.id.ll_class).setVisibility(View.GONE);
                }
            }
            else {
                // 其他学校的用户
                schoolJobTitleView.setText("所在学校");
                // Other-school users also lose the circle row and its divider; the job row keeps
                // whatever visibility the layout gave it.
                schoolJobView.setText(profile.schoolname);

                findViewById(R.id.ll_school_course).setVisibility(View.GONE);
                findViewById(R.id.ll_class).setVisibility(View.GONE);
                findViewById(R.id.ll_user_circle).setVisibility(View.GONE);
                findViewById(R.id.iv_line_user).setVisibility(View.GONE);
            }
            // The parenthood row container is hidden for every profile, while parenthoodView
            // itself is set below.
            findViewById(R.id.ll_parenthood).setVisibility(View.GONE);

            noteTitleView.setText("个性签名");
            // An empty signature shows "未设置" in the note colour.
            if (StringUtils.isEmpty(profile.spacenote)) {
                noteView.setText("未设置");
                noteView.setTextColor(getResources().getColor(R.color.text_note_color));
            }
            else {
                noteView.setText(profile.spacenote);
            }


            String url = profile.avatar;

            SessionHelper.loadAvatar(avatarView, url);
            // The click listener gets the same URL that was used to load the avatar.
            avatarView.setOnClickListener(new UserProfileImageClickListener(this, url));

            if (profile.friend) {
                addButton.setVisibility(View.GONE);
                msgButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
            }
            else {
                // Non-friends get only add; a user who refuses requests (authority 3) shows it disabled.
                addButton.setVisibility(View.VISIBLE);
                msgButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                if (profile.authority == 3) {
                    addButton.setText("拒绝添加");
                    addButton.setEnabled(false);
                    // The listener is removed as well as the button disabled, so taps do nothing.
                    addButton.setOnClickListener(null);
                }
            }

            if (StringUtils.isEmpty(qrCode)) {
                // 没有二维码时不显示亲子关系绑定
                parenthoodView.setVisibility(View.GONE);
            }else {
                // 有二维码时可绑定亲子关系
                parenthoodView.setVisibility(View.VISIBLE);
                if (profile.bind) {
                    parenthoodView.setText("已绑定亲子关系");
                }else {
                    parenthoodView.setText("绑定亲子关系");
                }
                // A profile that is already bound keeps its label but cannot be tapped again.
                parenthoodView.setEnabled(!profile.bind);
            }
            // Circle visibility depends on the profile and sid, so it is refreshed once both are
            // set.
            refreshCircleState();
        }
    }

    /**
     * The circle setting row shows only for a same-school profile with circle data whose uid
     * differs from the signed-in user. The icon shows can-reply only for state 1, so both -1 and 0
     * show cannot-reply.
     */
    private void refreshCircleState() {
        if (profile != null && profile.circle!=null && uid != UserSession.getInstance().getUid() && AppConstants.serverAppId.equals(sid)) {
            setCircleLayout.setVisibility(View.VISIBLE);
            circleLineView.setVisibility(View.VISIBLE);
        }
        else {
            setCircleLayout.setVisibility(View.GONE);
            circleLineView.setVisibility(View.GONE);
        }

        if (circleReplyState == 1) {
            setCircleIcon.setImageResource(R.drawable.icon_can_reply);
        }
        else {
            setCircleIcon.setImageResource(R.drawable.icon_cannot_reply);
        }
    }

    final void cacheMiniProfile(UserProfileEntity profile) {
        // Puts a UserProfileMiniEntity built from the given profile into the shared
        // UserProfileCache.
        UserProfileCache.getInstance().putProfile(new UserProfileMiniEntity(profile));
    }

    void loadProfile(long uid) {
        showLoading();
        // Shows loading and asks SocialController for the profile of uid on server sid; the result
        // goes to UserProfileLoadCallback.
        SocialController.getInstance().viewFriendProfile(uid, sid, new UserProfileLoadCallback(this));
    }

    private void showLoading() {
        // The visibility is changed only when it differs; hideLoading below does the same.
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    final void hideLoading() {
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    final void noOp() {
    }

    void addFriend() {
        // Shows a loading dialog and hands it, with this activity, to the add-friend callback.
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        dialog.show();
        SocialController.getInstance().addFriend(uid, new UserProfileUnfollowCallback(this, dialog));
    }

    private void toggleCircleReply() {
        // From -1 the first tap gives 0; after that, taps alternate between 1 and 0.
        circleReplyState = (circleReplyState == 0 ? 1 : 0);
        refreshCircleState();
    }

    private void syncCircleSetting() {
        // 资料尚未加载完成时没有圈子设置可同步
        // 未切换过回复设置（仍为 -1）时也无需同步
        if (profile == null || profile.circle == null || circleReplyState == -1) {
            return;
        }
        // Sends a request only when the local state differs from profile.circle.friend. For
        // example, friend 0 with state 1 calls circleBlock with the numeric uid, and state 0 calls
        // circleUnBlock with the uid as a string.
        if (circleReplyState != profile.circle.friend) {
            if (circleSettingApi == null) {
                circleSettingApi = new CircleApi();
            }
            if (circleReplyState == 1) {
                circleSettingApi.circleBlock(uid, new UserProfileCallback(this));
            }
            else {
                circleSettingApi.circleUnBlock(uid + "", new UserProfileEmptyCallback(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the circle request starts as the screen closes and its
        // callback receives a destroyed activity.
        syncCircleSetting();
    }

    /**
     * Dispatches by view id to the circle toggle, user details, the user's circle page or parent
     * binding; any other id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_set_circle) {
            toggleCircleReply();
        } else if (id == R.id.ll_user_info) {
            // 点击进入用户详情界面
            Intent intent = new Intent(UserProfileActivity.this, UserDetailsActivity.class);
            intent.putExtra("entity", profile);
            startActivity(intent);
        } else if (id == R.id.ll_user_circle) {
            // 点击进入用户圈子界面
            Intent intent = new Intent(UserProfileActivity.this, CircleUserActivity.class);
            // profile.uid is read here, so the profile must be loaded before this row is tapped.
            intent.putExtra("uid", profile.uid);
            startActivity(intent);
        } else if (id == R.id.tv_parenthood) {
            // 绑定亲子关系
            Dialog dialog = DialogHelper.createLoadingDialog(this);
            dialog.show();
            // Binding sends the QR code extra, which bindProfile makes tappable only when it is
            // non-empty and the profile is not yet bound.
            OverturnService.getInstance().bind(qrCode, new UserProfileDeleteCallback(this, dialog));
        }
    }

    final void deleteFriend() {
        // Same pattern as addFriend: delFriend is called for uid, and the loading dialog goes to
        // the callback.
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        dialog.show();
        SocialController.getInstance().delFriend(uid, new UserProfileFollowCallback(this, dialog));
    }

}
