package com.gardavan.guns;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds ad managers and the application context in static fields so activities and ad helpers can
 * reach them without an Activity reference.
 */
public class AppClass extends Application {

    public static AppOpenManager appOpenManager;
    public static AppOpenManagerResume appOpenManagerResume;
    public static Context appCon;

    public static boolean isHomeClicked = false;

    @Override
    public void onCreate() {
        super.onCreate();

        appCon = getApplicationContext();

        // Analytics starts before any ad code runs; the key is read from BuildConfig.Analytics.
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false) //CCPA - If true, will NOT send any session data.
                .withCaptureUncaughtExceptions(true) // Whether or not the SDK should capture uncaught exceptions.
                .withIncludeBackgroundSessionsInMetrics(true) // If true, instances where the app is opened and shut off quickly (which increment metrics like new sessions, session lengths, etc), will be included.
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.ALL) // Record all performance metrics, such as cold starts.
                .build(this, BuildConfig.Analytics);


        // The completion listener is empty, so the ad fetches below do not wait for initialization
        // to finish.
        MobileAds.initialize(AppClass.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Auto show adOpen Ads
        appOpenManager = new AppOpenManager(AppClass.this);
        // Each manager requests its own app-open ad at startup, one for launch and one for resume.
        appOpenManager.fetchAd();
        appOpenManagerResume = new AppOpenManagerResume(AppClass.this);
        appOpenManagerResume.fetchAd();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
