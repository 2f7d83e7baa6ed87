/*
 * Boots the whole app under Robolectric against a StubServer listening on the port taken from
 * zlib.host, and follows the launcher's first hand-off to another activity. A polling loop idles
 * the main looper until the launcher has started something. The caught intent is then built into
 * its own activity and given time to settle before its decor view is drawn to a bitmap. The server
 * is stopped in finally, whether or not an earlier step throws.
 */
package com.lorledex.zlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README): starts the server stand-in at the setting zlib.host, lets Robolectric
 * create the application from the manifest, launches the manifest's launcher activity, steps the
 * main looper until it has routed to the next screen, prints that activity's name and saves a PNG of
 * its window under build/app/target/. Run only on request (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(java.net.URI.create(System.getProperty("zlib.host", "http://127.0.0.1:8080/")).getPort());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class name is loaded from the launch intent, so the test follows whichever
            // activity the manifest marks as launcher; setup() takes it through create, start and
            // resume.
            Activity launcher = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Intent next = null;
            // This loop polls for at most 30 s of wall-clock time. If nothing is started in that
            // time, next stays null and the launcher itself is the screen that gets drawn.
            for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launcher).getNextStartedActivity();
                if (next == null) {
                    // The pause gives background threads time to post work that the next idle()
                    // call then runs.
                    Thread.sleep(50);
                }
            }
            Activity shown = launcher;
            if (next != null) {
                shown = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Twenty rounds of idling and a 50 ms sleep, about one second in all, let the
                // routed screen finish loading before it is drawn.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
            }
            System.out.println("Started " + launcher.getClass().getName() + ", routed to "
                    + (next == null ? "nothing (still " + launcher.getClass().getSimpleName() + ")" : shown.getClass().getName()));
            View root = shown.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which the w360dp-h720dp-xhdpi
            // qualifier sets; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream does not create folders, so build/app/target must already exist.
            File png = new File("build/app/target/start-" + shown.getClass().getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getPath());
        } finally {
            server.stop();
        }
    }
}
