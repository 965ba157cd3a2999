/*
 * Checks AppOpenManager against the process lifecycle: a first start only loads an ad, and the
 * next start from the background shows that ad over the new activity. A second test feeds events
 * straight to the lifecycle adapter to pin down which calls reach onStart.
 */
package morgen.shtern.morgenshternsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void firstStartLoadsTheAdAndAStartFromTheBackgroundShowsIt() {
        // Attaches ProcessLifecycleOwner to the application's activities; without it no ON_START
        // reaches the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;

        ActivityController<Main3Activity> first = Robolectric.buildActivity(Main3Activity.class).setup();
        // The first ON_START found no ad and called load, which posts its callback to the main
        // looper; idling runs it and fills appOpenAd, still unshown.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        assertNull(ad.shownOver);

        // To the background: ProcessLifecycleOwner sends ON_STOP 700 ms after the last activity stops.
        first.pause().stop();
        // One second passes the 700 ms delay, so the process is stopped and the next activity
        // start counts as a new ON_START.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try (ActivityController<Main3Activity> second =
                     Robolectric.buildActivity(Main3Activity.class).setup()) {
            // currentActivity already holds the second activity when ON_START shows the ad, so the
            // ad lands on it.
            assertSame(second.get(), ad.shownOver);
            second.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        first.destroy();
    }

    @Test
    public void adapterCallsOnStartOnlyForOnStartOutsideTheOnAnyPassAndOncePerLogger() {
        // An array, so the anonymous subclass can change the count.
        final int[] starts = {0};
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void onStart() {
                starts[0]++;
            }
        };
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        // Read after construction, so an ON_START that addObserver replays on registration is left
        // out.
        int before = starts[0];

        // A true onAny flag and an ON_STOP event both leave onStart uncalled.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(before, starts[0]);

        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        assertEquals(before + 1, starts[0]);

        MethodCallsLogger logger = new MethodCallsLogger();
        // The logger approves onStart once, so the second call with the same logger is skipped:
        // one more start, not two.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertEquals(before + 2, starts[0]);
    }
}
