package com.belsatra.weixiao15748;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.controller.utils.CrashMailSender;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start (README): the backend stand-in serves its shipped data on loopback, the app's addresses
 * point at it, and Robolectric hosts the app from its launcher screen. Each screen the app shows by
 * itself is printed with its visible texts and saved as target/start/screen-N-Name.png. The system
 * property edition=school picks the school edition before launch. It only does the host's part: it
 * types, taps and picks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        // The edition the host runs: the bureau edition the app ships (default), or -Dedition=school,
        // whose backend answers from stubs/server/data-school first.
        boolean school = "school".equals(System.getProperty("edition", "bureau"));
        File data = new File("stubs/server/data");
        int port = school ? StubServer.start(0, new File("stubs/server/data-school"), new File(out, "stub-server.log"), data)
                : StubServer.start(0, data, new File(out, "stub-server.log"));
        String base = "http://127.0.0.1:" + port;
        AppConstants.apiUrl = base + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        AppConstants.picUrl = base + "/weixiao/pic.php?";
        StatisticsManager.reportUrl = base + "/log/";
        StatisticsManager.reportTestUrl = base + "/log/";
        CrashMailSender.smtpHost = "127.0.0.1";
        AppConstants.enableFlag = !school;
        List<String> shown = new ArrayList<String>();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity current = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
            for (int screen = 1; screen <= 6 && current != null; screen++) {
                Intent next = settle(current);
                show(screen, current, out);
                shown.add(current.getClass().getSimpleName());
                if (next == null || next.getComponent() == null) {
                    break;
                }
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            StubServer.stop();
        }
        System.out.println("Screens shown: " + shown);
        assertTrue(shown.contains("SplashScreenActivity"));
    }

    /** Runs the main looper (and lets replies from the stand-in arrive) until the screen starts another one. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 160; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && i > 20) {
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void show(int screen, Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("=== Screen " + screen + ": " + name);
        for (String text : texts) {
            System.out.println("    " + text);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(out, "screen-" + screen + "-" + name + ".png");
            FileOutputStream stream = new FileOutputStream(png);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } finally {
                stream.close();
            }
            System.out.println("    (screenshot " + png.getPath() + ")");
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
