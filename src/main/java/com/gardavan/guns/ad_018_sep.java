/*
 * Holds static interstitial ad state for the app and shows a full-screen ad through a fallback
 * chain: the AdMob interstitial first, then IronSource, then the A4G_DFP publisher interstitial.
 * Init_ADS must run before show_AdMob_Int, because it stores the application context and creates
 * both Google ad objects that show_AdMob_Int uses. The AdMob ad can also show itself on load,
 * using a small private file handled by write and read to remember that the start-up ad was shown.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_018_sep {


    public static Activity appActivity = null;
    public static Context appCon;


    public static String IDINTERSTITIAL_START = BuildConfig.IDINTERSTITIAL_START;
    public static InterstitialAd IDINTERSTITIAL_START_AD;

    public static String A4G_DFP_IDINTERSTITIAL = BuildConfig.A4G_DFP_IDINTERSTITIAL;
    public static PublisherInterstitialAd A4G_DFP_interstitialAd;


    /**
     * Shows at most one ad per call. Each network that is not ready gets a new load request, so a
     * later call may find it ready. For example, if AdMob is not loaded and IronSource is ready,
     * AdMob reload is requested, IronSource is shown, and DFP is not touched.
     */
    public static void show_AdMob_Int(int num) {
        if (IDINTERSTITIAL_START_AD.isLoaded()) {
            Log.e("admob", "ad_018_mar -> Show");
            IDINTERSTITIAL_START_AD.show();
        } else {
            Log.e("admob", "default -> Request");
            IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());

            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                IronSource.loadInterstitial();

                if (A4G_DFP_interstitialAd.isLoaded()) {
                    Log.e("A4G_DFP_interstitialAd", "dfp -> Show");
                    A4G_DFP_interstitialAd.show();

                } else {

                    if (A4G_DFP_interstitialAd != null) {
                        A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        Log.e("NEMA_A4G_DFP_int", "a4g_dfp -> Wont_Show");
                    }
                }
            }
        }
    }


    /**
     * Uses only IronSource and does not touch the Google ad objects that Init_ADS creates.
     */
    public static void show_AdMob_Int_NoAdmob(int num) {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }


    /**
     * Keeps the application context rather than the passed one, so the static field holds no
     * Activity; write and read depend on appCon being set here.
     */
    public static void Init_ADS(Context context) {

        // IDINTERSTITIAL_START
        appCon = context.getApplicationContext();
        IDINTERSTITIAL_START_AD = new InterstitialAd(appCon);
        IDINTERSTITIAL_START_AD.setAdUnitId(IDINTERSTITIAL_START);
        IDINTERSTITIAL_START_AD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob", "AdMobInt_START -> Loaded");
                FlurryAgent.logEvent("AdMobInt_START -> Loaded");
                // The ad shows on load only when the INT_ON_START file holds exactly "0". Writing
                // "1" first keeps later loads, such as the reload after a close, from showing it
                // again. A missing file makes read return "", so no automatic show happens.
                if (read("INT_ON_START").equals("0")) {
                    write("1", "INT_ON_START");
                    FlurryAgent.logEvent("AdMobInt_START -> Show");
                    Log.e("admob", "AdMobInt_START -> Show");
                    IDINTERSTITIAL_START_AD.show();
                } else {
                    Log.e("admob", "AdMobInt_START -> Shown before");
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("admob", "AdMobInt_START -> FailedToLoad");
                FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");
            }

            @Override
            public void onAdClosed() {

                Log.e("admob", "AdMobInt_START -> Closed");
                FlurryAgent.logEvent("AdMobInt_START -> Closed");
                // Requests a fresh ad after each close so show_AdMob_Int can find one loaded.
                IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("admob", "AdMobInt_START -> Clicked");
                FlurryAgent.logEvent("AdMobInt_START -> Clicked");
            }
        });

        if (IDINTERSTITIAL_START_AD != null) {
            try {
                IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }


        A4G_DFP_interstitialAd = new PublisherInterstitialAd(appCon);
        A4G_DFP_interstitialAd.setAdUnitId(A4G_DFP_IDINTERSTITIAL);
        A4G_DFP_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {

            }

            // Reloading after each close keeps a DFP ad available for the last step of
            // show_AdMob_Int.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            }

        });

        if (A4G_DFP_interstitialAd != null) {
            try {
                A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * MODE_PRIVATE replaces the whole file content instead of appending. Errors are printed and
     * swallowed, so a failed write leaves the previous value in place.
     */
    public static void write(String msg, String fileName) {
        try {
            FileOutputStream stream = appCon.openFileOutput(fileName, Context.MODE_PRIVATE);
            stream.write(msg.getBytes());
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file content as text, or "" when the file is missing or reading fails; the
     * buffer is sized from available() before reading.
     */
    public static String read(String fileName) {
        String content = "";
        try {
            FileInputStream stream = appCon.openFileInput(fileName);
            byte[] buff = new byte[stream.available()];

            while (stream.read(buff) != -1) {
            }

            content = content + new String(buff);
            stream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }
}
