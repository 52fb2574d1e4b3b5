package com.belsatra.weixiao15748.view.activity.eduin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LocationHelper;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.me.EditEduinInspectorTextActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Education inspector jobs J75-J78 against the server stand-in with the data in src/test/resources/eduin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class EduinJobsTest extends CircleScreens {

    public EduinJobsTest() {
        super("eduin");
    }

    /** Back to the shipped (bureau) edition. */
    @After
    public void shippedEdition() {
        AppConstants.enableFlag = true;
    }

    @Test
    public void inspectorDirectoryListsTheSchoolsInspectorsAndOpensOnesSchool() throws Exception {
        EduinPersonnelListActivity list = Robolectric.buildActivity(EduinPersonnelListActivity.class,
                new Intent().putExtra("title", "督学").putExtra("type", 1)).setup().get();
        List<String> shown = waitForText(list, "Wang Jun");
        assertTrue(shown.toString(), shown.contains("Chen Li"));
        assertEquals(AppConstants.serverAppId, waitForRequest("InspectorUser/userListGroupBySchool").fields.get("sid"));

        int wang = 0;
        while (!"Wang Jun".equals(list.contacts.get(wang).getName())) {
            wang++;
        }
        ListView rows = (ListView) list.findViewById(R.id.eduin_list);
        tapItem(rows, wang + rows.getHeaderViewsCount());
        EduinChooseSchoolActivity schools = Robolectric.buildActivity(EduinChooseSchoolActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shown = waitForText(schools, "No.3 School");
        assertTrue(shown.toString(), shown.contains("No.3 School"));
        tapItem((ListView) schools.findViewById(R.id.lv_choose_school), 0);
        Intent home = shadowOf(schools).getNextStartedActivity();
        assertEquals(EduinActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(4004L, home.getLongExtra("uid", 0));
        assertEquals("81", home.getStringExtra("school_id"));
    }

    /** Runs the looper until the view shows the text, or 10 s pass; returns what it shows. */
    private static String waitForLabel(Activity activity, int id, String text) throws Exception {
        String label = null;
        for (int round = 0; round < 100 && !text.equals(label); round++) {
            waitForText(activity, "");
            Thread.sleep(50);
            label = ((TextView) activity.findViewById(id)).getText().toString();
        }
        return label;
    }

    /** Taps the row and picks the first option of the list dialog it opens. */
    private static void pickFirst(Activity form, int rowId) {
        tap(form, rowId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /** Taps the first cell of the form's photo grid, picks from the album and hands back one 4-byte PNG. */
    private static void addPhoto(Activity form) throws Exception {
        tap(((ViewGroup) ((ViewGroup) form.findViewById(R.id.ll_choose_photos_parent)).getChildAt(0)).getChildAt(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(form).getNextStartedActivity();
        File photo = File.createTempFile("record", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<AlbumItem> picked = new ArrayList<AlbumItem>();
        picked.add(new AlbumItem("1", photo.getPath(), new java.util.Date(), 0));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("list", picked));
    }

    /** As a school admin, opens the record list from this row of the inspector home; returns the intent its + button starts. */
    private static Intent sendScreenFromHome(int menuRowId) {
        UserSession.getInstance().setUserType(2);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, menuRowId);
        EduinRecordActivity records = Robolectric.buildActivity(EduinRecordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(records, R.id.sub_title_bar_ll_right);
        return shadowOf(records).getNextStartedActivity();
    }

    @Test
    public void schoolAdminPublishesAPatrolRecordFromTheInspectorHome() throws Exception {
        UserSession.getInstance().setUserType(2);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, R.id.ll_patrol_record);
        EduinRecordActivity records = Robolectric.buildActivity(EduinRecordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitForRequest("Inspector/classPatrolList");
        tap(records, R.id.sub_title_bar_ll_right);
        Intent sendIntent = shadowOf(records).getNextStartedActivity();
        EduinCheckLessonSendActivity send = Robolectric.buildActivity(EduinCheckLessonSendActivity.class, sendIntent).setup().get();

        ((EditText) send.findViewById(R.id.et_class_name)).setText("Class 3");
        ((EditText) send.findViewById(R.id.et_student_count)).setText("40");
        ((EditText) send.findViewById(R.id.et_teacher_name)).setText("Zhang Wei");
        ((EditText) send.findViewById(R.id.et_subject)).setText("Math");
        ((EditText) send.findViewById(R.id.et_lesson_number)).setText("2");
        pickFirst(send, R.id.tv_order);
        pickFirst(send, R.id.tv_atmosphere);
        pickFirst(send, R.id.tv_technology);
        ((EditText) send.findViewById(R.id.et_comment)).setText("Good lesson overall");
        addPhoto(send);
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Inspector/addClassPatrol2");
        assertEquals("Class 3", sent.fields.get("class_name"));
        assertEquals("Zhang Wei", sent.fields.get("class_teacher"));
        assertEquals("Math", sent.fields.get("course_name"));
        assertEquals("40", sent.fields.get("student_number"));
        assertEquals("全体注意力集中", sent.fields.get("room_order"));
        assertEquals("Good lesson overall", sent.fields.get("room_situation"));
        assertTrue(sent.files.toString(), sent.files.get("png0") > 0);
        assertTrue(waitUntilFinishing(send));
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
    }

    @Test
    public void patrolRecordOpensIsLikedCommentedAndDeleted() throws Exception {
        // Inspection records take comments in the school edition only.
        AppConstants.enableFlag = false;
        UserSession.getInstance().setUserType(2);
        UserSession.getInstance().setChecked(1);
        EduinRecordActivity records = Robolectric.buildActivity(EduinRecordActivity.class,
                new Intent().putExtra("role", 1).putExtra("title", "巡课记录")).setup().get();
        List<String> shown = waitForText(records, "主讲教师: Zhang Wei");
        assertTrue(shown.toString(), shown.contains("主讲教师: Zhang Wei"));
        ListView rows = (ListView) records.findViewById(R.id.lv_record);
        tapItem(rows, 1);
        EduinClassDetailActivity detail = Robolectric.buildActivity(EduinClassDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("701", waitForRequest("Inspector/classPatrolView").fields.get("pid"));
        shown = waitForText(detail, "Good lesson overall");
        assertTrue(shown.toString(), shown.contains("学生数:40"));

        tap(detail, R.id.ll_love);
        assertEquals("701", waitForRequest("Inspector/loveClassPatrolHistory").fields.get("tid"));
        assertEquals("3", waitForLabel(detail, R.id.tv_love, "3"));
        ((EditText) detail.findViewById(R.id.et_reply)).setText("Agreed");
        tap(detail, R.id.btn_send);
        StubServer.Recorded comment = waitForRequest("Inspector/addClassPatrolComment");
        assertEquals("701", comment.fields.get("tid"));
        assertEquals("Agreed", comment.fields.get("message"));
        shown = waitForText(detail, "Li Lei:Agreed");
        assertTrue(shown.toString(), shown.contains("Li Lei:Agreed") && shown.contains("Wang Fang:Well observed"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_reply)).getText().toString());

        longPressItem(rows, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("701", waitForRequest("Inspector/delClassPatrol").fields.get("tid"));
        assertEquals("[删除成功]", waitForToast("删除成功").toString());
        assertTrue(records.recordList.isEmpty());
    }

    @Test
    public void aFirstCommentOnAnUncommentedPatrolRecordIsListed() throws Exception {
        AppConstants.enableFlag = false;
        UserSession.getInstance().setUserType(2);
        UserSession.getInstance().setChecked(1);
        StubServer.stop();
        startServerAsTeacher("eduin/uncommented", new java.io.File("src/test/resources/eduin"));
        EduinClassDetailActivity detail = Robolectric.buildActivity(EduinClassDetailActivity.class,
                new Intent().putExtra("pid", 701L)).setup().get();
        waitForText(detail, "Good lesson overall");
        ((EditText) detail.findViewById(R.id.et_reply)).setText("Agreed");
        tap(detail, R.id.btn_send);

        waitForRequest("Inspector/addClassPatrolComment");
        List<String> shown = waitForText(detail, "Li Lei:Agreed");
        assertTrue(shown.toString(), shown.contains("Li Lei:Agreed"));
    }

    @Test
    public void inspectorAnswersAnOpenQuestionFromTheHomeMenu() throws Exception {
        UserSession.getInstance().setUserType(2);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, R.id.sub_title_bar_ll_right);
        tap(home.popupWindow.getContentView().findViewById(R.id.ll_answer_questions));
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        EduInspectorAnswerListActivity list = Robolectric.buildActivity(EduInspectorAnswerListActivity.class, listIntent).setup().get();
        List<String> shown = waitForText(list, "When is the next school visit?");
        assertTrue(shown.toString(), shown.contains("未回答"));
        assertEquals("1001", waitForRequest("SchoolInspector/unansweredQuestions").fields.get("uid"));

        ListView rows = (ListView) list.findViewById(R.id.lv_eduin);
        tapItem(rows, 1);
        EduinQuestionAnswerActivity answer = Robolectric.buildActivity(EduinQuestionAnswerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(answer, "When is the next school visit?").contains("When is the next school visit?"));
        ((EditText) answer.findViewById(R.id.et_reply)).setText("Next Monday");
        tap(answer, R.id.btn_send);

        StubServer.Recorded sent = waitForRequest("SchoolInspector/answer");
        assertEquals("31", sent.fields.get("rid"));
        assertEquals("3003", sent.fields.get("aid"));
        assertEquals("Next Monday", sent.fields.get("message"));
        assertTrue(waitUntilFinishing(answer));
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        assertEquals("[回答成功]", latestToastTexts().toString());
    }

    @Test
    public void noticeIsPublishedAndOpensFromTheListWithItsText() throws Exception {
        UserSession.getInstance().setUserType(2);
        UserSession.getInstance().setChecked(1);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, R.id.ll_notification_message);
        EduinNotificationMessageActivity notices = Robolectric.buildActivity(EduinNotificationMessageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(notices, "Spring inspection plan");
        assertTrue(shown.toString(), shown.contains("Visits start in March"));
        waitForRequest("InspectorMessage/messageList");

        tap(notices, R.id.sub_title_bar_ll_right);
        EduinMessageEditActivity edit = Robolectric.buildActivity(EduinMessageEditActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_title)).setText("Autumn plan");
        ((EditText) edit.findViewById(R.id.et_thread)).setText("Visits start in September");
        tap(edit, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("InspectorMessage/addMessage");
        assertEquals("Autumn plan", sent.fields.get("title"));
        assertEquals("Visits start in September", sent.fields.get("content"));
        assertTrue(waitUntilFinishing(edit));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        ListView rows = (ListView) notices.findViewById(R.id.lv_notification_message);
        tapItem(rows, 1);
        EduinNewsDetailActivity detail = Robolectric.buildActivity(EduinNewsDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        assertEquals("91", waitForRequest("InspectorMessage/messageView").fields.get("fid"));
        shown = waitForText(detail, "发布者:Wang Jun");
        assertTrue(shown.toString(), shown.contains("Spring inspection plan"));
    }

    @Test
    public void inspectorEditsTheJobOnTheProfile() throws Exception {
        UserSession.getInstance().setUserType(2);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, R.id.sub_title_bar_ll_right);
        tap(home.popupWindow.getContentView().findViewById(R.id.ll_set_profile));
        EduInspectorEditActivity profile = Robolectric.buildActivity(EduInspectorEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(profile, "Principal");
        assertTrue(shown.toString(), shown.contains("li@school.test"));
        assertEquals("1001", waitForRequest("Eduinspector/profile").fields.get("uid"));

        tapItem((ListView) profile.findViewById(R.id.lv_contact_info), 4);
        Intent editIntent = shadowOf(profile).getNextStartedActivity();
        EditEduinInspectorTextActivity edit = Robolectric.buildActivity(EditEduinInspectorTextActivity.class, editIntent).setup().get();
        assertEquals("Principal", ((EditText) edit.findViewById(R.id.et_single)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_single)).setText("Head teacher");
        tap(edit, R.id.sub_title_bar_ll_btn_right);

        assertEquals("Head teacher", waitForRequest("SchoolInspector/updateProfile").fields.get("job"));
        assertTrue(waitUntilFinishing(edit));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void teacherAsksTheShownInspectorAQuestion() throws Exception {
        UserSession.getInstance().setChecked(1);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        List<String> shown = waitForText(home, "姓名：Wang Jun");
        assertTrue(shown.toString(), shown.contains("单位：District office"));
        tap(home, R.id.ll_req_question);
        EduinCommitActivity ask = Robolectric.buildActivity(EduinCommitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) ask.findViewById(R.id.et_reply_txt)).setText("When is the next school visit?");
        tap(ask, R.id.btn_req_question);

        StubServer.Recorded sent = waitForRequest("Eduinspector/interraction");
        assertEquals("4004", sent.fields.get("aid"));
        assertEquals("When is the next school visit?", sent.fields.get("message"));
        assertTrue(waitUntilFinishing(ask));
    }

    @Test
    public void aQuestionThatCannotBeSentStaysTyped() throws Exception {
        EduinCommitActivity ask = Robolectric.buildActivity(EduinCommitActivity.class, new Intent()).setup().get();
        ((EditText) ask.findViewById(R.id.et_reply_txt)).setText("When is the next school visit?");
        StubServer.stop();
        tap(ask, R.id.btn_req_question);

        assertEquals("[网络或服务器异常，请稍后重试]", waitForToast("网络或服务器异常，请稍后重试").toString());
        assertEquals("When is the next school visit?", ((EditText) ask.findViewById(R.id.et_reply_txt)).getText().toString());
    }

    @Test
    public void schoolAdminPublishesAListenedLesson() throws Exception {
        EduinListenLessonSendActivity send = Robolectric.buildActivity(EduinListenLessonSendActivity.class, sendScreenFromHome(R.id.ll_lecture_record)).setup().get();
        ((EditText) send.findViewById(R.id.et_class_name)).setText("Class 3");
        ((EditText) send.findViewById(R.id.et_teacher_name)).setText("Zhang Wei");
        ((EditText) send.findViewById(R.id.et_student_count)).setText("40");
        ((EditText) send.findViewById(R.id.et_subject)).setText("Math");
        ((EditText) send.findViewById(R.id.et_lesson_number)).setText("2");
        pickFirst(send, R.id.tv_effect);
        ((EditText) send.findViewById(R.id.et_attendance)).setText("Math group");
        ((EditText) send.findViewById(R.id.et_plan)).setText("Fractions with cards");
        ((EditText) send.findViewById(R.id.et_situation)).setText("Pupils worked in pairs");
        addPhoto(send);
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Inspector/addClassVisit2");
        assertEquals("Class 3", sent.fields.get("class_name"));
        assertEquals("Zhang Wei", sent.fields.get("class_teacher"));
        assertEquals("2", sent.fields.get("course_number"));
        assertEquals("优", sent.fields.get("teaching_effect"));
        assertEquals("Math group", sent.fields.get("room_participant"));
        assertEquals("Fractions with cards", sent.fields.get("course_note"));
        assertEquals("Pupils worked in pairs", sent.fields.get("room_situation"));
        assertTrue(sent.files.toString(), sent.files.get("png0") > 0);
        assertTrue(waitUntilFinishing(send));
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
    }

    @Test
    public void schoolAdminPublishesASupervisionRecord() throws Exception {
        EduinSuperviseSendActivity send = Robolectric.buildActivity(EduinSuperviseSendActivity.class, sendScreenFromHome(R.id.ll_supervisory_record)).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Spring visit");
        ((EditText) send.findViewById(R.id.et_name)).setText("Wang Jun");
        ((EditText) send.findViewById(R.id.et_content)).setText("Lessons and canteen");
        ((EditText) send.findViewById(R.id.et_process)).setText("Talks, then a tour");
        ((EditText) send.findViewById(R.id.et_work)).setText("New library");
        ((EditText) send.findViewById(R.id.et_suggest)).setText("More reading time");
        addPhoto(send);
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Inspector/addSupervise");
        assertEquals("Spring visit", sent.fields.get("title"));
        assertEquals("Wang Jun", sent.fields.get("name"));
        assertEquals("Talks, then a tour", sent.fields.get("process"));
        assertEquals("New library", sent.fields.get("job_result"));
        assertEquals("无", sent.fields.get("problem"));
        assertEquals("More reading time", sent.fields.get("suggest"));
        assertTrue(sent.files.toString(), sent.files.get("png0") > 0);
        assertTrue(waitUntilFinishing(send));
    }

    /** The device's geocoder: every Geocoder answers a lookup with the addresses the test gives. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void schoolAdminPublishesAnAttendanceRecordWithTheLocatedPlace() throws Exception {
        // The device's network fix and the address its geocoder gives for it.
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, "No. 1 School Road");
        DeviceGeocoder.addresses = Collections.singletonList(place);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A device runs one app process; this JVM keeps the app's location helper from an earlier
        // test, bound to that test's device: let the form start it afresh on this one.
        java.lang.reflect.Field helper = LocationHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        EduinCheckonSendActivity send = Robolectric.buildActivity(EduinCheckonSendActivity.class, sendScreenFromHome(R.id.ll_steering_attendance)).setup().get();
        assertEquals("No. 1 School Road", waitForLabel(send, R.id.tv_position, "No. 1 School Road"));
        ((EditText) send.findViewById(R.id.et_title)).setText("Morning check");
        ((EditText) send.findViewById(R.id.et_name)).setText("Wang Jun");
        ((EditText) send.findViewById(R.id.et_comment)).setText("All teachers present");
        addPhoto(send);
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Attendance/addRecord");
        assertEquals("Morning check", sent.fields.get("title"));
        assertEquals("Wang Jun", sent.fields.get("name"));
        assertEquals("All teachers present", sent.fields.get("content"));
        assertEquals("No. 1 School Road", sent.fields.get("location"));
        assertTrue(sent.files.toString(), sent.files.get("png0") > 0);
        assertTrue(waitUntilFinishing(send));
    }

    /** As a school admin, opens this row's record list from the inspector home, waits for the row and taps it; returns the detail screen. */
    private static EduinClassDetailActivity openRecordFromHome(int menuRowId, String row) throws Exception {
        UserSession.getInstance().setUserType(2);
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, menuRowId);
        EduinRecordActivity records = Robolectric.buildActivity(EduinRecordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(records, row);
        assertTrue(shown.toString(), shown.contains(row));
        ListView rows = (ListView) records.findViewById(R.id.lv_record);
        tapItem(rows, 1);
        return Robolectric.buildActivity(EduinClassDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listenedLessonRecordOpensWithItsPlanAndSituation() throws Exception {
        EduinClassDetailActivity detail = openRecordFromHome(R.id.ll_lecture_record, "主讲教师: Liu Yan");
        assertEquals("1001", waitForRequest("Inspector/classVisitList").fields.get("uid"));
        assertEquals("702", waitForRequest("Inspector/classVisitView").fields.get("vid"));
        List<String> shown = waitForText(detail, "Songs of spring");
        assertTrue(shown.toString(), shown.contains("Pupils sang in parts") && shown.contains("学生数:35"));
    }

    @Test
    public void supervisionRecordOpensWithItsFindings() throws Exception {
        EduinClassDetailActivity detail = openRecordFromHome(R.id.ll_supervisory_record, "Spring visit");
        assertEquals("1001", waitForRequest("Inspector/superviseList").fields.get("uid"));
        assertEquals("703", waitForRequest("Inspector/superviseView").fields.get("pid"));
        List<String> shown = waitForText(detail, "New library");
        assertTrue(shown.toString(), shown.contains("督导人员: Wang Jun") && shown.contains("More reading time"));
    }

    @Test
    public void attendanceRecordOpensWithItsPlaceAndNoCommentBar() throws Exception {
        EduinClassDetailActivity detail = openRecordFromHome(R.id.ll_steering_attendance, "督学: Wang Jun");
        assertEquals("1001", waitForRequest("Attendance/getRecordList").fields.get("uid"));
        assertEquals("704", waitForRequest("Attendance/getRecordDetail").fields.get("id"));
        List<String> shown = waitForText(detail, "No.3 School gate");
        assertTrue(shown.toString(), shown.contains("All teachers present") && shown.contains("Morning check"));
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.send_view).getVisibility());
    }

    @Test
    public void modelExampleOpensFromTheHomeWithItsText() throws Exception {
        EduinActivity home = Robolectric.buildActivity(EduinActivity.class,
                new Intent().putExtra("title", "教育督导").putExtra("mid", 11L)).setup().get();
        tap(home, R.id.ll_eduin_more);
        EduinMoreModelActivity models = Robolectric.buildActivity(EduinMoreModelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(models, "Reading corner").contains("Reading corner"));
        StubServer.Recorded sent = waitForRequest("Eduinspector/information");
        assertEquals("1001", sent.fields.get("uid"));
        assertEquals(AppConstants.serverAppId, sent.fields.get("sid"));

        tapItem((ListView) models.findViewById(R.id.lv_eduin), 0);
        EduinModelActivity model = Robolectric.buildActivity(EduinModelActivity.class, shadowOf(models).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(model, "Reading corner").contains("Reading corner"));
        android.webkit.WebView page = (android.webkit.WebView) model.findViewById(R.id.wv_eduin);
        assertEquals("<p>A reading corner in every class</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
