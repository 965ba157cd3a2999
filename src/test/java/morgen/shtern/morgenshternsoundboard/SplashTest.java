/*
 * Launches the app's launcher activity and checks that the splash shows its logo with the entry
 * animation started. It then pins the hand-over to Main3Activity to exactly 1500 ms after
 * onCreate, when the splash also finishes.
 */
package morgen.shtern.morgenshternsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherShowsLogoThenOpensMainScreenAfter1500msAndFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must name splash_screen, so the test starts where the app
        // does.
        assertEquals(splash_screen.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<splash_screen> controller =
                     Robolectric.buildActivity(splash_screen.class, launch).create()) {
            // The delay counts from onCreate; showing the splash runs the logo's animation frames.
            long created = SystemClock.uptimeMillis();
            controller.start().resume().visible();
            splash_screen splash = controller.get();
            ImageView logo = splash.findViewById(R.id.imageView);
            assertNotNull(logo.getDrawable());
            // The logo's entry ran on the view that shows it.
            assertTrue(splash.topAnim.hasStarted());

            // Brings the clock to created + 1499; for example, created 1000 and now 1020 idles
            // 1479 ms, ending at 2499, one millisecond before the hand-over.
            shadowOf(Looper.getMainLooper()).idleFor(
                    Duration.ofMillis(created + 1499 - SystemClock.uptimeMillis()));
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());

            // The last millisecond reaches created + 1500, so the delayed start runs now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            // getNextStartedActivity hands back the intent once; the earlier null check proved
            // nothing started before.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(Main3Activity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }
}
