package com.belsatra.weixiao15748.view.activity.cloudstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Cloud storage jobs J56, J57 against the server stand-in with the data in src/test/resources/cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CloudStorageJobsTest extends ApprovalScreens {

    public CloudStorageJobsTest() {
        super("cloud");
    }

    @Test
    public void browseTheSchoolCloudOpenAFileAndDeleteIt() throws Exception {
        assertEquals(DocumentActivity.class, AppConstants.activityRoutes.get(AppConstants.DOCUMENT_36));
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        List<String> shown = waitForText(list, "Timetable.pdf");
        assertTrue(shown.toString(), shown.contains("Timetable.pdf"));
        StubServer.Recorded sent = waitForRequest("Yunpan/files");
        assertEquals("0", sent.fields.get("scope"));
        assertEquals("0", sent.fields.get("type"));
        assertEquals(AppConstants.serverAppId, sent.fields.get("tagid"));

        ListView rows = (ListView) list.findViewById(R.id.lv_document_all);
        rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FileDetailsFileActivity.class.getName(), open.getComponent().getClassName());
        FileDetailsFileActivity detail = Robolectric.buildActivity(FileDetailsFileActivity.class, open).setup().get();
        assertTrue(waitForText(detail, "Timetable.pdf").contains("Timetable.pdf"));

        detail.findViewById(R.id.ll_deleted).performClick();
        assertEquals("801", waitForRequest("Yunpan/remove").fields.get("fid"));
        assertTrue(waitUntilFinishing(detail));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void pickALocalFileAndUploadItFromTheCloudMenu() throws Exception {
        CloudFileManager.getInstance(); // created on the main thread when the main tabs open, before any upload thread
        File file = new File(Environment.getExternalStorageDirectory(), "plan.pdf");
        Files.write(file.toPath(), "weekly plan".getBytes("UTF-8"));
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Timetable.pdf");
        list.findViewById(R.id.sub_title_bar_ll_right).performClick();
        list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_file).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(UploadFilesActivity.class.getName(), open.getComponent().getClassName());

        UploadFilesActivity upload = Robolectric.buildActivity(UploadFilesActivity.class, open).setup().get();
        assertTrue(waitForText(upload, "plan.pdf").contains("plan.pdf"));
        XListView rows = (XListView) upload.findViewById(R.id.lv_upload_files);
        int row = rows.getHeaderViewsCount();
        rows.performItemClick(null, row, rows.getItemIdAtPosition(row));
        upload.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("Yunpan/check");
        assertEquals("plan.pdf", sent.fields.get("name"));
        assertEquals("0", sent.fields.get("cid"));
        assertTrue(waitUntilFinishing(upload));
    }
}
