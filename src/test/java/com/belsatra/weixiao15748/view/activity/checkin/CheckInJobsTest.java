package com.belsatra.weixiao15748.view.activity.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void bindingACardShowsMyCalendar() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(0, 0)).setup().get();
        ((EditText) activity.findViewById(R.id.et_card)).setText("0123456789");
        activity.findViewById(R.id.btn_bind).performClick();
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
        ((EditText) activity.findViewById(R.id.et_card)).setText("12345");
        activity.findViewById(R.id.btn_bind).performClick();

        assertTrue(shownToast().toString(), shownToast().contains("请您输入正确的十位卡号"));
        assertTrue(!sent("Checkin/bindCard2Number"));
    }

    @Test
    public void adminOpensATeachersCalendarFromTheOverview() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, fromExplore(1, 1)).setup().get();
        activity.findViewById(R.id.ll_check_in_list).performClick();
        CheckInTeachersListActivity teachers = Robolectric.buildActivity(CheckInTeachersListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(teachers, "Wang Fang");
        assertTrue(shown.toString(), shown.contains("Wang Fang"));
        assertEquals("11", waitForRequest("Checkin/teachers").fields.get("cid"));

        ListView list = (ListView) teachers.findViewById(R.id.list_view);
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        CheckInTeacherRecordCalendarActivity calendar = Robolectric.buildActivity(CheckInTeacherRecordCalendarActivity.class, shadowOf(teachers).getNextStartedActivity()).setup().get();

        StubServer.Recorded records = waitForRequest("Checkin/teacherRecords");
        assertEquals("11", records.fields.get("cid"));
        assertEquals("2002", records.fields.get("teacher"));
        shown = waitForText(calendar, "Wang Fang的考勤记录");
        assertTrue(shown.toString(), shown.contains("Wang Fang的考勤记录"));
    }
}
