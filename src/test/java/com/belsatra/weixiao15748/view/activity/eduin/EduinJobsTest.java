package com.belsatra.weixiao15748.view.activity.eduin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Education inspector job J75 against the server stand-in with the data in src/test/resources/eduin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class EduinJobsTest extends CircleScreens {

    public EduinJobsTest() {
        super("eduin");
    }

    @Test
    public void inspectorDirectoryListsTheSchoolsInspectors() throws Exception {
        EduinPersonnelListActivity list = Robolectric.buildActivity(EduinPersonnelListActivity.class,
                new Intent().putExtra("title", "督学").putExtra("type", 1)).setup().get();
        List<String> shown = waitForText(list, "Wang Jun");
        assertTrue(shown.toString(), shown.contains("Chen Li"));
        assertEquals(AppConstants.serverAppId, waitForRequest("InspectorUser/userListGroupBySchool").fields.get("sid"));
    }
}
