package com.belsatra.weixiao15748.view.activity.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.belsatra.weixiao15748.view.fragment.contacts.ChatListFragment;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Serves src/test/resources/DATA on loopback around each test, signed in as teacher 1001, and waits for what the screens show and send. */
public abstract class CircleScreens {
    private final String data;

    protected CircleScreens(String data) {
        this.data = data;
    }

    @Before
    public void startServerAndSignIn() throws Exception {
        startServerAsTeacher(data);
    }

    /**
     * Serves src/test/resources/DATA on loopback (what it lacks from the folders under) and signs in a
     * teacher (type 7) of uid 1001.
     */
    protected static void startServerAsTeacher(String data, File... under) throws Exception {
        int port = StubServer.start(0, new File("src/test/resources/" + data), new File("target/stub-server-" + data.replace('/', '-') + ".log"), under);
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        AppConstants.picUrl = "http://127.0.0.1:" + port + "/weixiao/pic.php?";
        UserSession.getInstance().setUid(1001);
        UserSession.getInstance().setUserType(7);
        UserSession.getInstance().setRealName("Li Lei");
        UserSession.getInstance().setUserName("teacher1001");
    }

    @After
    public void stopServer() throws Exception {
        // Replies still on their way would be delivered (and toasted) inside the next test's set-up:
        // drop them, and give work still running off the main thread time to post here, where the
        // main looper's reset after this test discards it.
        RequestEngine.getInstance().getRequestQueue().cancelAll(request -> true);
        StubServer.stop();
        Thread.sleep(300);
        // Screens left open here are never destroyed; the app drops the shared chat list when its
        // screen closes, so the next test must not get this one.
        ChatListFragment.clearInstance();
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

    /** Pulls the list down from its top with a finger, as a pull-to-refresh. */
    protected static void pullDown(View list) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 150, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), actions[i], 20, ys[i], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Whether the view is, or holds, a text view reading exactly this text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the screen shows the text, or 10 s pass; returns the shown texts. */
    protected static List<String> waitForText(Activity activity, String expected) throws Exception {
        List<String> shown = new ArrayList<String>();
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            shown.clear();
            texts(root, shown);
            if (shown.toString().contains(expected)) {
                break;
            }
            Thread.sleep(50);
        }
        return shown;
    }

    /** The texts of the latest toast (the app's toasts use their own layout). */
    protected static List<String> latestToastTexts() {
        List<String> shown = new ArrayList<String>();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            texts(toast.getView(), shown);
        }
        return shown;
    }

    /** Runs the main looper until a request with this "ac/op" arrives, or 10 s pass. */
    protected static StubServer.Recorded waitForRequest(String key) throws Exception {
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (StubServer.Recorded r : StubServer.requests()) {
                if (key.equals(r.key())) {
                    return r;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + key + " request in " + StubServer.requests().size());
    }

    /** The "ac/op" of every request so far, for failure messages. */
    protected static List<String> requestKeys() {
        List<String> keys = new ArrayList<String>();
        for (StubServer.Recorded r : StubServer.requests()) {
            keys.add(r.key());
        }
        return keys;
    }

    /** The texts of the latest toast, once the posted toasts have been shown. */
    protected static List<String> shownToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return latestToastTexts();
    }

    /** Runs the main looper until the latest toast shows the text, or 10 s pass; returns its texts. */
    protected static List<String> waitForToast(String text) throws Exception {
        for (int round = 0; round < 100 && !shownToast().contains(text); round++) {
            Thread.sleep(100);
        }
        return shownToast();
    }

    /** Runs the main looper until the condition holds, or 10 s pass. */
    protected static boolean waitUntil(BooleanSupplier condition) throws Exception {
        for (int round = 0; round < 500 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits until the loading dialog shows the server's result text, then lets its 1 s close run;
     * true if it showed the text and the screen is finishing.
     */
    protected static boolean showsResultAndCloses(Activity activity, Dialog dialog, String result) throws Exception {
        boolean shown = waitUntil(() -> {
            TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
            return ok != null && result.equals(ok.getText().toString());
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shown && activity.isFinishing();
    }

    /** How many requests with this "ac/op" reached the stand-in. */
    protected static int count(String key) {
        int n = 0;
        for (StubServer.Recorded r : StubServer.requests()) {
            if (key.equals(r.key())) {
                n++;
            }
        }
        return n;
    }

    /** The first request with this "ac/op", or null. */
    protected static StubServer.Recorded request(String key) {
        for (StubServer.Recorded r : StubServer.requests()) {
            if (key.equals(r.key())) {
                return r;
            }
        }
        return null;
    }

    /** Whether any request with this "ac/op" reached the stand-in. */
    protected static boolean sent(String key) {
        return request(key) != null;
    }

    /** Runs the main looper until the screen is finishing, or 10 s pass. */
    protected static boolean waitUntilFinishing(Activity activity) throws Exception {
        for (int round = 0; round < 200 && !activity.isFinishing(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return activity.isFinishing();
    }

    /**
     * Taps the view as a finger would: runs the screen's layout, scrolls it into sight where a scroll
     * view holds it, fails unless it shows with a size on the screen and shows something (text, icon,
     * image or background), then clicks it.
     */
    /**
     * Puts a blue 64x48 PNG in the gallery and picks it through the photo grid's add cell
     * (从相册中选择); returns the grid's first row.
     */
    public static ViewGroup pickBluePhoto(Activity activity) throws Exception {
        File photo = File.createTempFile("picked", ".png");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChoosePhotosView grid = (ChoosePhotosView) activity.findViewById(R.id.ll_choose_photos);
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) grid.findViewById(R.id.ll_choose_photos_parent)).getChildAt(0);
        tap(firstRow.getChildAt(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<AlbumItem> picked = new ArrayList<AlbumItem>();
        picked.add(new AlbumItem("1", photo.getPath(), new java.util.Date(), 0));
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("list", picked));
        return firstRow;
    }

    public static void tap(View view) {
        assertShown(view);
        view.performClick();
    }

    /** Taps the view of this id on the screen (see {@link #tap(View)}). */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        }
        tap(view);
    }

    /** Presses the view long as a finger would (see {@link #tap(View)}). */
    public static void longPress(View view) {
        assertShown(view);
        view.performLongClick();
    }

    /** Taps the list's row at this adapter position once it shows with a size (scrolled to it first). */
    public static void tapItem(AbsListView list, int position) {
        View row = shownRow(list, position);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Presses the list's row at this adapter position long, once it shows with a size. */
    public static void longPressItem(AbsListView list, int position) {
        View row = shownRow(list, position);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
    }

    private static View shownRow(AbsListView list, int position) {
        assertShown(list);
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " of " + list.getCount() + " not laid out");
        }
        assertShown(row);
        return row;
    }

    /** Fails unless the view shows on its screen with a size, scrolling it into sight first. */
    public static void assertShown(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String name = view.toString();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id the code gave the view itself
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " does not show with a size: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!view.getGlobalVisibleRect(rect)) {
                throw new AssertionError(name + " lies off the screen");
            }
        }
        boolean shows = view.getBackground() != null;
        if (view instanceof TextView && !(view instanceof EditText)) {
            for (android.graphics.drawable.Drawable d : ((TextView) view).getCompoundDrawables()) {
                shows |= d != null;
            }
            shows |= ((TextView) view).getText().toString().trim().length() > 0;
        } else if (view instanceof ImageView) {
            shows |= ((ImageView) view).getDrawable() != null;
        } else {
            shows = true;
        }
        if (!shows) {
            throw new AssertionError(name + " shows nothing (no text, icon, image or background)");
        }
    }
}
