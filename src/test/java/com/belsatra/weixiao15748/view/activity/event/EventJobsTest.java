package com.belsatra.weixiao15748.view.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** School event jobs J49, J50 against the server stand-in with the data in src/test/resources/event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class EventJobsTest extends ApprovalScreens {

    public EventJobsTest() {
        super("event");
    }

    private EventDetailActivity openSportsDay() throws Exception {
        UserSession.getInstance().setChecked(1);
        assertEquals(EventListActivity.class, AppConstants.activityRoutes.get(AppConstants.EVENT_LIST));
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class, new Intent().putExtra("title", "活动")).setup().get();
        waitForText(list, "Sports Day");
        assertEquals("all", waitForRequest("Event/events").fields.get("type"));
        ListView rows = (ListView) list.findViewById(R.id.lv_school_activities);
        tapItem(rows, 1);
        return Robolectric.buildActivity(EventDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void browseEventsAndOpenOne() throws Exception {
        EventDetailActivity detail = openSportsDay();
        List<String> shown = waitForText(detail, "参加 12");
        assertTrue(shown.toString(), shown.contains("Main field"));
        assertEquals("61", waitForRequest("Event/event").fields.get("eid"));

        // The 成员 tab lists who joined, once the detail has let the tabs be used.
        assertTrue(waitUntil(() -> detail.findViewById(R.id.ll_member).isEnabled()));
        tap(detail, R.id.ll_member);
        assertEquals("61", waitForRequest("Event/members").fields.get("eid"));
        shown = waitForText(detail, "Zhou Min");
        assertTrue(shown.toString(), shown.contains("Runs the relay"));
    }

    @Test
    public void joinThenQuitAnEvent() throws Exception {
        EventDetailActivity detail = openSportsDay();
        waitForText(detail, "参加 12");
        Button join = (Button) detail.findViewById(R.id.btn_join);
        tap(join);
        assertEquals("61", waitForRequest("Event/enroll").fields.get("id"));
        waitForText(detail, "退出");
        assertEquals("退出", join.getText().toString());

        tap(join);
        assertEquals("61", waitForRequest("Event/quit").fields.get("id"));
        waitForText(detail, "参加 12");
        assertEquals("参加 12", join.getText().toString());
    }
}
