package com.belsatra.weixiao15748.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.fragment.tab.ClassListFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ExploreFragment;
import com.belsatra.weixiao15748.view.fragment.tab.MainTabPagerAdapter;
import com.belsatra.weixiao15748.view.fragment.tab.MeFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ModuleListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The main screen opens its four tabs through MainTabPagerAdapter, and the tabs show the server's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class MainTabActivityTest {

    @Before
    public void startServerAndSignIn() throws Exception {
        int port = StubServer.start(0, new File("stubs/server/data-school"), new File("target/stub-server-maintab.log"),
                new File("stubs/server/data"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        AppConstants.picUrl = "http://127.0.0.1:" + port + "/weixiao/pic.php?";
        UserSession.getInstance().setUid(1001);
        UserSession.getInstance().setUserType(7);
        UserSession.getInstance().setChecked(1);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until every tab shows the text expected from the server, or 10 s pass. */
    private static List<List<String>> waitForTabs(Fragment[] tabs, String[] expected) throws Exception {
        List<List<String>> shown = new ArrayList<List<String>>();
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            boolean all = true;
            for (int i = 0; i < tabs.length; i++) {
                List<String> t = new ArrayList<String>();
                View root = tabs[i].getView();
                if (root != null) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, 720, 1280);
                    texts(root, t);
                }
                shown.add(t);
                all &= t.contains(expected[i]);
            }
            if (all) {
                break;
            }
            Thread.sleep(20);
        }
        return shown;
    }

    @Test
    public void opensFourTabsThatShowTheServersRows() throws Exception {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);

        MainTabPagerAdapter adapter = (MainTabPagerAdapter) pager.getAdapter();
        assertEquals(4, adapter.getCount());
        Fragment[] tabs = {ModuleListFragment.getInstance(), ClassListFragment.getInstance(),
                ExploreFragment.getInstance(), MeFragment.getInstance()};
        for (Fragment tab : tabs) {
            assertTrue(tab.getClass().getSimpleName() + " added", tab.isAdded());
        }

        // Module/schoolModules, Class/getMyClass and Module/foundModules in stubs/server/data; the me
        // tab's rows are its own menu.
        String[] expected = {"School News", "Class 1", "Contacts", "我的动态"};
        List<List<String>> shown = waitForTabs(tabs, expected);
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(tabs[i].getClass().getSimpleName() + " shows " + expected[i] + ": " + shown.get(i),
                    shown.get(i).contains(expected[i]));
        }
        // The bar puts the school edition's tab names from Configuration/tabs on its labels.
        for (int round = 0; round < 500 && AccountManager.getInstance().getRoleNames().isEmpty(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> bar = new ArrayList<String>();
        texts(controller.get().findViewById(R.id.bar), bar);
        assertEquals(Arrays.asList("消息", "班级", "发现", "我"), bar);
        controller.pause().stop().destroy();
    }
}
