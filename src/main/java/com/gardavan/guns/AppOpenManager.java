/*
 * Loads one app-open ad at a time and shows it over the last started activity once showPending is
 * set, an ad is held and an activity is known. The load callback and onActivityStarted both try,
 * so whichever comes last does the show. A count of started activities tells a return to the
 * foreground apart from the launch. Two empty hooks let a subclass arm a show on that return and
 * reload after a dismissal.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad for BuildConfig.AppOpen_Start and shows it once, on the app's launch, over
 * the current activity as soon as both the ad and a started activity are there.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final String adUnitId;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    /**
     * The last activity started; it is cleared only when that same activity is destroyed.
     */
    private Activity currentActivity;
    /**
     * Activities between start and stop; zero means none of the app's activities is visible.
     */
    private int startedActivities = 0;
    private boolean launched = false;
    // The launch ad waits for the first activity; AppOpenManagerResume sets this on each return.
    boolean showPending = true;

    public AppOpenManager(Application application) {
        this(application, BuildConfig.AppOpen_Start);
    }

    AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * A failed load only clears isLoadingAd, so nothing retries until fetchAd is called again.
     */
    public void fetchAd() {
        // No second load while an ad is held or on its way.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
                Log.e("admob", "AppOpen " + adUnitId + " -> Loaded");
                showAdIfReady();
            }

            @Override
            public void onAppOpenAdFailedToLoad(int i) {
                isLoadingAd = false;
                Log.e("admob", "AppOpen " + adUnitId + " -> FailedToLoad");
            }
        });
    }

    private void showAdIfReady() {
        if (!showPending || appOpenAd == null || currentActivity == null) {
            return;
        }
        // The flag and the held ad are cleared before show, so a second showAdIfReady cannot show
        // the same ad, and fetchAd may load a new one.
        showPending = false;
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        Log.e("admob", "AppOpen " + adUnitId + " -> Show");
        ad.show(currentActivity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdDismissed();
            }
        });
    }

    void onAdDismissed() {
    }

    void onReturnToForeground() {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // One of the app's activities starts after all of them had stopped.
        if (startedActivities++ == 0 && launched) {
            onReturnToForeground();
        }
        launched = true;
        showAdIfReady();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
