package com.belsatra.weixiao15748.view.activity.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Knowledge base jobs J73, J74 against the server stand-in with the data in src/test/resources/wiki. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class WikiJobsTest extends ApprovalScreens {

    public WikiJobsTest() {
        super("wiki");
    }

    /** Taps the course row (its ll_wiki_class) that shows this text. */
    private static void tapRow(WikiMainActivity home, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        home.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = found.get(0);
        while (row.getId() != R.id.ll_wiki_class) {
            row = (android.view.View) row.getParent();
        }
        assertTrue(row.performClick());
    }

    @Test
    public void homeListsCoursesAndTeachersAndAFreeCourseOpensItsDetail() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        List<String> shown = waitForText(home, "Olympiad Math");
        assertTrue(shown.toString(), shown.contains("Poems for Grade 2"));
        assertTrue(shown.toString(), shown.contains("No.2 School"));
        assertEquals("1001", waitForRequest("Wiki/home").fields.get("uid"));

        tapRow(home, "Poems for Grade 2");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("51", next.getStringExtra("extra_wiki_detail_id"));
    }

    @Test
    public void unpaidCourseGoesToTheShopNotTheDetail() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        List<String> shown = waitForText(home, "Olympiad Math");
        assertTrue(shown.toString(), shown.contains("¥30"));

        tapRow(home, "Olympiad Math");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiShopTeacherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(52L, next.getLongExtra("kid", 0));
    }
}
