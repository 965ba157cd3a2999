/*
 * Runs Main3Activity under Robolectric. It must open on the home page and switch pages from the
 * bottom bar. It must also set up the ads, showing the banner and only the first interstitial
 * loaded in the process. SoundPagesTest reuses page.
 */
package morgen.shtern.morgenshternsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appodeal.ads.Appodeal;

import morgen.shtern.morgenshternsoundboard.ui.dashboard.DashboardFragment;
import morgen.shtern.morgenshternsoundboard.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {
    /** The page on show: the nav host's primary fragment. */
    static Fragment page(Main3Activity activity) {
        // NavHostFragment marks the destination it is showing as its child manager's primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void opensOnHomeAndTheBottomBarSwitchesPages() {
        try (ActivityController<Main3Activity> controller =
                     Robolectric.buildActivity(Main3Activity.class).setup()) {
            Main3Activity activity = controller.get();
            assertTrue(page(activity) instanceof HomeFragment);
            // items and pages run in step: tapping items[i] must land on the destination with that
            // id and show pages[i]; ending on home checks the way back.
            int[] items = {R.id.navigation_dashboard, R.id.navigation_blank, R.id.navigation_blank2,
                    R.id.navigation_home};
            Class<?>[] pages = {DashboardFragment.class, BlankFragment.class, BlankFragment2.class,
                    HomeFragment.class};
            for (int i = 0; i < items.length; i++) {
                activity.findViewById(items[i]).performClick();
                // The fragment change runs on the main looper, so the page is read only after
                // idling.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(items[i], Navigation.findNavController(activity, R.id.nav_host_fragment)
                        .getCurrentDestination().getId());
                assertTrue(pages[i].isInstance(page(activity)));
            }
        }
    }

    @Test
    public void initialisesAdsShowsBannerAndOnlyTheFirstLoadedInterstitial() {
        // As in a new process: the flag set and no interstitial left from an earlier test.
        Main3Activity.showAdIsOnLoaded = true;
        // Uses up any interstitial an earlier test loaded; the interstitial path never touches the
        // activity, so null does.
        Appodeal.show(null, Appodeal.INTERSTITIAL);
        try (ActivityController<Main3Activity> first =
                     Robolectric.buildActivity(Main3Activity.class).setup()) {
            assertEquals("YOUR_APPODEAL_APP_KEY", Appodeal.appKey);
            // Both types in one mask: 1 | 2 = 3.
            assertEquals(Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW, Appodeal.adTypes);
            // initialize marks the banner loaded before it returns, so the banner shows during
            // setup with no idling.
            assertEquals(View.VISIBLE,
                    first.get().findViewById(R.id.appodeal_banner_view).getVisibility());

            // Runs the posted interstitial load; its callback finds the flag set and shows the ad.
            shadowOf(Looper.getMainLooper()).idle();
            // The loaded interstitial was shown, which used it up.
            assertFalse(Main3Activity.showAdIsOnLoaded);
            assertFalse(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        }
        try (ActivityController<Main3Activity> second =
                     Robolectric.buildActivity(Main3Activity.class).setup()) {
            // This load's callback finds the flag now false, so the interstitial stays loaded.
            shadowOf(Looper.getMainLooper()).idle();
            // A later load in the same process stays unshown.
            assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        }
    }
}
