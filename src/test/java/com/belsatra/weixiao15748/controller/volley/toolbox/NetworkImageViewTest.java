package com.belsatra.weixiao15748.controller.volley.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.MainApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.imageio.ImageIO;

import server.StubServer;

/** A NetworkImageView shows the picture its loader fetches from the backend stand-in, or decodes from a local file. */
@RunWith(RobolectricTestRunner.class)
public class NetworkImageViewTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Loads the string into a wrap-content view and runs the main looper until the listener hears. */
    private static Object load(NetworkImageView view, String url, com.android.volley.toolbox.ImageLoader loader)
            throws Exception {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final AtomicReference<Object> result = new AtomicReference<Object>();
        view.setImageUrl(url, loader, new NetworkImageView.LoadListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
                result.set(bitmap);
            }

            @Override
            public void onImageFailed(VolleyError error) {
                result.set(error);
            }
        });
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return result.get();
    }

    @Test
    public void showsImageFetchedFromServer() throws Exception {
        int port = StubServer.start(0, new File("src/test/resources/stubserver"), new File("target/stub-server-test.log"));
        NetworkImageView view = new NetworkImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = (Bitmap) load(view, "http://127.0.0.1:" + port + "/weixiao/avatar.php?uid=1001",
                MainApplication.getImageLoader());

        assertEquals(64, bitmap.getWidth());
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals("/weixiao/avatar.php", StubServer.requests().get(0).path);
    }

    /** A just-sent chat picture is shown from its local path through the avatar loader. */
    @Test
    public void showsLocalFileThroughAvatarLoader() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sent.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        NetworkImageView view = new NetworkImageView(RuntimeEnvironment.getApplication());

        Bitmap bitmap = (Bitmap) load(view, file.getPath(), MainApplication.getAvatarLoader());

        assertEquals(40, bitmap.getWidth());
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
