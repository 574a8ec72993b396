// Stand-in for Google Mobile Ads' AppOpenAd: a load with an ad unit id fills, an empty one fails with
// 1 (invalid request); show uses the ad up, logs and reports it dismissed. Callbacks come on the main
// looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }

    private final String adUnitId;
    private boolean used = false;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAppOpenAdFailedToLoad(1);
            } else {
                callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        if (used) {
            return;
        }
        used = true;
        Log.i("Ads", "App open ad shown over " + activity.getLocalClassName() + ": " + adUnitId);
        // Dismissal is posted at once with no user action, whereas the real ad reports it when the
        // user closes it.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
