package com.belsatra.weixiao15748.view.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.WebView;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.web.ImageFileJsInterface;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import server.StubServer;

/** Web modules and their JS bridge (J70), picking photos from the gallery and viewing them full screen (J71), against the server stand-in with the data in src/test/resources/me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class WebPagesAndPhotosJobsTest extends CircleScreens {

    public WebPagesAndPhotosJobsTest() {
        super("me");
    }

    @After
    public void restorePhotoLimit() {
        ChoosePhotosActivity.maxSelectCount = 9;
    }

    @Before
    public void pointMailAndStatsAtLoopback() {
        AccountJobsTest.mailAndStatsAtLoopback();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving a picture decodes it into the gallery
    public void aWebModulePageReachesTheAppThroughTheJsBridge() throws Exception {
        // As Explore opens a web module (type 10008): its url, no share button.
        String url = "http://127.0.0.1:9/web/services?uid=1001";
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", url).putExtra("hideRightButton", true)).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // What the page's script calls on window.WebView.
        WebJsInterface js = (WebJsInterface) shadowOf(web).getJavascriptInterface("WebView");
        assertTrue(js.getUserInfo(), js.getUserInfo().contains("\"uid\":\"1001\""));
        js.openOtherWeb("http://127.0.0.1:9/web/other");
        ShadowActivity.IntentForResult other = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(KnowledgeWebActivity.class.getName(), other.intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/web/other", other.intent.getStringExtra("url"));
        js.showInfoFromJs(AppConstants.picUrl + "id=7");
        assertTrue(waitForToast("保存成功").contains("保存成功"));
        js.showInfoFromJs("http://127.0.0.1:9/none.png");
        assertTrue(waitForToast("保存失败").contains("保存失败"));
        js.needRefresh();
        js.finish();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("needReload", false));
    }

    @Test
    public void anHtmlModuleShowsItsContentAndOpensItsImagesAndFiles() throws Exception {
        // As a school's module list opens an html module (type 24): its name and the school.
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class,
                new Intent().putExtra("title", "School Rules").putExtra("sid", "15748")).setup().get();
        StubServer.Recorded sent = waitForRequest("News/innerLinkModule");
        assertEquals("School Rules", sent.fields.get("module"));
        WebView web = (WebView) page.findViewById(R.id.web_view);
        for (int i = 0; i < 20 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            AccountJobsTest.settle();
        }
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("School rules"));

        ImageFileJsInterface js = (ImageFileJsInterface) shadowOf(web).getJavascriptInterface("WebView");
        js.openImage("http://127.0.0.1/rules2.png");
        Intent pager = shadowOf(page).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getStringArrayExtra("image_urls").length);
        assertEquals(1, pager.getIntExtra("image_index", -1));
        js.openImage("http://127.0.0.1/weixiao/avatar.php?uid=5");
        assertNull(shadowOf(page).getNextStartedActivity());
        js.openFile("http://127.0.0.1/rules.pdf", "rules.pdf");
        Intent file = shadowOf(page).getNextStartedActivity();
        assertEquals(FileDownloadActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("rules.pdf", file.getStringExtra("fileName"));
    }

    /** The gallery: two photos in one folder. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[] {"1", "/sdcard/DCIM/Camera/a.jpg", "Camera", "77", 2000L, 0});
            rows.addRow(new Object[] {"2", "/sdcard/DCIM/Camera/b.jpg", "Camera", "77", 1000L, 0});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void photosPickedInAFolderGoBackUpToTheLimit() throws Exception {
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // As a photo row asks for more photos: one more allowed, nothing picked yet.
        ChoosePhotosActivity.maxSelectCount = 1;
        ImageFolderActivity folders = Robolectric.buildActivity(ImageFolderActivity.class,
                new Intent().putExtra("list", new ArrayList<AlbumItem>())).setup().get();
        waitForText(folders, "Camera");
        ((GridView) folders.findViewById(R.id.fileGridView)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(folders).getNextStartedActivityForResult();

        ChoosePhotosActivity choose = Robolectric.buildActivity(ChoosePhotosActivity.class, pick.intent).setup().get();
        waitForText(choose, "Camera(0/1)");
        GridView grid = (GridView) choose.findViewById(R.id.showallphoto_myGrid);
        grid.getChildAt(1).findViewById(R.id.toggle_button).performClick();
        grid.getChildAt(0).findViewById(R.id.toggle_button).performClick();
        AccountJobsTest.settle();
        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(choose.getString(R.string.only_choose_num, "1")));
        choose.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        assertTrue(choose.isFinishing());
        Intent picked = shadowOf(choose).getResultIntent();
        ArrayList<AlbumItem> list = (ArrayList<AlbumItem>) picked.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals("/sdcard/DCIM/Camera/b.jpg", list.get(0).path);
        shadowOf(folders).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertTrue(folders.isFinishing());
        assertEquals(list.get(0).path, ((ArrayList<AlbumItem>) shadowOf(folders).getResultIntent().getSerializableExtra("list")).get(0).path);
    }

    @Test
    public void aPhotoShownFullScreenIsSavedToTheGallery() throws Exception {
        // As a homework thumbnail tap opens the pager: the student's photos, the tapped index, her name.
        String base = AppConstants.picUrl.substring(0, AppConstants.picUrl.indexOf("/weixiao/")) + "/homework/";
        String[] urls = {base + "p1.png", base + "p2.png", base + "p3.png"};
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, new Intent()
                .putExtra("image_index", 1).putExtra("image_urls", urls).putExtra("title", "Wang Fang")).setup().get();
        waitForText(pager, "Wang Fang");
        assertEquals(pager.getString(R.string.viewpager_indicator, 2, 3), ((TextView) pager.findViewById(R.id.indicator)).getText().toString());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's SD card
        pager.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
        String dcim = FileUtils.getSdcardPath() + File.separator + "DCIM";
        assertTrue(latestToastTexts().toString(), waitForToast("图片已保存到" + dcim).contains("图片已保存到" + dcim));
        assertTrue(new File(dcim, "p2.png").length() > 0);
    }
}
