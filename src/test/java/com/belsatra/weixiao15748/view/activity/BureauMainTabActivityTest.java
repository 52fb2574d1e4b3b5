package com.belsatra.weixiao15748.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.fragment.contacts.ChatListFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ContactsFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ExploreFragment;
import com.belsatra.weixiao15748.view.fragment.tab.MeFragment;
import com.belsatra.weixiao15748.view.fragment.tab.ModuleListFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * The bureau main screen's pages follow the role: five for staff, the bureau and me pages for a parent;
 * the bottom bar's tab names come from the server (Configuration/tabs in stubs/server/data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BureauMainTabActivityTest {

    private ActivityController<BureauMainTabActivity> controller;

    @Before
    public void startServer() throws Exception {
        int port = StubServer.start(0, new File("stubs/server/data"), new File("target/stub-server-bureautab.log"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        AppConstants.picUrl = "http://127.0.0.1:" + port + "/weixiao/pic.php?";
        UserSession.getInstance().setUid(1001);
        // The app drops the shared chat list when the contacts screen closes (ContactBarFragment.onDestroy);
        // another test may leave that screen open in this process.
        ChatListFragment.clearInstance();
    }

    @After
    public void stopServer() {
        // Closing the screen clears its tab singletons, as between the app's screens.
        if (controller != null) controller.pause().stop().destroy();
        // A reply still on its way (the staff pages' contacts) would fail once the stand-in stops and
        // reach the closed screen's contacts page inside the next test: drop it, as CircleScreens does.
        RequestEngine.getInstance().getRequestQueue().cancelAll(request -> true);
        StubServer.stop();
    }

    private FragmentStatePagerAdapter openPages(int userType) {
        UserSession.getInstance().setUserType(userType);
        controller = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        return (FragmentStatePagerAdapter) ((ViewPager) controller.get().findViewById(R.id.pager)).getAdapter();
    }

    @Test
    public void staffGetFiveTabsInBottomBarOrderNamedByTheServer() throws Exception {
        FragmentStatePagerAdapter pages = openPages(7);
        assertEquals(5, pages.getCount());
        assertSame(ChatListFragment.getInstance(), pages.getItem(0));
        assertSame(ContactsFragment.getInstance(), pages.getItem(1));
        assertSame(ModuleListFragment.getInstance(), pages.getItem(2));
        assertSame(ExploreFragment.getInstance(), pages.getItem(3));
        assertSame(MeFragment.getInstance(), pages.getItem(4));

        TextView bureauLabel = (TextView) controller.get().findViewById(R.id.tv_breau);
        for (int i = 0; i < 250 && !"Bureau".contentEquals(bureauLabel.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Bureau", bureauLabel.getText().toString());
    }

    @Test
    public void parentGetsTheBureauAndMeTabs() {
        FragmentStatePagerAdapter pages = openPages(6);
        assertEquals(2, pages.getCount());
        assertSame(ModuleListFragment.getInstance(), pages.getItem(0));
        assertSame(MeFragment.getInstance(), pages.getItem(1));
    }
}
