package com.belsatra.weixiao15748.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.CrashMailSender;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;
import com.belsatra.weixiao15748.view.activity.SplashScreenActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.contacts.ContactsActivity;
import com.belsatra.weixiao15748.view.fragment.contacts.ChatListFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ClassListFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ExploreFragment;
import com.belsatra.weixiao15748.view.fragment.tab.MeFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ModuleListFragment;
import com.imitation.Zxing.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Account and main tab jobs J02-J05, J07, J08 (with J66's scan tile) and J83 against the server stand-in with the data in src/test/resources/me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AccountJobsTest extends CircleScreens {

    public AccountJobsTest() {
        super("me");
    }

    @Before
    public void pointMailAndStatsAtLoopback() {
        mailAndStatsAtLoopback();
    }

    /** The crash mail and stats upload settings point at loopback too (nothing listens there). */
    public static void mailAndStatsAtLoopback() {
        CrashMailSender.smtpHost = "127.0.0.1";
        StatisticsManager.reportUrl = "http://127.0.0.1:9/log/";
        StatisticsManager.reportTestUrl = "http://127.0.0.1:9/log/";
    }

    @After
    public void restoreFeatureFlag() {
        AppConstants.enableFlag = true;
    }

    /** A fresh start: the main screen's tab fragments are process-wide singletons. */
    public static void clearTabs() {
        ChatListFragment.clearInstance();
        com.belsatra.weixiao15748.view.fragment.tab.ContactsFragment.clearInstance();
        ModuleListFragment.clearInstance();
        ClassListFragment.clearInstance();
        ExploreFragment.clearInstance();
        MeFragment.clearInstance();
    }

    /**
     * Taps a tab of the main screen's bottom bar and lets the pager's page animation run its frames
     * (the host draws no frames by itself), so the tab's page shows.
     */
    public static void openTab(Activity activity, int id) {
        tap(activity, id);
        View root = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(frame);
        }
    }

    /** Runs the main looper for about a second, letting posted work and replies land. */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Runs the looper until the screen starts another one, or 10 s pass. */
    static Intent waitForStarted(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            settle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Delivers an SMS as the phone does: a GSM deliver PDU with a UCS-2 body in the SMS_RECEIVED broadcast. */
    static void receiveSms(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        byte[] head = {0x00, 0x04, 0x08, (byte) 0x81, 0x01, (byte) 0x96, 0x00, 0x00, 0x00, 0x08,
                0x62, 0x21, 0x31, 0x21, 0x00, 0x00, 0x00, (byte) text.length};
        pdu.write(head, 0, head.length);
        pdu.write(text, 0, text.length);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp");
        MainApplication.getContext().sendBroadcast(sms);
    }

    /** Runs the splash's steps until the view shows, or 10 s pass. */
    static void waitUntilShown(Activity activity, int id) throws Exception {
        for (int i = 0; i < 20 && !activity.findViewById(id).isShown(); i++) {
            settle();
        }
    }

    @Test
    public void aFirstStartShowsTheGuideWhoseStartOffersLoginAndRegister() throws Exception {
        UserSession.getInstance().setUid(0);
        UserSession.getInstance().setShowGuide(true); // the session outlives the tests' applications
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntilShown(splash, R.id.scrool_layout);
        tap(splash, R.id.btn_start);
        tap(splash, R.id.btn_register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        tap(splash, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginOnAnotherDeviceIsToldOnTheNextStartOnly() throws Exception {
        // The guide and photos were seen on the first run.
        UserSession.getInstance().setShowGuide(false);
        UserSession.getInstance().setShowFeaturePhotos(false);
        SessionHelper.forceLogout("Signed in on another phone");

        SplashScreenActivity next = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent told = waitForStarted(next);
        assertEquals(LoginActivity.class.getName(), told.getComponent().getClassName());
        assertEquals("Signed in on another phone", told.getStringExtra("description"));

        SplashScreenActivity later = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntilShown(later, R.id.rl_btn);
        assertNull(shadowOf(later).getNextStartedActivity());
        tap(later, R.id.btn_login);
        Intent login = shadowOf(later).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(login.getStringExtra("description"));
    }

    @Test
    public void signingInSendsTheAccountAndOpensTheMainTabs() throws Exception {
        UserSession.getInstance().setUid(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("t1");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        assertTrue(((EditText) login.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.btn_login);

        StubServer.Recorded sent = waitForRequest("Login/unique");
        assertEquals("t1", sent.fields.get("username"));
        assertEquals("secret1", sent.fields.get("password"));
        waitForRequest("Profile/view");
        Intent next = waitForStarted(login);
        // The shipped feature flag (AppConstants.enableFlag) routes to the bureau main screen.
        assertEquals(BureauMainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, UserSession.getInstance().getUid());
        waitForRequest("PushService/bind"); // the push client reports its bind, which the app passes on
        clearTabs();
        ActivityController<BureauMainTabActivity> main = Robolectric.buildActivity(BureauMainTabActivity.class, next).setup();
        List<String> shown = waitForText(main.get(), "通讯录");
        assertTrue(shown.toString(), shown.contains("通讯录"));
        main.pause().stop().destroy();
    }

    @Test
    public void signingInWithoutAnAccountIsRefusedBeforeSending() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        tap(login, R.id.btn_login);
        settle();

        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(login.getString(R.string.tip_please_input)));
        assertTrue(StubServer.requests().toString(), !sent("Login/unique"));
    }

    @Test
    public void registeringFillsTheSmsCodeAndCreatesTheAccount() throws Exception {
        UserSession.getInstance().setUid(0);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone_num)).setText("13800000002");
        tap(register, R.id.btn_get_verify_code);
        assertEquals("13800000002", waitForRequest("Profile/requestVerifyCode").fields.get("mobile"));

        receiveSms("【知校】您的验证码为4821，三分钟内有效");
        waitForText(register, "4821");
        assertEquals("4821", ((EditText) register.findViewById(R.id.et_verify_code)).getText().toString());
        ((EditText) register.findViewById(R.id.et_password)).setText("secret1");
        tap(register, R.id.btn_verify_phone_number);

        StubServer.Recorded sent = waitForRequest("Register/register");
        assertEquals("4821", sent.fields.get("code"));
        assertEquals("13800000002", sent.fields.get("mobile"));
        assertEquals("secret1", sent.fields.get("password"));
        Intent next = waitForStarted(register);
        assertEquals(ChooseUserTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002L, UserSession.getInstance().getUid());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_get_password);
        GetPasswordActivity reset = Robolectric.buildActivity(GetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000001");
        tap(reset, R.id.btn_get_verify_code);
        assertEquals("13800000001", waitForRequest("Password/forget").fields.get("mobile"));

        receiveSms("【知校】验证码为5930");
        waitForText(reset, "5930");
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        tap(reset, R.id.btn_reset_password);

        StubServer.Recorded sent = waitForRequest("Password/resetting");
        assertEquals("5930", sent.fields.get("code"));
        assertEquals("newpass1", sent.fields.get("password"));
        assertTrue(waitUntilFinishing(reset));
    }

    @Test
    public void aResetWithATooShortPasswordIsRefused() throws Exception {
        GetPasswordActivity reset = Robolectric.buildActivity(GetPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) reset.findViewById(R.id.et_code)).setText("5930");
        ((EditText) reset.findViewById(R.id.et_password)).setText("abc");
        tap(reset, R.id.btn_reset_password);
        settle();

        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(reset.getString(R.string.tip_please_input_new_password_6)));
        assertTrue(!sent("Password/resetting"));
    }

    @Test
    public void aTeacherAppliesWithNameAndDescriptionAndEntersTheApp() throws Exception {
        ChooseUserTypeActivity choose = Robolectric.buildActivity(ChooseUserTypeActivity.class, new Intent().putExtra("type", 102)).setup().get();
        tap(choose, R.id.tv_teacher);
        TeacherJoinActivity join = Robolectric.buildActivity(TeacherJoinActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        ((EditText) join.findViewById(R.id.et_real_name)).setText("Li Lei");
        ((EditText) join.findViewById(R.id.et_description)).setText("Maths teacher");
        tap(join, R.id.male);
        tap(join, R.id.btn_done);

        StubServer.Recorded sent = waitForRequest("Apply/teacher");
        assertEquals("Li Lei", sent.fields.get("realname"));
        assertEquals("Maths teacher", sent.fields.get("description"));
        assertEquals("7", sent.fields.get("role"));
        assertEquals("1", sent.fields.get("sex"));
        Intent next = waitForStarted(join);
        assertEquals(BureauMainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStudentOrParentEntersAsAGuest() throws Exception {
        ChooseUserTypeActivity choose = Robolectric.buildActivity(ChooseUserTypeActivity.class, new Intent().putExtra("type", 102)).setup().get();
        tap(choose, R.id.tv_student_parent);

        StubServer.Recorded sent = waitForRequest("UserProfile/student");
        assertEquals("游客", sent.fields.get("name"));
        assertEquals("2", sent.fields.get("sex"));
        waitForRequest("Profile/view");
        Intent next = waitForStarted(choose);
        assertTrue(next.getComponent().getClassName().endsWith("MainTabActivity"));
    }

    @Test
    public void theClassTabOffersToCancelAPendingApplication() throws Exception {
        AppConstants.enableFlag = false;
        UserSession.getInstance().setUserType(0);
        UserSession.getInstance().setChecked(1);
        clearTabs();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        openTab(controller.get(), R.id.ll_chats);
        waitForText(controller.get(), "Class 2 (application pending)");
        View cancel = ClassListFragment.getInstance().getView().findViewById(R.id.btn_class);
        assertEquals("取消申请", ((TextView) cancel).getText().toString());
        tap(cancel);

        StubServer.Recorded sent = waitForRequest("Class/cancelApply");
        assertEquals("12", sent.fields.get("cid"));
        assertEquals("77", sent.fields.get("aid"));
        controller.pause().stop().destroy();
    }

    /** Taps the explore row of the module of this type. */
    public static void tapModule(ListView modules, int type) {
        for (int p = 0; p < modules.getCount(); p++) {
            Object item = modules.getItemAtPosition(p);
            if (item instanceof ExploreModuleEntity && ((ExploreModuleEntity) item).type == type) {
                tapItem(modules, p);
                return;
            }
        }
        throw new AssertionError("no module of type " + type);
    }

    @Test
    public void theExploreTabOpensARoutedModuleAndAsksToWaitForOthers() throws Exception {
        AppConstants.enableFlag = false;
        UserSession.getInstance().setChecked(1);
        clearTabs();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        openTab(main, R.id.ll_circle);
        waitForText(main, "Lost and Found");
        ListView modules = (ListView) ExploreFragment.getInstance().getView().findViewById(R.id.list_view);
        tapModule(modules, 10);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Contacts", next.getStringExtra("title"));

        // J66: the scan tile opens the scanner (a stand-in here; the app handles no scan result itself).
        tapModule(modules, 10003);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        tapModule(modules, 4);
        settle();
        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(main.getString(R.string.please_wait)));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    @Test
    public void contactsFromTheWorkTabOpenBesideTheMainScreensChatList() throws Exception {
        UserSession.getInstance().setChecked(1);
        clearTabs();
        ActivityController<BureauMainTabActivity> controller = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        BureauMainTabActivity main = controller.get();
        openTab(main, R.id.ll_work);
        waitForText(main, "Contacts");
        tapModule((ListView) ExploreFragment.getInstance().getView().findViewById(R.id.list_view), 10);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), next.getComponent().getClassName());

        // The main screen's 消息 page keeps the shared chat list; 通讯录 shows a chat list of its own.
        ActivityController<ContactsActivity> contacts = Robolectric.buildActivity(ContactsActivity.class, next).setup();
        settle();
        ChatListFragment shared = ChatListFragment.getInstance();
        assertTrue(shared.isAdded());
        assertSame(main, shared.getActivity());
        View chats = contacts.get().findViewById(R.id.lv_chat);
        assertTrue(chats != null && chats.isShown());
        contacts.pause().stop().destroy();
        controller.pause().stop().destroy();
    }
}
