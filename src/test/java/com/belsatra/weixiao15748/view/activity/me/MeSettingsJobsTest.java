package com.belsatra.weixiao15748.view.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.FeedbackController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;
import com.belsatra.weixiao15748.view.activity.SplashScreenActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.activity.login.ResetPasswordActivity;
import com.belsatra.weixiao15748.view.activity.login.ResetPhoneActivity;
import com.belsatra.weixiao15748.view.activity.other.ChoosePhotosActivity;
import com.belsatra.weixiao15748.view.activity.other.FeedbackActivity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;
import com.belsatra.weixiao15748.view.activity.other.WebPagesAndPhotosJobsTest;
import com.belsatra.weixiao15748.view.activity.other.VIPWebViewActivity;
import com.belsatra.weixiao15748.view.fragment.tab.MeFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Me and settings jobs (J06, J62-J65, J67-J69) against the server stand-in with the data in src/test/resources/me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class MeSettingsJobsTest extends CircleScreens {

    public MeSettingsJobsTest() {
        super("me");
    }

    @Before
    public void pointMailAndStatsAtLoopback() {
        AccountJobsTest.mailAndStatsAtLoopback();
    }

    @After
    public void restoreFeatureFlag() {
        AppConstants.enableFlag = true;
    }

    @Test
    public void loggingOutUnbindsPushAndReturnsToTheSplash() throws Exception {
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tap(settings, R.id.btn_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        waitForRequest("PushService/unbind");
        assertEquals(0L, UserSession.getInstance().getUid());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggingOutOfflineOnlyShowsAnError() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tap(settings, R.id.btn_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        AccountJobsTest.settle();

        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(settings.getString(R.string.network_or_server_error)));
        assertEquals(1001L, UserSession.getInstance().getUid());
        assertTrue(!sent("PushService/unbind"));
    }

    @Test
    public void editingMyNameAndJobFromMyProfileSendsThem() throws Exception {
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        ListView rows = (ListView) personal.findViewById(R.id.lv_contact_info);
        tapItem(rows, 1);
        EditPersonalInfoTextActivity name = Robolectric.buildActivity(EditPersonalInfoTextActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.et_single)).setText("Li Ming");
        tap(name, R.id.sub_title_bar_ll_btn_right);
        assertEquals("Li Ming", waitForRequest("Profile/update").fields.get("name"));
        assertTrue(waitUntilFinishing(name));

        tapItem(rows, 2);
        SetJobActivity job = Robolectric.buildActivity(SetJobActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        waitForText(job, "教务主任");
        tapItem((ListView) job.findViewById(R.id.lv_list), 1);
        tap(job, R.id.sub_title_bar_ll_btn_right);

        assertEquals("4", waitForRequest("Profile/setTitle").fields.get("title"));
        assertTrue(waitUntilFinishing(job));
        assertEquals("教务主任", UserSession.getInstance().getSchoolJob());
    }

    @Test
    public void aStoredNameLongerThanEightLettersOpensCutInTheNameEditor() throws Exception {
        Intent intent = new Intent().putExtra("title", "姓名").putExtra("field", "name").putExtra("value", "Alexander Li").putExtra("hint", "请输入姓名");
        EditPersonalInfoTextActivity name = Robolectric.buildActivity(EditPersonalInfoTextActivity.class, intent).setup().get();
        assertEquals("Alexande", ((EditText) name.findViewById(R.id.et_single)).getText().toString());
    }

    @Test
    public void aNameTheServerRefusesIsNotKeptInMyProfile() throws Exception {
        StubServer.stop();
        startServerAsTeacher("me/refused");
        Intent intent = new Intent().putExtra("title", "姓名").putExtra("field", "name").putExtra("value", "Li Lei").putExtra("hint", "请输入姓名");
        EditPersonalInfoTextActivity name = Robolectric.buildActivity(EditPersonalInfoTextActivity.class, intent).setup().get();
        ((EditText) name.findViewById(R.id.et_single)).setText("Li Ming");
        tap(name, R.id.sub_title_bar_ll_btn_right);
        assertTrue(waitForToast("姓名不能修改").contains("姓名不能修改"));
        assertEquals("Li Lei", UserSession.getInstance().getRealName());
    }

    @Test
    public void savingTheGenderAsShownSendsTheFemaleItShows() throws Exception {
        ChooseGenderActivity gender = Robolectric.buildActivity(ChooseGenderActivity.class, new Intent().putExtra("title", "性别")).setup().get();
        assertTrue(((RadioButton) gender.findViewById(R.id.rb_female)).isChecked());
        tap(gender, R.id.sub_title_bar_ll_btn_right);
        assertEquals("2", waitForRequest("Profile/update").fields.get("sex"));
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCropped() throws Exception {
        Robolectric.buildContentProvider(WebPagesAndPhotosJobsTest.Gallery.class).create("media");
        WebPagesAndPhotosJobsTest.forgetFileProviderRoots();
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        tapItem((ListView) personal.findViewById(R.id.lv_contact_info), 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1); // 从相册中选择
        ShadowActivity.IntentForResult gallery = shadowOf(personal).getNextStartedActivityForResult();

        ImageFolderActivity folders = Robolectric.buildActivity(ImageFolderActivity.class, gallery.intent).setup().get();
        waitForText(folders, "Camera");
        tapItem((GridView) folders.findViewById(R.id.fileGridView), 0);
        ShadowActivity.IntentForResult pick = shadowOf(folders).getNextStartedActivityForResult();
        ChoosePhotosActivity choose = Robolectric.buildActivity(ChoosePhotosActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) choose.findViewById(R.id.showallphoto_myGrid);
        waitUntil(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(1).findViewById(R.id.toggle_button));
        assertTrue(choose.isFinishing());
        shadowOf(folders).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertTrue(folders.isFinishing());
        shadowOf(personal).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, shadowOf(folders).getResultIntent());

        // The picked photo goes to the cropper.
        Intent crop = shadowOf(personal).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertTrue(String.valueOf(crop.getData()), crop.getData().getPath().endsWith("/DCIM/Camera/b.jpg"));
    }

    @Test
    public void choosingMySubjectsFromMyProfileSendsTheirIds() throws Exception {
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        tapItem((ListView) personal.findViewById(R.id.lv_contact_info), 3);
        SetSubjectActivity subjects = Robolectric.buildActivity(SetSubjectActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        waitForRequest("Profile/getCourses");
        waitForText(subjects, "英语");
        ListView list = (ListView) subjects.findViewById(R.id.lv_list);
        tapItem(list, 0);
        tapItem(list, 2);
        tap(subjects, R.id.sub_title_bar_ll_btn_right);

        assertEquals("1,3", waitForRequest("Profile/setCourses").fields.get("courses"));
        assertTrue(waitUntilFinishing(subjects));
        assertEquals("语文,英语", UserSession.getInstance().getSchoolCourse());
    }

    @Test
    public void changingMyPhoneFromMyProfileSendsTheCodeAndPassword() throws Exception {
        UserSession.getInstance().setPhone("13800138000");
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        tapItem((ListView) personal.findViewById(R.id.lv_contact_info), 4);
        ResetPhoneActivity reset = Robolectric.buildActivity(ResetPhoneActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13900139000");
        tap(reset, R.id.btn_get_verify_code);
        assertEquals("13900139000", waitForRequest("Profile/requestVerifyCode").fields.get("mobile"));
        ((EditText) reset.findViewById(R.id.et_code)).setText("4321");
        ((EditText) reset.findViewById(R.id.et_password)).setText("secret123");
        tap(reset, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Profile/resetMobile");
        assertEquals("13900139000", sent.fields.get("mobile"));
        assertEquals("4321", sent.fields.get("code"));
        assertEquals("secret123", sent.fields.get("password"));
        assertTrue(waitUntilFinishing(reset));
        assertEquals("13900139000", UserSession.getInstance().getPhone());
    }

    @Test
    public void whoMayAddMeIsSentFromThePrivacySettings() throws Exception {
        // As the profile load keeps it: friends need my consent.
        UserSession.getInstance().setAuthority(2);
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertTrue(waitForText(privacy, "需要验证").contains("需要验证"));
        tapItem((ListView) privacy.findViewById(R.id.lv_setting), 2);
        Intent open = shadowOf(privacy).getNextStartedActivity();
        SetAddFriendActivity addFriend = Robolectric.buildActivity(SetAddFriendActivity.class, open).setup().get();
        assertTrue(((RadioButton) addFriend.findViewById(R.id.rb_task)).isChecked());
        tap(addFriend, R.id.rb_never);
        tap(addFriend, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Profile/setFriendAuthority");
        assertEquals("3", sent.fields.get("authority"));
        assertTrue(waitUntilFinishing(addFriend));
        assertEquals(3, UserSession.getInstance().getAddFriendType());
        shadowOf(privacy).receiveResult(open, android.app.Activity.RESULT_OK, null);
        assertTrue(waitForText(privacy, "不允许任何人").contains("不允许任何人"));
    }

    @Test
    public void choosingWhoSeesAProfileFieldSendsItFromMyPrivacySettings() throws Exception {
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        tapItem((ListView) privacy.findViewById(R.id.lv_setting), 3);
        MyPrivacySettingActivity mine = Robolectric.buildActivity(MyPrivacySettingActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        waitForRequest("Profile/viewPrivacy");
        waitForText(mine, "手机号码");
        tapItem((ListView) mine.findViewById(R.id.lv_setting), 0);
        TextView afterFriending = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_2);
        assertEquals("加我好友后显示", afterFriending.getText().toString());
        tap(afterFriending);

        StubServer.Recorded sent = waitForRequest("Profile/setPrivacy");
        assertEquals("contact", sent.fields.get("type"));
        assertEquals("mobile", sent.fields.get("subtype"));
        assertEquals("1", sent.fields.get("friend"));
        assertTrue(waitForToast("设置成功").contains("设置成功"));
        assertEquals(1, mine.fieldList.get(0).friend);
    }

    @Test
    public void changingThePasswordFromThePrivacySettingsSendsOldAndNew() throws Exception {
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        tapItem((ListView) privacy.findViewById(R.id.lv_setting), 1);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("old12345");
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("new12345");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("new12345");
        tap(reset, R.id.btn_reset_password);

        StubServer.Recorded sent = waitForRequest("Password/change");
        assertEquals("old12345", sent.fields.get("oldPassword"));
        assertEquals("new12345", sent.fields.get("newPassword"));
        assertTrue(waitForToast("密码修改成功").contains("密码修改成功"));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void myQrCodeAndTheSchoolQrCodeAreShown() throws Exception {
        MyQRCodeActivity mine = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        assertEquals("1001", waitForRequest("QRCode/contact").fields.get("contact"));
        for (int i = 0; i < 10 && !mine.saved; i++) {
            AccountJobsTest.settle();
        }
        assertTrue(mine.saved);
        assertTrue(((ImageView) mine.findViewById(R.id.iv_qr_code)).getDrawable() != null);

        SchoolQRCodeActivity school = Robolectric.buildActivity(SchoolQRCodeActivity.class).setup().get();
        waitForRequest("School/Profile");
        waitForText(school, "Sunrise School");
        assertTrue(school.qrLoaded);
        assertTrue(((ImageView) school.findViewById(R.id.iv_qr_code)).getDrawable() != null);
        assertEquals(View.VISIBLE, school.findViewById(R.id.sub_title_bar_ll_right).getVisibility());
    }

    @Test
    public void theSchoolQrMenuSharesTheCodeToTheCircleAndSavesIt() throws Exception {
        SchoolQRCodeActivity school = Robolectric.buildActivity(SchoolQRCodeActivity.class).setup().get();
        waitForText(school, "Sunrise School");
        tap(school, R.id.sub_title_bar_ll_right);
        tap(school.popupWindow.getContentView().findViewById(R.id.ll_share));
        Intent share = shadowOf(school).getNextStartedActivity();
        assertEquals(com.belsatra.weixiao15748.view.activity.circle.CirclePostActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(school.qrEntity.url, share.getStringExtra("url"));
        assertEquals("Sunrise School", share.getStringExtra("shareContent"));

        tap(school, R.id.sub_title_bar_ll_right);
        tap(school.popupWindow.getContentView().findViewById(R.id.ll_save));
        String saved = school.getString(R.string.tips_save_png);
        assertTrue(waitForToast(saved).toString(), waitForToast(saved).contains(saved));
    }

    @Test
    public void feedbackGoesToTheAdminAndShowsInTheChat() throws Exception {
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tapItem((ListView) settings.findViewById(R.id.lv_setting), 5);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) feedback.findViewById(R.id.et_msg)).setText("The timetable is wrong");
        tap(feedback, R.id.btn_send);

        StubServer.Recorded sent = waitForRequest("Feedback/admin");
        assertEquals("The timetable is wrong", sent.fields.get("message"));
        // The welcome row is dated when feedback first opens, not 1970.
        List<String> shown = waitForText(feedback, "The timetable is wrong");
        assertTrue(shown.toString(), shown.contains("The timetable is wrong") && !shown.toString().contains("70年"));
    }

    @Test
    public void feedbackTheServerRefusesShowsAsFailed() throws Exception {
        StubServer.stop();
        startServerAsTeacher("me/refused", new java.io.File("src/test/resources/me"));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_msg)).setText("The timetable is wrong");
        tap(feedback, R.id.btn_send);

        waitForRequest("Feedback/admin");
        assertTrue(waitForToast("发送失败,请稍后再试!").contains("发送失败,请稍后再试!"));
    }

    @Test
    public void anAdminReplyIsKeptOnceEvenWhenItsIdIsALocalRowId() throws Exception {
        FeedbackController feedback = FeedbackController.getInstance();
        feedback.sendMessage("The bus is late");
        waitForRequest("Feedback/admin");
        List<FeedbackEntity> rows = feedback.loadFeedbackList();
        // The admin's reply carries the id the sent message got locally, and is pushed twice.
        JSONObject reply = new JSONObject().put("id", rows.get(rows.size() - 1).id).put("description", "The bus is fixed");
        feedback.handleFeedbackJson(reply);
        feedback.handleFeedbackJson(reply);

        int replies = 0;
        for (FeedbackEntity row : feedback.loadFeedbackList()) {
            if ("The bus is fixed".equals(row.message)) replies++;
        }
        assertEquals(1, replies);
    }

    @Test
    public void systemMessagesAreListedFromTheInbox() throws Exception {
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        assertEquals("0", waitForRequest("MessageCenter/inbox").fields.get("page"));
        assertTrue(waitForText(messages, "Welcome to Sunrise School").contains("Your account is ready"));
    }

    @Test
    public void agreeingToAClassApplicationFromItsDetailSendsTheAuditAndReloadsTheInbox() throws Exception {
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitForText(messages, "Zhang San applies to join Class 1");
        tapItem((ListView) messages.findViewById(R.id.lv_message), 2);
        Intent open = shadowOf(messages).getNextStartedActivity();
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class, open).setup().get();
        assertTrue(waitForText(detail, "I am new in Class 1").contains("Zhang San"));
        tap(detail, R.id.btn_left);

        StubServer.Recorded sent = waitForRequest("Class/audit");
        assertEquals("77", sent.fields.get("rid"));
        assertEquals("1", sent.fields.get("status"));
        assertTrue(waitUntilFinishing(detail));
        assertTrue(latestToastTexts().contains("已同意"));
        shadowOf(messages).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertTrue(waitUntil(() -> count("MessageCenter/inbox") == 2));
    }

    @Test
    public void anAuditResultDetailLabelsItsRows() throws Exception {
        StubServer.stop();
        startServerAsTeacher("me/result");
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitForText(messages, "Your application to Class 1 was approved");
        tapItem((ListView) messages.findViewById(R.id.lv_message), 1);
        SystemExaminMessageDetailActivity detail = Robolectric.buildActivity(SystemExaminMessageDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(detail, "Director Zhao");
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("审核结果", "通过", "审核说明", "审核人", "理由")));
        assertShown(detail.findViewById(R.id.iv_avatar));
    }

    @Test
    public void deletingOneSystemMessageAndClearingAllSendTheirRequests() throws Exception {
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitForText(messages, "Zhang San applies to join Class 1");
        ListView list = (ListView) messages.findViewById(R.id.lv_message);
        longPressItem(list, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("502", waitForRequest("MessageCenter/delete").fields.get("mid"));
        assertTrue(waitUntil(() -> messages.listEntity.list.size() == 1));

        tap(messages, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("1781395200", waitForRequest("MessageCenter/clear").fields.get("last"));
        assertTrue(waitUntil(() -> messages.listEntity == null || count("MessageCenter/inbox") == 2));
    }

    @Test
    public void clearingTheCacheFromTheSettingsEmptiesTheAppFolder() throws Exception {
        java.io.File cached = new java.io.File(com.belsatra.weixiao15748.controller.utils.FileUtils.getAppDir(), "cached.jpg");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // The 清除缓存 row shows the size measured for it, not the account.
        String size = com.belsatra.weixiao15748.controller.utils.FileUtils.getCacheInfo();
        List<String> shown = waitForText(settings, size);
        assertTrue(shown.toString(), shown.contains(size) && !shown.contains("teacher1001"));
        tapItem((ListView) settings.findViewById(R.id.lv_setting), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertTrue(!cached.exists());
        List<String> toast = waitForToast("清除缓存成功");
        assertTrue(toast.toString(), toast.contains("清除缓存成功"));
        List<String> cleared = waitForText(settings, "0M");
        assertTrue(cleared.toString(), cleared.contains("0M"));
    }

    @Test
    public void aboutShowsTheVersionAndSaysTheAppIsUpToDate() throws Exception {
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tapItem((ListView) settings.findViewById(R.id.lv_setting), 2);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertEquals(com.belsatra.weixiao15748.controller.utils.AppVersion.getPackageVersionName(),
                ((android.widget.TextView) about.findViewById(R.id.txtVersion)).getText().toString());
        tap(about, R.id.rl_update);
        assertTrue(waitForToast("当前已是最新版本").contains("当前已是最新版本"));
    }

    @Test
    public void switchingChildrenSendsTheChosenChildButNotTheCurrentOne() throws Exception {
        // Me›切换子女 opens the screen with type 1.
        SelectionOrSwitchingChildrenActivity children = Robolectric.buildActivity(SelectionOrSwitchingChildrenActivity.class, new Intent().putExtra("type", 1)).setup().get();
        waitForRequest("StudentIdBind/findRecord");
        waitForText(children, "Xiao Hong");
        ListView list = (ListView) children.findViewById(R.id.lv_children);
        tapItem(list, 0);
        AccountJobsTest.settle();
        assertTrue(!sent("StudentIdBind/changeChild"));

        tapItem(list, 1);
        assertEquals("302", waitForRequest("StudentIdBind/changeChild").fields.get("childNumberId"));
    }

    @Test
    public void unbindingAChildInManageModeSendsItsIdAndReloadsTheList() throws Exception {
        SelectionOrSwitchingChildrenActivity children = Robolectric.buildActivity(SelectionOrSwitchingChildrenActivity.class, new Intent().putExtra("type", 1)).setup().get();
        waitForText(children, "Xiao Hong");
        tap(children, R.id.sub_title_bar_ll_btn_right);
        waitForText(children, "完成");
        tap(((ListView) children.findViewById(R.id.lv_children)).getChildAt(1).findViewById(R.id.tv_unbind));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("302", waitForRequest("StudentIdBind/delRecord").fields.get("childNumberId"));
        assertTrue(waitForToast("解绑成功").contains("解绑成功"));
        assertTrue(waitUntil(() -> count("StudentIdBind/findRecord") == 2));
    }

    @Test
    public void theMeHeaderOpensMyProfile() throws Exception {
        AccountJobsTest.clearTabs();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        AccountJobsTest.openTab(controller.get(), R.id.ll_me);
        tap(MeFragment.getInstance().getView().findViewById(R.id.ll_all));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void myPointsShowTheCreditAndOpenThePointsPage() throws Exception {
        AppConstants.enableFlag = false;
        AccountJobsTest.clearTabs();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        waitForRequest("Reward/credit");
        AccountJobsTest.openTab(controller.get(), R.id.ll_me);
        waitForText(controller.get(), "120");
        ListView menu = (ListView) MeFragment.getInstance().getView().findViewById(R.id.list_view);
        for (int p = 0; p < menu.getCount(); p++) {
            if ("我的积分".equals(menu.getItemAtPosition(p))) {
                tapItem(menu, p);
            }
        }
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(VIPWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hideTitle", false));
        // The page is given the common query, as the other rows' pages are.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("?__api=" + AppConstants.serverAppId + "_1001_"));

        VIPWebViewActivity page = Robolectric.buildActivity(VIPWebViewActivity.class, next).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.web_view);
        assertEquals(next.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.rl_title_parent).getVisibility());
        assertTrue(shadowOf(web).getJavascriptInterface("WebView") != null);
        controller.pause().stop().destroy();
    }

    @Test
    public void theProfileRowsLabelledNameAndHometownOpenThoseEditors() throws Exception {
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        ListView rows = (ListView) personal.findViewById(R.id.lv_contact_info);
        tapItem(rows, 1);
        Intent name = shadowOf(personal).getNextStartedActivity();
        assertEquals("姓名", name.getStringExtra("title"));
        assertEquals("name", name.getStringExtra("field"));
        tapItem(rows, 9);
        Intent hometown = shadowOf(personal).getNextStartedActivity();
        assertEquals("家乡", hometown.getStringExtra("title"));
        assertEquals(0, hometown.getIntExtra("type", -1));

        // The spinners' page waits for nothing until 保存 is tapped.
        EditPersonalInfoAddressActivity address = Robolectric.buildActivity(EditPersonalInfoAddressActivity.class, hometown).setup().get();
        assertTrue(!address.findViewById(R.id.rl_loading).isShown());
        tap(address, R.id.sub_title_bar_ll_btn_right);
        assertTrue(address.findViewById(R.id.rl_loading).isShown());
    }

    @Test
    public void aParentsProfileListsNoStaffNumberJobOrSubject() throws Exception {
        UserSession.getInstance().setUserType(6);
        AccountJobsTest.clearTabs();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        AccountJobsTest.openTab(controller.get(), R.id.ll_me);
        tap(MeFragment.getInstance().getView().findViewById(R.id.ll_all));
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        assertTrue(!personal.findViewById(R.id.rl_loading).isShown());

        ListView rows = (ListView) personal.findViewById(R.id.lv_contact_info);
        List<String> labels = new java.util.ArrayList<String>();
        for (int p = 0; p < rows.getCount(); p++) {
            rows.setSelection(p);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            TextView title = (TextView) rows.getChildAt(p - rows.getFirstVisiblePosition()).findViewById(R.id.tv_title);
            if (title.isShown() && title.getHeight() > 0) {
                labels.add(title.getText().toString());
            }
        }
        assertTrue(labels.toString(), labels.contains("手机") && labels.contains("签名"));
        assertTrue(labels.toString(), !labels.contains("工号") && !labels.contains("职务") && !labels.contains("学科"));
        controller.pause().stop().destroy();
    }
}
