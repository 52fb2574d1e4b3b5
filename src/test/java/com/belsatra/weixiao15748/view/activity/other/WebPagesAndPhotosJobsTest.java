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
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.web.ImageFileJsInterface;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.classes.EditPhotosActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.fragment.tab.ExploreFragment;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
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

    private ActivityController<BureauMainTabActivity> main;

    @After
    public void closeMainScreen() {
        // Closing it drops the main screen's tab pages, which live on in statics.
        if (main != null) main.pause().stop().destroy();
    }

    /** Opens the bureau main screen's 工作 tab with its modules shown. */
    private ListView workModules() throws Exception {
        UserSession.getInstance().setChecked(1);
        AccountJobsTest.clearTabs();
        main = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        AccountJobsTest.openTab(main.get(), R.id.ll_work);
        waitForText(main.get(), "School Profile");
        return (ListView) ExploreFragment.getInstance().getView().findViewById(R.id.list_view);
    }

    @Before
    public void freshFileProvider() throws Exception {
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the storage root it first saw in a static; each test has its own storage. */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aWebModuleFromTheWorkTabLoadsItsPage() throws Exception {
        ListView modules = workModules();
        AccountJobsTest.tapModule(modules, 23);
        Intent open = shadowOf((Activity) modules.getContext()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("http://127.0.0.1:9/web/services", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theSchoolProfileFromTheWorkTabAsksForTheOwnSchool() throws Exception {
        ListView modules = workModules();
        AccountJobsTest.tapModule(modules, 24);
        Intent open = shadowOf((Activity) modules.getContext()).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(HtmlActivity.class, open).setup();
        StubServer.Recorded sent = waitForRequest("News/innerLinkModule");
        assertEquals(AppConstants.serverAppId, sent.fields.get("sid"));
        assertEquals("School Profile", sent.fields.get("module"));
    }

    @Test
    public void twoCameraShotsOnOneFormKeepTwoPhotos() throws Exception {
        // The homework answer form's photo row.
        EditPhotosActivity form = Robolectric.buildActivity(EditPhotosActivity.class).setup().get();
        ChoosePhotosView photos = (ChoosePhotosView) form.findViewById(R.id.ll_choose_photos);
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) form.findViewById(R.id.ll_choose_photos_parent)).getChildAt(0);
        for (String shot : new String[] {"first shot", "second shot"}) {
            tap(firstRow.getChildAt(photos.getPhotoCount())); // the add-photo cell
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // 拍照
            ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
                out.write(shot.getBytes(StandardCharsets.UTF_8));
            }
            shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        }

        ArrayList<AlbumItem> taken = photos.getPhotos();
        assertEquals(2, taken.size());
        assertEquals("first shot", new String(Files.readAllBytes(new File(taken.get(0).path).toPath()), StandardCharsets.UTF_8));
        assertEquals("second shot", new String(Files.readAllBytes(new File(taken.get(1).path).toPath()), StandardCharsets.UTF_8));
    }

    /** Where the gallery's photos lie: the camera folder on the device's storage. */
    public static String cameraFolder() {
        return FileUtils.getSdcardPath() + "/DCIM/Camera/";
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
            rows.addRow(new Object[] {"1", cameraFolder() + "a.jpg", "Camera", "77", 2000L, 0});
            rows.addRow(new Object[] {"2", cameraFolder() + "b.jpg", "Camera", "77", 1000L, 0});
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
        tapItem((GridView) folders.findViewById(R.id.fileGridView), 0);
        ShadowActivity.IntentForResult pick = shadowOf(folders).getNextStartedActivityForResult();

        ChoosePhotosActivity choose = Robolectric.buildActivity(ChoosePhotosActivity.class, pick.intent).setup().get();
        waitForText(choose, "Camera(0/1)");
        GridView grid = (GridView) choose.findViewById(R.id.showallphoto_myGrid);
        // The toggle over each photo draws no ON/OFF label.
        assertEquals("", ((TextView) grid.getChildAt(0).findViewById(R.id.toggle_button)).getText().toString());
        tap(grid.getChildAt(1).findViewById(R.id.toggle_button));
        tap(grid.getChildAt(0).findViewById(R.id.toggle_button));
        AccountJobsTest.settle();
        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(choose.getString(R.string.only_choose_num, "1")));
        tap(choose, R.id.sub_title_bar_ll_btn_right);

        assertTrue(choose.isFinishing());
        Intent picked = shadowOf(choose).getResultIntent();
        ArrayList<AlbumItem> list = (ArrayList<AlbumItem>) picked.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals(cameraFolder() + "b.jpg", list.get(0).path);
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
        tap(pager, R.id.sub_title_bar_ll_btn_right);
        String dcim = FileUtils.getSdcardPath() + File.separator + "DCIM";
        assertTrue(latestToastTexts().toString(), waitForToast("图片已保存到" + dcim).contains("图片已保存到" + dcim));
        assertTrue(new File(dcim, "p2.png").length() > 0);
    }

    @Test
    public void aPhotoShownFullScreenFillsThePage() throws Exception {
        String[] urls = {AppConstants.picUrl.substring(0, AppConstants.picUrl.indexOf("/weixiao/")) + "/homework/p1.png"};
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, new Intent().putExtra("image_urls", urls)).setup().get();
        View page = pager.findViewById(R.id.pager);
        View photo = pager.findViewById(R.id.image);
        assertTrue(waitUntil(() -> page.getWidth() > 0 && photo.getWidth() == page.getWidth() && photo.getHeight() == page.getHeight()));
    }
}
