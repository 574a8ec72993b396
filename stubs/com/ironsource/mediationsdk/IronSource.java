// Stand-in for IronSource's mediation SDK: loadInterstitial makes an interstitial ready on the main
// looper, and showInterstitial uses it up and logs.
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IronSource {

    private static boolean interstitialReady = false;

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> interstitialReady = true);
    }

    /**
     * No listener hears of the show, unlike the real SDK.
     */
    public static void showInterstitial() {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        Log.i("IronSource", "Interstitial shown");
    }
}
