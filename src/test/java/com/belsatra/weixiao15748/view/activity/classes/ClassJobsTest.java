package com.belsatra.weixiao15748.view.activity.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.activity.login.LoginActivity;
import com.belsatra.weixiao15748.view.fragment.tab.ClassListFragment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Class jobs J07, J18-J23 against the data in src/test/resources/classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ClassJobsTest extends CircleScreens {

    public ClassJobsTest() {
        super("classes");
    }

    /** The main screen a test signed in to, closed after the test. */
    private static ActivityController<MainTabActivity> mainScreen;

    @After
    public void restoreEdition() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            mainScreen = null;
        }
        AppConstants.enableFlag = true;
    }

    /** Taps the class screen's own menu button (its title bar, not the base screen's) and returns the menu. */
    private static View openClassMenu(MyClassDetailActivity detail) {
        View bar = detail.findViewById(R.id.list_view);
        while (bar.findViewById(R.id.sub_title_bar_ll_right) == null) {
            bar = (View) bar.getParent();
        }
        tap(bar.findViewById(R.id.sub_title_bar_ll_right));
        return shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Whether any toast shown so far (the app's toasts use their own layout) shows this text. */
    private static boolean toastShown(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (shows(toast.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the looper until the screen starts another one, or 10 s pass. */
    private static Intent waitForStarted(Activity activity) throws Exception {
        assertTrue(waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in from the login screen in the school edition and opens the main screen it starts. */
    private static MainTabActivity signInToTheSchoolEdition() throws Exception {
        AppConstants.enableFlag = false;
        AccountJobsTest.mailAndStatsAtLoopback();
        AccountJobsTest.clearTabs();
        UserSession.getInstance().setUid(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("t1");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        tap(login, R.id.btn_login);
        assertEquals("t1", waitForRequest("Login/unique").fields.get("username"));
        Intent next = waitForStarted(login);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        mainScreen = Robolectric.buildActivity(MainTabActivity.class, next).setup();
        return mainScreen.get();
    }

    /**
     * Runs the looper until the screen shows this text whole, or 10 s pass: another tab may already
     * show it inside a longer text (the group chat "Class 1 parents" the app keeps in its database).
     */
    private static List<String> waitForWholeText(Activity activity, String text) throws Exception {
        List<String> shown = waitForText(activity, text);
        for (int round = 0; round < 100 && !shown.contains(text); round++) {
            Thread.sleep(50);
            shown = waitForText(activity, text);
        }
        return shown;
    }

    /** Taps the class tab of the main screen and the row of this class; returns the class screen. */
    private static MyClassDetailActivity openClassFromTheTab(MainTabActivity main, String className) throws Exception {
        View classTab = main.findViewById(R.id.ll_chats);
        assertEquals("班级", ((TextView) ((ViewGroup) classTab).getChildAt(0)).getText().toString());
        tap(classTab);
        List<String> shown = waitForWholeText(main, className);
        assertTrue(shown.toString(), shown.contains(className));
        ListView classes = (ListView) ClassListFragment.getInstance().getView().findViewById(R.id.lv_classes);
        // The pager slides to the class tab as frames are drawn.
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int round = 0; round < 100 && !classes.getGlobalVisibleRect(new Rect()); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(frame);
        }
        for (int row = 0; row < classes.getCount(); row++) {
            Object item = classes.getItemAtPosition(row);
            if (item instanceof MyClassEntity
                    && className.equals(((MyClassEntity) item).tagname)) {
                tapItem(classes, row);
            }
        }
        Intent started = waitForStarted(main);
        assertEquals(MyClassDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MyClassDetailActivity.class, started).setup().get();
    }

    @Test
    public void signingInToTheSchoolEditionShowsTheClassTabAndItsClasses() throws Exception {
        MainTabActivity main = signInToTheSchoolEdition();
        MyClassDetailActivity detail = openClassFromTheTab(main, "Class 1");

        assertEquals("1001", waitForRequest("Class/getMyClass").fields.get("uid"));
        List<String> shown = waitForText(detail, "Class news");
        assertTrue(shown.toString(), shown.contains("Class 1 (2024)") && shown.contains("Homework"));
        assertEquals("11", waitForRequest("Class/profile").fields.get("cid"));
    }

    @Test
    public void aSchoolAdminOpensTheMembersFromTheClassHeaderAndMaySetAClassAdmin() throws Exception {
        MyClassDetailActivity detail = openClassFromTheTab(signInToTheSchoolEdition(), "Class 1");
        waitForText(detail, "Homework");
        tap(detail, R.id.ll_header);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ManageClassMembersActivity.class.getName(), started.getComponent().getClassName());
        ManageClassMembersActivity members = Robolectric.buildActivity(ManageClassMembersActivity.class, started).setup().get();
        waitForText(members, "Ms Li|老师");

        // The class list said this user's grade is 9 (a school admin): the teacher's row offers 设为班管.
        ListView rows = (ListView) members.findViewById(R.id.lv_members);
        View setAdmin = rows.getChildAt(0).findViewById(R.id.fl_add_administration);
        tap(setAdmin);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        StubServer.Recorded sent = waitForRequest("School/classAdmin");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("2002", sent.fields.get("oUid"));
    }

    @Test
    public void aParentMovesTheFamilyToAnotherClassWithTheChildsNumber() throws Exception {
        UserSession.getInstance().setUserType(6);
        UserSession.getInstance().setStudentNumberId(3003);
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Homework");
        tap(openClassMenu(detail).findViewById(R.id.ll_home_quite));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(JoinClassListActivity.class.getName(), started.getComponent().getClassName());
        JoinClassListActivity list = Robolectric.buildActivity(JoinClassListActivity.class, started).setup().get();
        waitForText(list, "Class 2 (2024)");

        joinFromList((ListView) list.findViewById(R.id.lv_classes), "Class 2 (2024)");

        StubServer.Recorded moved = waitForRequest("Class/immigrate");
        assertEquals("11", moved.fields.get("cid"));
        assertEquals("12", moved.fields.get("newClassID"));
        assertEquals("3003", moved.fields.get("number"));
    }

    @Test
    public void classDetailShowsTheClassAndOpensAModule() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("className", "Class 1");
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, intent).setup().get();

        List<String> shown = waitForText(detail, "Homework");
        assertTrue(shown.toString(), shown.contains("Class 1 (2024)"));
        assertTrue(shown.toString(), shown.contains("Class news"));
        assertEquals("11", waitForRequest("Class/profile").fields.get("cid"));

        ListView modules = (ListView) detail.findViewById(R.id.list_view);
        tapItem(modules, modules.getHeaderViewsCount());
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeworkListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(11L, started.getLongExtra("cid", 0));
        assertEquals("Homework", started.getStringExtra("title"));
    }

    @Test
    public void aModuleNoteWithoutALabelShowsTheOtherNotesText() throws Exception {
        // Here the Homework module's note has a second part with no label.
        StubServer.stop();
        startServerAsTeacher("classes/notes", new File("src/test/resources/classes"));
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("className", "Class 1");
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, intent).setup().get();

        List<String> shown = waitForText(detail, "3 new");
        assertTrue(shown.toString(), shown.contains("Homework") && shown.contains("3 new"));
    }

    @Test
    public void quittingFromTheClassMenuSendsQuitAndClosesTheClass() throws Exception {
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Homework");
        tap(openClassMenu(detail).findViewById(R.id.ll_quite));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("11", waitForRequest("Class/quit").fields.get("cid"));
        assertTrue(waitUntilFinishing(detail));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The app ships with the bureau flag on (AppConstants.enableFlag), so classes are worded as departments.
        // Later replies (the login record the quit asks for) may toast after it: look at every toast shown.
        assertTrue(waitUntil(() -> toastShown("您已退出部门")));
    }

    @Test
    public void aRefusedQuitKeepsTheClassAndShowsTheServersMessage() throws Exception {
        StubServer.stop();
        startServerAsTeacher("classes/quitrefused", new File("src/test/resources/classes"));
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Homework");
        tap(openClassMenu(detail).findViewById(R.id.ll_quite));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        waitForRequest("Class/quit");
        assertTrue(waitUntil(() -> toastShown("Head teachers cannot leave their class")));
        assertFalse(toastShown("您已退出部门"));
        assertFalse(detail.isFinishing());
    }

    /** Taps the join button in the row of this class and confirms the dialog it opens. */
    private static void joinFromList(ListView rows, String className) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = (android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && className.equals(name.getText().toString())) {
                tap(rows.getChildAt(i).findViewById(R.id.btn_join_tip));
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
    }

    @Test
    public void theClassListOpensTheApplicationForAnOpenClassAndRefusesAClosedOne() throws Exception {
        JoinClassListActivity list = Robolectric.buildActivity(JoinClassListActivity.class).setup().get();
        List<String> shown = waitForText(list, "Class 3 (2024)");
        assertTrue(shown.toString(), shown.contains("Class 2 (2024)"));
        assertEquals("1001", waitForRequest("Class/getClasses").fields.get("uid"));
        ListView rows = (ListView) list.findViewById(R.id.lv_classes);

        joinFromList(rows, "Class 2 (2024)");
        Intent apply = shadowOf(list).getNextStartedActivity();
        assertEquals(JoinClassActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(12L, apply.getLongExtra("cid", 0));

        joinFromList(rows, "Class 3 (2024)");
        android.widget.TextView tip = (android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("该班级不允许加入", tip.getText().toString());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void joiningAClassSendsTheNoteAndReturnsTheClass() throws Exception {
        JoinClassActivity join = Robolectric.buildActivity(JoinClassActivity.class, new Intent().putExtra("cid", 12L)).setup().get();

        ((EditText) join.findViewById(R.id.et_join)).setText("I am Tom's dad");
        tap(join, R.id.btn_join);

        StubServer.Recorded request = waitForRequest("Class/join");
        assertEquals("12", request.fields.get("cid"));
        assertEquals("I am Tom's dad", request.fields.get("reason"));
        assertTrue(waitForToast("Application sent").contains("Application sent"));
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertEquals(12L, shadowOf(join).getResultIntent().getLongExtra("cid", 0));
    }

    @Test
    public void aJoinTheServerRefusesKeepsTheApplicationOpen() throws Exception {
        StubServer.stop();
        startServerAsTeacher("classes/refused", new File("src/test/resources/classes"));
        JoinClassActivity join = Robolectric.buildActivity(JoinClassActivity.class, new Intent().putExtra("cid", 12L)).setup().get();

        ((EditText) join.findViewById(R.id.et_join)).setText("I am Tom's dad");
        tap(join, R.id.btn_join);

        assertEquals("12", waitForRequest("Class/join").fields.get("cid"));
        String error = join.getString(R.string.network_or_server_error);
        assertTrue(waitForToast(error).contains(error));
        assertFalse(join.isFinishing());
    }

    @Test
    public void joiningWithoutANoteSendsNothing() throws Exception {
        JoinClassActivity join = Robolectric.buildActivity(JoinClassActivity.class, new Intent().putExtra("cid", 12L)).setup().get();

        tap(join, R.id.btn_join);

        String tip = join.getString(R.string.tip_please_set_join);
        assertTrue(waitForToast(tip).contains(tip));
        assertNull(request("Class/join"));
        assertFalse(join.isFinishing());
    }

    @Test
    public void parentBindsAStudentByNameAndRelationship() throws Exception {
        StudentJoinClassActivity bind = Robolectric.buildActivity(StudentJoinClassActivity.class, new Intent().putExtra("cid", 11L)).setup().get();
        tap(bind, R.id.tv_mine);
        ((EditText) bind.findViewById(R.id.et_name)).setText("Tom");

        tap(bind, R.id.ll_parenthood);
        Intent pick = shadowOf(bind).getNextStartedActivity();
        ChooseParenthoodActivity chooser = Robolectric.buildActivity(ChooseParenthoodActivity.class, pick).setup().get();
        assertTrue(waitForText(chooser, "Father").contains("Father"));
        tapItem((ListView) chooser.findViewById(R.id.lv_choose), 0);
        shadowOf(bind).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertTrue(waitForText(bind, "Father").contains("Father"));

        tap(bind, R.id.btn_join);

        assertEquals("6", waitForRequest("StudentIdBind/checkChangeRole").fields.get("userType"));
        StubServer.Recorded check = waitForRequest("StudentIdBind/checkName");
        assertEquals("Tom", check.fields.get("name"));
        assertEquals("11", check.fields.get("cid"));
        StubServer.Recorded bound = waitForRequest("StudentIdBind/parentJoinHasNoId");
        assertEquals("Tom", bound.fields.get("name"));
        assertEquals("1", bound.fields.get("parent"));
    }

    @Test
    public void editingTheIntroSavesTheNewText() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("type", 2).putExtra("intro", "First grade").putExtra("title", "Intro");
        EditClassIntroActivity edit = Robolectric.buildActivity(EditClassIntroActivity.class, intent).setup().get();

        ((EditText) edit.findViewById(R.id.class_intro)).setText("First grade, room 3");
        tap(edit, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded saved = waitForRequest("Class/setClassNote");
        assertEquals("11", saved.fields.get("cid"));
        assertEquals("First grade, room 3", saved.fields.get("note"));
        String ok = edit.getString(R.string.save_success);
        assertTrue(waitForToast(ok).contains(ok));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void membersAreListedAndFilteredByRole() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Members").putExtra("isMaster", true);
        ManageClassMembersActivity members = Robolectric.buildActivity(ManageClassMembersActivity.class, intent).setup().get();

        List<String> shown = waitForText(members, "Ms Li|老师");
        assertTrue(shown.toString(), shown.contains("Dad of Tom|家长"));
        assertEquals("11", waitForRequest("Class/members").fields.get("cid"));

        tap(members, R.id.sub_title_bar_ll_btn_right);
        tapItem((ListView) members.filterPopup.getContentView().findViewById(R.id.lv_popup), 2);

        shown = waitForText(members, "Dad of Tom|家长");
        assertTrue(shown.toString(), shown.contains("Dad of Tom|家长"));
        assertFalse(shown.toString(), shown.contains("Ms Li|老师"));
    }

    @Test
    public void aMasterRemovesAMemberFromTheList() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Members").putExtra("isMaster", true);
        ManageClassMembersActivity members = Robolectric.buildActivity(ManageClassMembersActivity.class, intent).setup().get();
        waitForText(members, "Dad of Tom|家长");
        ListView rows = (ListView) members.findViewById(R.id.lv_members);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = (android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getText().toString().startsWith("Dad of Tom")) {
                tap(rows.getChildAt(i).findViewById(R.id.fl_shot_off));
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        StubServer.Recorded sent = waitForRequest("Class/remove");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("1001", sent.fields.get("uid"));
        assertEquals("2003", sent.fields.get("rid"));
        String removed = members.getString(R.string.kick_out_bureau_success);
        assertTrue(waitForToast(removed).contains(removed));
        assertFalse(waitForText(members, "Ms Li|老师").contains("Dad of Tom|家长"));
    }

    @Test
    public void timetableShowsTheClassesLessons() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Timetable").putExtra("className", "Class 1");
        ClassTableActivity table = Robolectric.buildActivity(ClassTableActivity.class, intent).setup().get();

        List<String> shown = waitForText(table, "Maths");
        assertTrue(shown.toString(), shown.contains("Maths"));
        assertTrue(shown.toString(), shown.contains("Class 1 上学期"));
        assertEquals("11", waitForRequest("Class/classtable").fields.get("classid"));
    }

    /** Opens the class menu's settings entry and returns the settings screen, loaded. */
    private static EditClassDetailActivity openClassSettings() throws Exception {
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Homework");
        tap(openClassMenu(detail).findViewById(R.id.ll_set_profile));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditClassDetailActivity.class.getName(), started.getComponent().getClassName());
        EditClassDetailActivity settings = Robolectric.buildActivity(EditClassDetailActivity.class, started).setup().get();
        waitForText(settings, "First grade");
        assertEquals("11", waitForRequest("Class/getClassSetting").fields.get("cid"));
        return settings;
    }

    /** Taps this settings row and returns the intent of the screen it starts. */
    private static Intent settingRow(EditClassDetailActivity settings, int row) {
        ListView rows = (ListView) settings.findViewById(R.id.lv_edit);
        tapItem(rows, row);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void theClassMenuOpensSettingsAndRenamesTheClass() throws Exception {
        EditClassDetailActivity settings = openClassSettings();
        Intent started = settingRow(settings, 1);
        assertEquals(3, started.getIntExtra("type", 0));
        EditClassIntroActivity name = Robolectric.buildActivity(EditClassIntroActivity.class, started).setup().get();
        assertEquals("Class 1", ((EditText) name.findViewById(R.id.class_intro)).getText().toString());

        ((EditText) name.findViewById(R.id.class_intro)).setText("Class 1A");
        tap(name, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Class/setClassName");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("Class 1A", sent.fields.get("name"));
        assertTrue(waitUntilFinishing(name));
    }

    /** Taps a choice the code made and numbered itself (no resource id), once it shows with a size. */
    /** Entry year and class type are settings of a formal school's class in the school edition. */
    private static void inAPrimarySchool() {
        AppConstants.enableFlag = false;
        UserSession.getInstance().setSchoolType(ClassManager.PRIMARY_TYPE);
    }

    @Test
    public void settingsChangeTheEntryYear() throws Exception {
        inAPrimarySchool();
        SetClassYearActivity year = Robolectric.buildActivity(SetClassYearActivity.class, settingRow(openClassSettings(), 2)).setup().get();
        List<String> shown = waitForText(year, "2023级");
        assertFalse(shown.toString(), shown.contains("All"));
        waitForRequest("Class/getYeargrade");

        tapItem((ListView) year.findViewById(R.id.lv_list), 1);
        tap(year, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Class/setYeargrade");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("2023", sent.fields.get("year"));
        assertTrue(waitForToast("入学年份保存成功").contains("入学年份保存成功"));
        assertTrue(waitUntilFinishing(year));
    }

    @Test
    public void settingsChangeTheClassType() throws Exception {
        inAPrimarySchool();
        SetClassTypeActivity type = Robolectric.buildActivity(SetClassTypeActivity.class, settingRow(openClassSettings(), 3)).setup().get();
        assertEquals("11", waitForRequest("Class/getClassTypes").fields.get("cid"));
        assertTrue(waitForText(type, "Graduated").contains("Graduated"));

        tap(type.findViewById(R.id.rg_class_type).findViewById(2));
        assertEquals("已从学校毕业的班级。", ((android.widget.TextView) type.findViewById(R.id.tv_type_info)).getText().toString());
        tap(type, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Class/setClassType");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("2", sent.fields.get("key"));
        assertTrue(waitUntilFinishing(type));
    }

    @Test
    public void settingsChangeWhoMayJoin() throws Exception {
        Intent started = settingRow(openClassSettings(), 4);
        assertEquals(1, started.getIntExtra("joinPerm", -1));
        ChooseClassJoinPermActivity perm = Robolectric.buildActivity(ChooseClassJoinPermActivity.class, started).setup().get();

        tap(perm, R.id.ll_private);
        assertEquals(android.view.View.VISIBLE, perm.findViewById(R.id.iv_private).getVisibility());
        tap(perm, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Class/setClassJoinPerm");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("2", sent.fields.get("perm"));
        String ok = perm.getString(R.string.save_success);
        assertTrue(waitForToast(ok).contains(ok));
        assertTrue(waitUntilFinishing(perm));
    }

    @Test
    public void settingsThatFailedToLoadCloseFromTheTitleBarBack() throws Exception {
        StubServer.stop();
        startServerAsTeacher("classes/refused");
        EditClassDetailActivity settings = Robolectric.buildActivity(EditClassDetailActivity.class, new Intent().putExtra("cid", 11L)).setup().get();
        waitForRequest("Class/getClassSetting");
        assertTrue(waitUntil(() -> settings.loadingLayout.getVisibility() == View.GONE));

        tap(settings, R.id.sub_title_bar_ll_left);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aClassAdminAppointsAnAdminAndSiftsTheTeachersWhoHaveNotJoined() throws Exception {
        com.belsatra.weixiao15748.model.dao.UserSession.getInstance().setUserType(9);
        ClassMasterActivity masters = Robolectric.buildActivity(ClassMasterActivity.class, new Intent().putExtra("cid", 11L)).setup().get();
        List<String> shown = waitForText(masters, "Ms Li");
        assertFalse(shown.toString(), shown.contains("Mr Wang"));
        assertEquals("11", waitForRequest("School/teachers").fields.get("cid"));

        ListView rows = (ListView) masters.findViewById(R.id.lv_members);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = (android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name);
            if ("Ms Li".equals(name.getText().toString())) {
                tap(rows.getChildAt(i).findViewById(R.id.btn_add_master));
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        StubServer.Recorded sent = waitForRequest("School/classAdmin");
        assertEquals("1", sent.fields.get("type"));
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("2002", sent.fields.get("oUid"));
        assertTrue(waitForToast("Admin set").contains("Admin set"));
        assertTrue(waitForText(masters, "管理员").contains("管理员"));

        tap(masters, R.id.sub_title_bar_ll_btn_right);
        Intent sift = shadowOf(masters).getNextStartedActivity();
        assertEquals(SiftClassMasterActivity.class.getName(), sift.getComponent().getClassName());
        SiftClassMasterActivity roles = Robolectric.buildActivity(SiftClassMasterActivity.class, sift).setup().get();
        tap(roles, R.id.ll_other_teacher);
        assertTrue(roles.isFinishing());
        shadowOf(masters).receiveResult(sift, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());

        shown = waitForText(masters, "Mr Wang");
        assertTrue(shown.toString(), shown.contains("Mr Wang"));
        assertFalse(shown.toString(), shown.contains("Ms Li"));
    }

    @Test
    public void aParentPicksTheStudentWithTheSameNameAndBindsItsId() throws Exception {
        StudentJoinClassActivity bind = Robolectric.buildActivity(StudentJoinClassActivity.class, new Intent().putExtra("cid", 11L)).setup().get();
        tap(bind, R.id.tv_mine);
        ((EditText) bind.findViewById(R.id.et_name)).setText("Tom");
        tap(bind, R.id.ll_parenthood);
        Intent pick = shadowOf(bind).getNextStartedActivity();
        ChooseParenthoodActivity chooser = Robolectric.buildActivity(ChooseParenthoodActivity.class, pick).setup().get();
        waitForText(chooser, "Father");
        tapItem((ListView) chooser.findViewById(R.id.lv_choose), 0);
        shadowOf(bind).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // From here the name check answers with one student of that name.
        StubServer.stop();
        CircleScreens.startServerAsTeacher("classes/samename");

        tap(bind, R.id.btn_join);
        waitForRequest("StudentIdBind/checkName");
        assertTrue(waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null));
        Intent sameName = shadowOf(bind).getNextStartedActivity();
        assertEquals(com.belsatra.weixiao15748.view.activity.login.LoginChildrenSameNameActivity.class.getName(), sameName.getComponent().getClassName());
        Activity children = Robolectric.buildActivity(com.belsatra.weixiao15748.view.activity.login.LoginChildrenSameNameActivity.class, sameName).setup().get();
        List<String> shown = waitForText(children, "学生ID: S1024");
        assertTrue(shown.toString(), shown.contains("Dad of Tom"));

        ListView rows = (ListView) children.findViewById(R.id.lv_children_message);
        tap(rows.getChildAt(0).findViewById(R.id.btn_binding));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertTrue(children.isFinishing());
        shadowOf(bind).receiveResult(sameName, shadowOf(children).getResultCode(), shadowOf(children).getResultIntent());

        StubServer.Recorded bound = waitForRequest("StudentIdBind/parent");
        assertEquals("S1024", bound.fields.get("number"));
        assertEquals("Tom", bound.fields.get("name"));
        assertEquals("11", bound.fields.get("cid"));
        assertTrue(waitUntilFinishing(bind));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void aParentTapsTheSpaceTipAndGetsTheClassSpaceEntry() throws Exception {
        // This class data over the school edition's backend; a parent sees the class in the 班级 tab.
        startServerAsTeacher("classes", new File("stubs/server/data-school"));
        AppConstants.enableFlag = false;
        UserSession.getInstance().setUserType(6);
        UserSession.getInstance().setChecked(1);
        AccountJobsTest.clearTabs();
        mainScreen = Robolectric.buildActivity(MainTabActivity.class).setup();
        AccountJobsTest.openTab(mainScreen.get(), R.id.ll_chats);
        waitForText(mainScreen.get(), "Homework");
        tap(ClassListFragment.getInstance().getView().findViewById(R.id.rl_space_tips));
        Intent entry = shadowOf(mainScreen.get()).getNextStartedActivity();
        assertEquals(StudentJoinClassActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(11L, entry.getLongExtra("cid", 0));
        assertTrue(entry.getBooleanExtra("from", false));
    }
}
