package com.belsatra.weixiao15748.model.dao;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user and the login token are kept across a restart of the app. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void sessionAndTokenSurviveRestart() throws Exception {
        assertEquals(-1, UserSession.getInstance().getUserType());
        UserSession.getInstance().setUid(4711L);
        UserSession.getInstance().setUserType(7);
        UserSession.getInstance().setUserName("wang");
        AccountManager.getInstance().setToken("t0k3n");

        forget(UserSession.class);
        forget(AccountManager.class);

        assertEquals(4711L, UserSession.getInstance().getUid());
        assertEquals(7, UserSession.getInstance().getUserType());
        assertEquals("wang", UserSession.getInstance().getUserName());
        assertEquals("t0k3n", AccountManager.getInstance().getToken());
    }

    /** A new process starts without the singleton: drop it so the next getInstance() reads the store afresh. */
    private static void forget(Class<?> singleton) throws Exception {
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
