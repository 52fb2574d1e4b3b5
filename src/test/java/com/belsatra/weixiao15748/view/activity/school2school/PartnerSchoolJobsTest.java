package com.belsatra.weixiao15748.view.activity.school2school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.other.SchoolListBureauActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Partner school job J55 against the server stand-in with the data in src/test/resources/school2school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class PartnerSchoolJobsTest extends ApprovalScreens {

    public PartnerSchoolJobsTest() {
        super("school2school");
    }

    @Test
    public void openAPartnerSchoolAndFavoriteItThenRemoveIt() throws Exception {
        assertEquals(SchoolContactListActivity.class, AppConstants.activityRoutes.get(AppConstants.SCHOOL_CONTACT_LIST_42));
        SchoolContactListActivity schools = Robolectric.buildActivity(SchoolContactListActivity.class, new Intent().putExtra("title", "微校互联")).setup().get();
        waitForText(schools, "Riverside Primary");
        waitForRequest("OtherSchool/favorites");

        ListView rows = (ListView) schools.findViewById(R.id.list_view);
        tapItem(rows, 1);
        OtherSchoolNewsActivity school = Robolectric.buildActivity(OtherSchoolNewsActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(school, "Riverside Forum");
        assertTrue(shown.toString(), shown.contains("Riverside Primary"));
        assertEquals("16001", waitForRequest("Module/otherSchoolModules").fields.get("other"));
        // The module rows may already show the last school's list (the adapter shares it); the
        // favorite button comes with this school's reply.
        assertTrue(waitUntil(() -> school.findViewById(R.id.sub_title_bar_ll_right).getVisibility() == View.VISIBLE));

        tap(school, R.id.sub_title_bar_ll_right);
        assertEquals("16001", waitForRequest("OtherSchool/add").fields.get("school"));
        for (int i = 0; i < 100 && !shownToast().contains("收藏成功"); i++) {
            Thread.sleep(50);
        }
        assertTrue(shownToast().toString(), shownToast().contains("收藏成功"));

        tap(school, R.id.sub_title_bar_ll_right);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick());
        assertEquals("16001", waitForRequest("OtherSchool/remove").fields.get("school"));
    }

    @Test
    public void searchForASchoolAndOpenTheOneTapped() throws Exception {
        SchoolContactListActivity schools = Robolectric.buildActivity(SchoolContactListActivity.class, new Intent().putExtra("title", "微校互联")).setup().get();
        waitForText(schools, "Riverside Primary");
        ListView rows = (ListView) schools.findViewById(R.id.list_view);
        // The search entry heads the list.
        tap(rows.getChildAt(0));
        SchoolContactSearchActivity search = Robolectric.buildActivity(SchoolContactSearchActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();

        tap(search, R.id.et_school_search);
        ((android.widget.EditText) search.findViewById(R.id.et_school_search)).setText("Hillside");
        tap(search, R.id.iv_school_search_btn);
        assertEquals("Hillside", waitForRequest("OtherSchool/search").fields.get("keyword"));
        waitForText(search, "Hillside Primary");

        ListView found = (ListView) search.findViewById(R.id.xlv_school);
        tapItem(found, found.getHeaderViewsCount() + 1);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("17002", open.getStringExtra("sid"));
        assertEquals("Hillside Primary", open.getStringExtra("title"));
    }

    @Test
    public void openASubordinateSchoolFromTheBureauList() throws Exception {
        assertEquals(SchoolListBureauActivity.class, AppConstants.activityRoutes.get(AppConstants.SCHOOL_LIST_BUREAU));
        SchoolListBureauActivity schools = Robolectric.buildActivity(SchoolListBureauActivity.class, new Intent().putExtra("title", "下属学校")).setup().get();
        List<String> shown = waitForText(schools, "Hilltop Primary");
        assertTrue(shown.toString(), shown.contains("Primary schools"));
        waitForRequest("Bureau/schools");

        ListView rows = (ListView) schools.findViewById(R.id.lv_list);
        tapItem(rows, rows.getHeaderViewsCount() + 1);
        OtherSchoolNewsActivity school = Robolectric.buildActivity(OtherSchoolNewsActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        shown = waitForText(school, "Riverside Forum");
        assertTrue(shown.toString(), shown.contains("Hilltop Primary"));
        assertEquals("16006", waitForRequest("Module/otherSchoolModules").fields.get("other"));
        assertTrue(waitUntil(() -> school.newsEntity != null));
        // A subordinate school offers no favorite button.
        assertEquals(View.INVISIBLE, school.findViewById(R.id.sub_title_bar_ll_right).getVisibility());
    }

    @Test
    public void aFailedPullOnTheBureauSchoolListStopsRefreshing() throws Exception {
        // A user with no school list cached yet, and a gateway that fails every load.
        UserSession.getInstance().setUid(1002);
        serveWith("school2school", "Bureau/schools", "<html>502 Bad Gateway</html>");
        SchoolListBureauActivity schools = Robolectric.buildActivity(SchoolListBureauActivity.class, new Intent().putExtra("title", "下属学校")).setup().get();
        assertTrue(waitUntil(() -> schools.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
        XListView rows = (XListView) schools.findViewById(R.id.lv_list);
        pullDown(rows);
        assertTrue(shows(rows, "正在刷新..."));

        assertTrue(waitUntil(() -> count("Bureau/schools") == 2));
        // Once that pull has failed, the list can be pulled again.
        assertTrue(waitUntil(() -> {
            pullDown(rows);
            return count("Bureau/schools") >= 3;
        }));
    }
}
