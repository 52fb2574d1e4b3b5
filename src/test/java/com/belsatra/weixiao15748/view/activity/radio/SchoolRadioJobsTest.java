package com.belsatra.weixiao15748.view.activity.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** School radio job J54 against the server stand-in with the data in src/test/resources/radio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SchoolRadioJobsTest extends ApprovalScreens {

    public SchoolRadioJobsTest() {
        super("radio");
    }

    @Test
    public void openABroadcastFromTheHistory() throws Exception {
        assertEquals(SchoolRadioHistoryActivity.class, AppConstants.activityRoutes.get(AppConstants.SCHOOL_RADIO_HISTORY));
        SchoolRadioHistoryActivity history = Robolectric.buildActivity(SchoolRadioHistoryActivity.class, new Intent().putExtra("title", "校园广播")).setup().get();
        waitForText(history, "Morning Broadcast");
        assertEquals(AppConstants.serverAppId, waitForRequest("SchoolRadio/history").fields.get("sid"));

        ListView rows = (ListView) history.findViewById(R.id.list_view);
        int row = rows.getHeaderViewsCount();
        rows.performItemClick(null, row, rows.getItemIdAtPosition(row));
        SchoolRadioActivity radio = Robolectric.buildActivity(SchoolRadioActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(radio, "Student Union");
        assertTrue(shown.toString(), shown.contains("Morning Broadcast"));
        assertEquals("81", waitForRequest("SchoolRadio/play").fields.get("nid"));
    }
}
