/*
 * Stand-in for the Appodeal SDK, which no registry here serves. It loads no ads: a banner asked for
 * is ready at once and shows as the plain placeholder view that setBannerViewId names; an
 * interstitial asked for loads on the main looper once initialize has returned and shows nothing.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 1 << 1;

    /** What initialize was last given, for tests to read. */
    public static String appKey;
    public static int adTypes;

    private static int loaded;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String key, int types) {
        appKey = key;
        adTypes = types;
        loaded |= types & BANNER_VIEW;
        if ((types & INTERSTITIAL) != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded |= INTERSTITIAL;
                    if (interstitialCallbacks != null) {
                        interstitialCallbacks.onInterstitialLoaded(false);
                    }
                }
            });
        }
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean isLoaded(int type) {
        return (loaded & type) == type;
    }

    /** Shows a loaded ad; an interstitial is used up by being shown, until the next one loads. */
    public static boolean show(Activity activity, int type) {
        if (!isLoaded(type)) {
            return false;
        }
        if (type == BANNER_VIEW) {
            activity.findViewById(bannerViewId).setVisibility(View.VISIBLE);
        } else if (type == INTERSTITIAL) {
            loaded &= ~INTERSTITIAL;
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
            }
        }
        return true;
    }
}
