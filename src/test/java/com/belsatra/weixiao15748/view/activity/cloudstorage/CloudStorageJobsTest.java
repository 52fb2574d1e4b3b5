package com.belsatra.weixiao15748.view.activity.cloudstorage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;
import com.belsatra.weixiao15748.view.activity.other.WebPagesAndPhotosJobsTest;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

/** Cloud storage jobs J56 (browse, open, download, share, delete), J57 (upload) against the server stand-in with the data in src/test/resources/cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CloudStorageJobsTest extends ApprovalScreens {

    public CloudStorageJobsTest() {
        super("cloud");
    }

    /** Cloud transfers go to the stand-in too: OSS endpoint, upload bucket and STS token address. */
    @Before
    public void pointCloudTransfersAtTheStandIn() {
        String host = AppConstants.apiUrl.substring(0, AppConstants.apiUrl.indexOf("/weixiao/"));
        CloudFileManager.ossEndpoint = host;
        CloudFileManager.ossBucket = "campus-cloud";
        CloudFileManager.ossAuthUrl = host + "/oss/sts.json";
    }

    /** Opens the school cloud and taps its one file, as the list's row click starts its details. */
    private FileDetailsFileActivity openTimetable() throws Exception {
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Timetable.pdf");
        tapItem((ListView) list.findViewById(R.id.lv_document_all), 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FileDetailsFileActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FileDetailsFileActivity.class, open).setup().get();
    }

    @Test
    public void browseTheSchoolCloudOpenAFileAndDeleteIt() throws Exception {
        assertEquals(DocumentActivity.class, AppConstants.activityRoutes.get(AppConstants.DOCUMENT_36));
        FileDetailsFileActivity detail = openTimetable();
        StubServer.Recorded sent = waitForRequest("Yunpan/files");
        assertEquals("0", sent.fields.get("scope"));
        assertEquals("0", sent.fields.get("type"));
        assertEquals(AppConstants.serverAppId, sent.fields.get("tagid"));
        assertTrue(waitForText(detail, "Timetable.pdf").contains("Timetable.pdf"));

        tap(detail, R.id.ll_deleted);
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
        int loads = count("Yunpan/files");
        tap(list, R.id.sub_title_bar_ll_right);
        tap(list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_file));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(UploadFilesActivity.class.getName(), open.getComponent().getClassName());

        UploadFilesActivity upload = Robolectric.buildActivity(UploadFilesActivity.class, open).setup().get();
        assertTrue(waitForText(upload, "plan.pdf").contains("plan.pdf"));
        XListView rows = (XListView) upload.findViewById(R.id.lv_upload_files);
        tapItem(rows, rows.getHeaderViewsCount());
        tap(upload, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Yunpan/check");
        assertEquals("plan.pdf", sent.fields.get("name"));
        assertEquals("0", sent.fields.get("cid"));
        assertTrue(waitUntilFinishing(upload));

        // Not in the cloud yet (result false): the queue sends the file to OSS, under yp/<app>/<day>/, in one part.
        assertTrue(waitUntil(() -> ossRequest("POST") != null));
        StubServer.Recorded start = ossRequest("POST");
        assertTrue(start.path, start.path.startsWith("/campus-cloud/yp/" + AppConstants.serverAppId + "/") && start.path.endsWith(".pdf"));
        assertTrue(start.fields.containsKey("uploads"));
        assertTrue(waitUntil(() -> ossRequest("PUT") != null));
        assertEquals(Long.valueOf(file.length()), ossRequest("PUT").files.get("part"));

        // Once OSS has joined the parts the queue lets the upload go and the cloud list reloads.
        assertTrue(waitUntil(() -> count("Yunpan/files") > loads && CloudFileManager.getInstance().getActiveTasks().isEmpty()));
        try (InputStream stored = new URL(CloudFileManager.ossEndpoint + start.path).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), stored.readAllBytes());
        }
    }

    @Test
    public void downloadACloudFileFromItsDetails() throws Exception {
        FileDetailsFileActivity detail = openTimetable();
        tap(detail, R.id.tv_download_not_start);

        assertTrue(waitUntil(() -> detail.findViewById(R.id.tv_download_end).getVisibility() == View.VISIBLE));
        assertEquals("/campus-cloud/o/Timetable.pdf", ossRequest("GET").path);
        FileEntity saved = CloudFileManager.getInstance().findTask(detail.localEntity);
        assertEquals(FileEntity.ID_STATE_SUCCESS, saved.state);
        assertEquals("timetable of the week\n", new String(Files.readAllBytes(new File(saved.path).toPath()), "UTF-8"));
    }

    @Test
    public void shareACloudFileWithAClass() throws Exception {
        FileDetailsFileActivity detail = openTimetable();
        tap(detail, R.id.ll_share);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        assertTrue(waitForText(share, "三年级二班").contains("三年级三班"));
        assertEquals("801", waitForRequest("Yunpan/shareClasses").fields.get("fid"));

        tapItem(share.schoolListView, 0);
        tap(share, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("Yunpan/share");
        assertEquals("801", sent.fields.get("fid"));
        assertEquals("31", sent.fields.get("cids"));
        assertTrue(waitUntilFinishing(share));
    }

    @Test
    public void selectAllAfterTheShareListFailedToLoadKeepsTheScreen() throws Exception {
        FileDetailsFileActivity detail = openTimetable();
        tap(detail, R.id.ll_share);
        StubServer.stop();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String error = share.getString(R.string.network_or_server_error);
        assertTrue(waitForToast(error).contains(error));

        tap(share, R.id.iv_class_files_all_selected);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(share.isFinishing());
    }

    @Test
    public void keepACloudPhotoOnTheDeviceThenOpenAndDeleteItFromLocalFiles() throws Exception {
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Board.png");
        tapItem((ListView) list.findViewById(R.id.lv_document_all), 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FileDetailsImageActivity.class.getName(), open.getComponent().getClassName());
        FileDetailsImageActivity photo = Robolectric.buildActivity(FileDetailsImageActivity.class, open).setup().get();
        tap(photo, R.id.ll_download);
        assertEquals("[已添加至本地文件]", waitForToast("已添加至本地文件").toString());
        assertTrue(photo.isFinishing());
        assertTrue(waitUntil(() -> CloudFileManager.getInstance().findTask(photo.localEntity).state == FileEntity.ID_STATE_SUCCESS));
        assertEquals("/campus-cloud/o/Board.png", ossRequest("GET").path);
        File kept = new File(CloudFileManager.getInstance().findTask(photo.localEntity).path);
        assertTrue(kept.exists());

        tap(list, R.id.sub_title_bar_ll_right);
        tap(list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_local));
        DocumentLocalListActivity local = Robolectric.buildActivity(DocumentLocalListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(local, "Board.png").contains("Board.png"));
        int row = 0;
        while (!"Board.png".equals(((FileEntity) local.adapter.getItem(row)).name)) {
            row++;
        }
        XListView localRows = (XListView) local.findViewById(R.id.lv_document_list);
        tapItem(localRows, row + localRows.getHeaderViewsCount());
        FileDetailsImageActivity onDevice = Robolectric.buildActivity(FileDetailsImageActivity.class, shadowOf(local).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, onDevice.findViewById(R.id.ll_download).getVisibility());
        tap(onDevice, R.id.ll_deleted);
        assertTrue(onDevice.isFinishing());
        assertTrue(!kept.exists() && CloudFileManager.getInstance().findTask(onDevice.localEntity) == null);
    }

    @Test
    public void uploadAPickedPhotoFromTheCloudMenuAndWatchTheQueue() throws Exception {
        CloudFileManager.getInstance().restoreTasks(); // as the main tabs do when they open, before any upload thread
        Robolectric.buildContentProvider(WebPagesAndPhotosJobsTest.Gallery.class).create("media");
        File shot = new File(Environment.getExternalStorageDirectory(), "board.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Timetable.pdf");
        int loads = count("Yunpan/files");
        tap(list, R.id.sub_title_bar_ll_right);
        tap(list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_pic));
        ImageFolderActivity folders = Robolectric.buildActivity(ImageFolderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitForText(folders, "Camera");
        tapItem((GridView) folders.findViewById(R.id.fileGridView), 0);
        ShadowActivity.IntentForResult pick = shadowOf(folders).getNextStartedActivityForResult();
        ArrayList<AlbumItem> picked = new ArrayList<AlbumItem>();
        picked.add(new AlbumItem("9", shot.getPath(), new Date(), 0));
        shadowOf(folders).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("list", picked));
        assertEquals("上传(1)", ((TextView) folders.findViewById(R.id.sub_title_bar_btn_right)).getText().toString());
        tap(folders, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Yunpan/check");
        assertTrue(sent.fields.toString(), sent.fields.get("name").endsWith(".png"));
        assertTrue(waitUntilFinishing(folders));
        Intent queue = shadowOf(folders).getNextStartedActivity();
        assertEquals(UploadListActivity.class.getName(), queue.getComponent().getClassName());
        UploadListActivity uploads = Robolectric.buildActivity(UploadListActivity.class, queue).setup().get();
        // The queue screen shows the manager's live transfers (the photo, until it is sent).
        assertTrue(uploads.documents == CloudFileManager.getInstance().getActiveTasks());

        assertTrue(waitUntil(() -> ossRequest("PUT") != null));
        assertTrue(ossRequest("PUT").files.get("part") > 0);
        // Once OSS has joined the parts the queue lets the photo go and the cloud list reloads.
        assertTrue(waitUntil(() -> count("Yunpan/files") > loads && uploads.documents.isEmpty()));
    }

    @Test
    public void aClassFileTickedForTheWholeSchoolIsSharedWithIt() throws Exception {
        // The class cloud as the class screen opens it (ClassDetailFragment's extras).
        Intent cloud = new Intent().putExtra("title", "班级云盘").putExtra("cid", 31L).putExtra("isShareToSchool", true);
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, cloud).setup().get();
        waitForText(list, "Timetable.pdf");
        tapItem((ListView) list.findViewById(R.id.lv_document_all), 1);
        FileDetailsFileActivity detail = Robolectric.buildActivity(FileDetailsFileActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        tap(detail, R.id.ll_share);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitForText(share, "三年级二班");

        tap(share, R.id.ll_school_files);
        tap(share, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("Yunpan/share");
        assertEquals("801", sent.fields.get("fid"));
        assertEquals(AppConstants.serverAppId, sent.fields.get("sids"));
        assertEquals("", sent.fields.get("cids"));
        assertTrue(waitUntilFinishing(share));
    }

    @Test
    public void theUploadRowShowsTheBytesSentAsTheFileGoes() throws Exception {
        CloudFileManager.getInstance().restoreTasks(); // as the main tabs do when they open, before any upload thread
        File file = new File(Environment.getExternalStorageDirectory(), "plan.pdf");
        Files.write(file.toPath(), new byte[600 * 1024]); // three parts
        byte[] token = Files.readAllBytes(new File("src/test/resources/cloud/oss/sts.json").toPath());
        // The upload waits for its OSS token, which is handed over once the queue shows the file.
        try (ServerSocket tokens = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            tokens.setSoTimeout(10000);
            CloudFileManager.ossAuthUrl = "http://127.0.0.1:" + tokens.getLocalPort() + "/sts.json";
            UploadListActivity uploads = uploadFromTheCloudMenu("plan.pdf");
            assertTrue(waitUntil(() -> !uploads.documents.isEmpty() && uploads.documents.get(0).state == FileEntity.ID_STATE_UPLOADING));
            assertTrue(waitForText(uploads, "0M/0M").contains("0M/0M"));
            try (Socket asked = tokens.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(asked.getInputStream(), "UTF-8"));
                while (!request.readLine().isEmpty()) {
                }
                asked.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + token.length
                        + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
                asked.getOutputStream().write(token);
                asked.getOutputStream().flush();
            }
            // One message of the queue's looper at a time, the screen laid out after each, so the row is
            // seen before the finished file leaves the queue.
            View rows = uploads.findViewById(R.id.lv_document_list);
            boolean moved = false;
            for (int round = 0; round < 2000 && !moved && !uploads.documents.isEmpty(); round++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                View root = uploads.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 720, 1280);
                TextView sizes = (TextView) inRow(rows, "plan.pdf", R.id.tv_document_list_schedule);
                ProgressBar bar = (ProgressBar) inRow(rows, "plan.pdf", R.id.pb_download);
                moved = sizes != null && sizes.isShown() && sizes.getText().toString().endsWith("/0.59M") && bar.getProgress() > 0;
                Thread.sleep(moved ? 0 : 5);
            }
            assertTrue(moved);
            assertTrue(waitUntil(() -> uploads.documents.isEmpty()));
        }
    }

    @Test
    public void aFailedUploadGoesAgainWhenTheUserAsksForIt() throws Exception {
        CloudFileManager.getInstance().restoreTasks(); // as the main tabs do when they open, before any upload thread
        File file = new File(Environment.getExternalStorageDirectory(), "plan.pdf");
        Files.write(file.toPath(), "weekly plan".getBytes("UTF-8"));
        String endpoint = CloudFileManager.ossEndpoint;
        CloudFileManager.ossEndpoint = "http://127.0.0.1:9"; // nothing answers there: the upload fails
        UploadListActivity uploads = uploadFromTheCloudMenu("plan.pdf");
        List<String> shown = waitForText(uploads, "重新上传");
        assertTrue(shown.toString(), shown.contains("上传失败") && shown.contains("重新上传"));

        CloudFileManager.ossEndpoint = endpoint;
        tap(inRow(uploads.findViewById(R.id.lv_document_list), "plan.pdf", R.id.tv_document_list_reupload));
        assertTrue(waitUntil(() -> ossRequest("PUT") != null && uploads.documents.isEmpty()));
        assertEquals(2, count("Yunpan/check"));
        try (InputStream stored = new URL(endpoint + ossRequest("POST").path).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), stored.readAllBytes());
        }
    }

    /** 云盘 › + › 文件: picks the named file, taps 完成 and opens the upload queue the screen then starts. */
    private static UploadListActivity uploadFromTheCloudMenu(String name) throws Exception {
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Timetable.pdf");
        tap(list, R.id.sub_title_bar_ll_right);
        tap(list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_file));
        UploadFilesActivity upload = Robolectric.buildActivity(UploadFilesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(upload, name).contains(name));
        XListView rows = (XListView) upload.findViewById(R.id.lv_upload_files);
        tapItem(rows, rows.getHeaderViewsCount());
        tap(upload, R.id.sub_title_bar_ll_btn_right);
        waitForRequest("Yunpan/check");
        assertTrue(waitUntilFinishing(upload));
        return Robolectric.buildActivity(UploadListActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
    }

    /** The first request the stand-in got as the OSS endpoint with this method (not api.php, not the token). */
    private static StubServer.Recorded ossRequest(String method) {
        for (StubServer.Recorded r : StubServer.requests()) {
            if (method.equals(r.method) && r.path.startsWith("/campus-cloud/")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void theCloudCheckCarriesTheFilesOwnMd5AndSha1() throws Exception {
        CloudFileManager.getInstance().restoreTasks(); // as the main tabs do when they open, before any upload thread
        Files.write(new File(Environment.getExternalStorageDirectory(), "plan.pdf").toPath(), "weekly plan".getBytes("UTF-8"));
        UploadListActivity uploads = uploadFromTheCloudMenu("plan.pdf");
        StubServer.Recorded sent = waitForRequest("Yunpan/check");
        assertEquals("d486c41193fc859e304d8b60c5c25ed6", sent.fields.get("md5"));
        assertEquals("c5fd2ec583a7e435f31bbce3f2fbed77adb4094f", sent.fields.get("sha1"));
        assertTrue(waitUntil(() -> uploads.documents.isEmpty()));
    }

    @Test
    public void theUploadListOpenedFromTheCloudMenuDoesNotSpin() throws Exception {
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent().putExtra("title", "云盘")).setup().get();
        waitForText(list, "Timetable.pdf");
        tap(list, R.id.sub_title_bar_ll_right);
        tap(list.popupWindow.getContentView().findViewById(R.id.ll_document_popup_list));
        UploadListActivity uploads = Robolectric.buildActivity(UploadListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(!uploads.findViewById(R.id.rl_loading).isShown());
    }
}
