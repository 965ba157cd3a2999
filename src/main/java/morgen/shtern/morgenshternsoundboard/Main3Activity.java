/*
 * Hosts the main screen: it starts Appodeal interstitial and banner ads, shows the banner in the
 * layout's banner view, and links the bottom navigation bar to the navigation host so its tabs
 * switch fragments. The static showAdIsOnLoaded flag allows one interstitial per process. It is
 * cleared the first time an interstitial is shown, either at once when one is already loaded
 * during onCreate, or later from the load callback.
 */
package morgen.shtern.morgenshternsoundboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class Main3Activity extends AppCompatActivity {
    private AdView mAdView;

    /**
     * App key passed to Appodeal.initialize for both ad types requested below.
     */
    private final String KEY = "YOUR_APPODEAL_APP_KEY";
    /**
     * Static, so it survives recreation of this activity and is shared with the callback. Once
     * false, no interstitial is shown again until the process restarts.
     */
    public static boolean showAdIsOnLoaded = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // The bitwise OR combines both ad types into one mask, so a single initialize call
        // prepares interstitials and banners together.
        Appodeal.initialize(this, KEY, Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW);
        // Set before the banner is shown below so it lands in the layout's view.
        Appodeal.setBannerViewId(R.id.appodeal_banner_view);
        // An interstitial already loaded, as on a recreated screen, counts toward the one shown per
        // process.
        if (showAdIsOnLoaded && Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
            showAdIsOnLoaded = false;
        }
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        // Registered after the immediate check above. If that check already showed an ad, the flag
        // is false and this callback does nothing on later loads.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                // Show the interstitial only the first time it loads.
                if (showAdIsOnLoaded){
                    Appodeal.show(Main3Activity.this, Appodeal.INTERSTITIAL);
                    showAdIsOnLoaded = false;
                }

            }
            @Override
            public void onInterstitialFailedToLoad() {
            }
            @Override
            public void onInterstitialShown() {
            }
            @Override
            public void onInterstitialShowFailed() {
            }
            @Override
            public void onInterstitialClicked() {
            }
            @Override
            public void onInterstitialClosed() {
            }
            @Override
            public void onInterstitialExpired() {
            }
        });


        BottomNavigationView navView = findViewById(R.id.nav_view);

        // NavigationUI selects the destination whose id matches the tapped menu item, so menu ids
        // in nav_view must match destination ids in the graph behind nav_host_fragment.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            NavigationUI.setupWithNavController(navView, navController);


    }


}
