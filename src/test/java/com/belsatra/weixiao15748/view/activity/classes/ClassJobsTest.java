package com.belsatra.weixiao15748.view.activity.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Class jobs J18-J23 against the data in src/test/resources/classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ClassJobsTest extends CircleScreens {

    public ClassJobsTest() {
        super("classes");
    }

    private static void clickRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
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
        clickRow(modules, modules.getHeaderViewsCount());
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeworkListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(11L, started.getLongExtra("cid", 0));
        assertEquals("Homework", started.getStringExtra("title"));
    }

    @Test
    public void quittingFromTheClassMenuSendsQuitAndClosesTheClass() throws Exception {
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Homework");
        // The class screen's own title bar (not the base screen's) holds the menu button.
        android.view.View bar = detail.findViewById(R.id.list_view);
        while (bar.findViewById(R.id.sub_title_bar_ll_right) == null) {
            bar = (android.view.View) bar.getParent();
        }
        bar.findViewById(R.id.sub_title_bar_ll_right).performClick();
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_quite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("11", waitForRequest("Class/quit").fields.get("cid"));
        assertTrue(waitUntilFinishing(detail));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The app ships with the bureau flag on (AppConstants.enableFlag), so classes are worded as departments.
        assertTrue(waitForToast("您已退出部门").contains("您已退出部门"));
    }

    /** Taps the join button in the row of this class and confirms the dialog it opens. */
    private static void joinFromList(ListView rows, String className) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = (android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && className.equals(name.getText().toString())) {
                assertTrue(rows.getChildAt(i).findViewById(R.id.btn_join_tip).performClick());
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
        join.findViewById(R.id.btn_join).performClick();

        StubServer.Recorded request = waitForRequest("Class/join");
        assertEquals("12", request.fields.get("cid"));
        assertEquals("I am Tom's dad", request.fields.get("reason"));
        assertTrue(waitForToast("Application sent").contains("Application sent"));
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertEquals(12L, shadowOf(join).getResultIntent().getLongExtra("cid", 0));
    }

    @Test
    public void joiningWithoutANoteSendsNothing() throws Exception {
        JoinClassActivity join = Robolectric.buildActivity(JoinClassActivity.class, new Intent().putExtra("cid", 12L)).setup().get();

        join.findViewById(R.id.btn_join).performClick();

        String tip = join.getString(R.string.tip_please_set_join);
        assertTrue(waitForToast(tip).contains(tip));
        assertNull(request("Class/join"));
        assertFalse(join.isFinishing());
    }

    @Test
    public void parentBindsAStudentByNameAndRelationship() throws Exception {
        StudentJoinClassActivity bind = Robolectric.buildActivity(StudentJoinClassActivity.class, new Intent().putExtra("cid", 11L)).setup().get();
        bind.findViewById(R.id.tv_mine).performClick();
        ((EditText) bind.findViewById(R.id.et_name)).setText("Tom");

        bind.findViewById(R.id.ll_parenthood).performClick();
        Intent pick = shadowOf(bind).getNextStartedActivity();
        ChooseParenthoodActivity chooser = Robolectric.buildActivity(ChooseParenthoodActivity.class, pick).setup().get();
        assertTrue(waitForText(chooser, "Father").contains("Father"));
        clickRow((ListView) chooser.findViewById(R.id.lv_choose), 0);
        shadowOf(bind).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertTrue(waitForText(bind, "Father").contains("Father"));

        bind.findViewById(R.id.btn_join).performClick();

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
        edit.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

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

        members.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
        clickRow((ListView) members.filterPopup.getContentView().findViewById(R.id.lv_popup), 2);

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
                assertTrue(rows.getChildAt(i).findViewById(R.id.fl_shot_off).performClick());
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
}
