package com.belsatra.weixiao15748.view.activity.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.classes.MyClassDetailActivity;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Check-in jobs J41, J42 against the server stand-in with the data in src/test/resources/checkin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CheckInJobsTest extends ApprovalScreens {

    public CheckInJobsTest() {
        super("checkin");
    }

    /** The intent the Explore module builds for class 11 (tab 1 = the teachers' records). */
    static Intent fromExplore(int authority, int card) {
        CheckInStatusEntity status = new CheckInStatusEntity();
        status.school = 1;
        status.authority = authority;
        status.card = card;
        return new Intent().putExtra("title", "考勤").putExtra("status", status).putExtra("tab", 1).putExtra("cid", 11L);
    }

    /** Signs in as the parent of student 3001 and opens the management screen from the bound calendar. */
    static CheckInStudentManageActivity openParentManagement() throws Exception {
        UserSession.getInstance().setUserType(6);
        UserSession.getInstance().setStudentName("Li Xiaoming");
        UserSession.getInstance().setStudentNumberId(3001);
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(0, 1)).setup().get();
        tap(activity, R.id.sub_title_bar_ll_btn_right);
        return Robolectric.buildActivity(CheckInStudentManageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aParentsCheckInEntryInTheMessageTabOpensTheCalendar() throws Exception {
        UserSession.getInstance().setUserType(6);
        UserSession.getInstance().setStudentNumberId(3001);
        // A started app asks for its modules (the splash screen does); an earlier test's modules of
        // this user are still in memory here, so ask this stand-in, and let the message tab hear it.
        ModuleManager.getInstance().refreshModules(true);
        ActivityController<BureauMainTabActivity> main = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        waitForText(main.get(), "Card check-ins of my child");
        tapItem((ListView) main.get().findViewById(R.id.lv_module), 0);
        ActivityController<CheckInActivity> opened = Robolectric.buildActivity(CheckInActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        CheckInActivity checkIn = opened.get();

        assertEquals("3001", waitForRequest("Checkin/studentRecords").fields.get("student"));
        waitForText(checkIn, "本月已考勤");
        assertEquals("我的考勤", ((TextView) checkIn.findViewById(R.id.sub_title_bar_tv_title)).getText().toString());
        assertShown(checkIn.findViewById(R.id.pager));
        assertTrue(!checkIn.findViewById(R.id.rl_tips).isShown());
        // Closed as the user leaves them: their receivers would hear the next test's broadcasts.
        opened.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void bindingACardShowsMyCalendar() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(0, 0)).setup().get();
        type(activity, R.id.et_card, "0123456789");
        tap(activity, R.id.btn_bind);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        StubServer.Recorded bind = waitForRequest("Checkin/bindCard2Number");
        assertEquals("0123456789", bind.fields.get("card"));
        assertEquals("11", bind.fields.get("cid"));

        StubServer.Recorded records = waitForRequest("Checkin/teacherRecords");
        assertEquals("11", records.fields.get("cid"));
        assertEquals("1001", records.fields.get("teacher"));
        List<String> shown = waitForText(activity, "本月迟到/早退3天");
        assertTrue(shown.toString(), shown.contains("本月迟到/早退3天"));
    }

    @Test
    public void aCardNumberOfTheWrongLengthIsRefused() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(0, 0)).setup().get();
        type(activity, R.id.et_card, "12345");
        tap(activity, R.id.btn_bind);

        assertTrue(shownToast().toString(), shownToast().contains("请您输入正确的十位卡号"));
        assertTrue(!sent("Checkin/bindCard2Number"));
    }

    @Test
    public void adminOpensATeachersCalendarFromTheOverview() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(1, 1)).setup().get();
        tap(activity, R.id.ll_check_in_list);
        CheckInTeachersListActivity teachers = Robolectric.buildActivity(CheckInTeachersListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(teachers, "Wang Fang");
        assertTrue(shown.toString(), shown.contains("Wang Fang"));
        assertEquals("11", waitForRequest("Checkin/teachers").fields.get("cid"));

        ListView list = (ListView) teachers.findViewById(R.id.list_view);
        tapItem(list, 1);
        CheckInTeacherRecordCalendarActivity calendar = Robolectric.buildActivity(CheckInTeacherRecordCalendarActivity.class, shadowOf(teachers).getNextStartedActivity()).setup().get();

        StubServer.Recorded records = waitForRequest("Checkin/teacherRecords");
        assertEquals("11", records.fields.get("cid"));
        assertEquals("2002", records.fields.get("teacher"));
        shown = waitForText(calendar, "Wang Fang的考勤记录");
        assertTrue(shown.toString(), shown.contains("Wang Fang的考勤记录"));
    }

    @Test
    public void aTeacherOpensTheStudentsFromTheClassAndFindsOneBySearch() throws Exception {
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, new Intent().putExtra("cid", 11L).putExtra("className", "Class 1")).setup().get();
        waitForText(detail, "Check-in");
        ListView modules = (ListView) detail.findViewById(R.id.list_view);
        int row = modules.getHeaderViewsCount();
        tapItem(modules, row);
        CheckInTeachersListActivity students = Robolectric.buildActivity(CheckInTeachersListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(students, "Chen Hua");
        assertTrue(shown.toString(), shown.contains("Li Xiaoming"));
        assertEquals("11", waitForRequest("Checkin/students").fields.get("cid"));

        tap(students, R.id.ll_search);
        CheckInSearchContactsActivity search = Robolectric.buildActivity(CheckInSearchContactsActivity.class, shadowOf(students).getNextStartedActivity()).setup().get();
        type(search, R.id.edit_text, "Xiao");
        shown = waitForText(search, "Li Xiaoming");
        assertTrue(shown.toString(), shown.contains("Li Xiaoming") && !shown.contains("Chen Hua"));
        ListView found = (ListView) search.findViewById(R.id.list_view);
        tapItem(found, 0);
        CheckInTeacherRecordCalendarActivity calendar = Robolectric.buildActivity(CheckInTeacherRecordCalendarActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();

        StubServer.Recorded records = waitForRequest("Checkin/studentRecords");
        assertEquals("11", records.fields.get("cid"));
        assertEquals("3001", records.fields.get("student"));
        shown = waitForText(calendar, "Li Xiaoming的考勤记录");
        assertTrue(shown.toString(), shown.contains("Li Xiaoming的考勤记录"));
    }

    @Test
    public void aNoteIsAddedToTodaysRecordAndDeletedAgain() throws Exception {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 8);
        at.set(Calendar.MINUTE, 5);
        long dateline = at.getTimeInMillis() / 1000;
        serveWith("checkin", "Checkin/teacherRecords", "{\"result\":true,\"message\":{\"records\":[{\"date\":\"" + DateUtils.formatIsoDate(at.getTimeInMillis())
                + "\",\"status\":1,\"list\":[{\"id\":71,\"flag\":0,\"status\":1,\"dateline\":" + dateline + "}]}],\"count\":1}}");
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(0, 1)).setup().get();
        String time = DateUtils.formatDateTimeMinute(dateline * 1000L);
        waitForText(activity, time);
        View root = activity.getWindow().getDecorView();
        tap(inRow(root, time, R.id.tv_add_note));
        CheckInAddNoteActivity note = Robolectric.buildActivity(CheckInAddNoteActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        tap(note, R.id.sub_title_bar_ll_btn_right);
        assertTrue(shownToast().toString(), shownToast().contains("请填写备注内容"));
        type(note, R.id.et_add_note, "forgot my card");
        tap(note, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded added = waitForRequest("Checkin/addNote");
        assertEquals("71", added.fields.get("id"));
        assertEquals("forgot my card", added.fields.get("note"));
        List<String> shown = waitForText(activity, "forgot my card");
        assertTrue(shown.toString(), shown.contains("forgot my card"));
        assertEquals(View.GONE, inRow(root, time, R.id.tv_add_note).getVisibility());

        tap(inRow(root, time, R.id.ll_note));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("71", waitForRequest("Checkin/delNote").fields.get("id"));
        for (int round = 0; round < 50 && inRow(root, time, R.id.tv_add_note).getVisibility() != View.VISIBLE; round++) {
            waitForText(activity, time);
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, inRow(root, time, R.id.tv_add_note).getVisibility());
    }

    @Test
    public void parentSeesTheCardTurnsNotificationsOffAndChangesTheCard() throws Exception {
        CheckInStudentManageActivity manage = openParentManagement();
        List<String> shown = waitForText(manage, "0123456789");
        assertTrue(shown.toString(), shown.contains("当前子女: Li Xiaoming"));
        assertEquals("11", waitForRequest("Checkin/card").fields.get("cid"));

        ImageView icon = (ImageView) manage.findViewById(R.id.iv_push_notification);
        assertEquals(R.drawable.icon_can_reply, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(icon);
        StubServer.Recorded toggled = waitForRequest("Checkin/notificationConfig");
        assertEquals("3001", toggled.fields.get("number"));
        assertEquals("1", toggled.fields.get("config"));
        for (int round = 0; round < 50 && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.icon_cannot_reply; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(R.drawable.icon_cannot_reply, shadowOf(icon.getDrawable()).getCreatedFromResId());

        tap(manage, R.id.ll_change_card_number);
        Intent changeIntent = shadowOf(manage).getNextStartedActivity();
        CheckInStudentChangeActivity change = Robolectric.buildActivity(CheckInStudentChangeActivity.class, changeIntent).setup().get();
        type(change, R.id.et_card, "9876543210");
        tap(change, R.id.btn_bind);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        StubServer.Recorded changed = waitForRequest("Checkin/changeCard");
        assertEquals("0123456789", changed.fields.get("oldCard"));
        assertEquals("9876543210", changed.fields.get("newCard"));
        assertTrue(waitUntilFinishing(change));
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void adminChangesTheirOwnCardFromMyRecords() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(1, 1)).setup().get();
        tap(activity, R.id.ll_my_check_in);
        CheckInTeacherRecordCalendarActivity mine = Robolectric.buildActivity(CheckInTeacherRecordCalendarActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        tap(mine, R.id.sub_title_bar_ll_btn_right);
        CheckInTeacherManageActivity manage = Robolectric.buildActivity(CheckInTeacherManageActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitForRequest("Checkin/card");
        EditText card = (EditText) manage.findViewById(R.id.edit_input_card_number);
        waitForText(manage, "0123456789");
        assertEquals("0123456789", card.getText().toString());

        card.setText("1357");
        tap(manage, R.id.sub_title_bar_ll_btn_right);
        assertTrue(shownToast().toString(), shownToast().contains("请输入正确的10位卡号"));
        card.setText("2468013579");
        tap(manage, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        StubServer.Recorded changed = waitForRequest("Checkin/changeCard");
        assertEquals("0123456789", changed.fields.get("oldCard"));
        assertEquals("2468013579", changed.fields.get("newCard"));
        assertTrue(waitUntilFinishing(manage));
    }

    @Test
    public void aFailedCardReplyShowsTheErrorTip() throws Exception {
        serveWith("checkin", "Checkin/card", null);
        CheckInStudentManageActivity manage = openParentManagement();
        waitForRequest("Checkin/card");
        List<String> shown = waitForText(manage, "网络或服务器异常，请稍后重试");
        assertTrue(shown.toString(), shown.contains("网络或服务器异常，请稍后重试"));
    }
}
