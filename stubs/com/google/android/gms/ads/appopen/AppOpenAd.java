/*
 * Stand-in for Google Mobile Ads' AppOpenAd, which no registry here serves: load hands a blank ad
 * to the callback on the main looper, and show displays nothing.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    /** The activity this ad was last shown over, for tests to read. */
    public Activity shownOver;

    public static void load(Context context, String adUnitId, AdRequest request,
                            final AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void show(Activity activity) {
        shownOver = activity;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
