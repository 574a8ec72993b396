package com.gardavan.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity that the manifest names, as the system would. */
    static ActivityController<MainActivity> launch() {
        // Asserting the class fails the test early if the manifest names another launcher; setup
        // then runs create, start and resume.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.gardavan.guns");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * Some tests blank this static field, so it is put back for the tests that follow.
     */
    @After
    public void restoreAdUnit() {
        ad_018_sep.IDINTERSTITIAL_START = BuildConfig.IDINTERSTITIAL_START;
    }

    @Test
    public void launch_startsAppAndAds() {
        MainActivity activity = launch().get();
        idle();
        assertTrue(activity.getApplication() instanceof AppClass);
        assertNotNull(AppClass.appOpenManager);
        assertNotNull(AppClass.appOpenManagerResume);
        assertNotNull(activity.interstitialHelper.closeAdListener());
        assertFalse(activity.exitDialogHelper.setCloseListener().getValue());
    }

    @Test
    public void startInterstitial_showsOnceOnLaunch() {
        launch();
        idle();
        assertEquals(1, logged("Interstitial shown: " + BuildConfig.IDINTERSTITIAL_START));
        // It reloads after its close and is kept for show_AdMob_Int.
        assertEquals(1, logged("AdMobInt_START -> Shown before"));
        assertTrue(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
    }

    @Test
    public void startInterstitial_missingFlagFile_doesNotShow() {
        launch();
        RuntimeEnvironment.getApplication().deleteFile("INT_ON_START");
        assertEquals("", ad_018_sep.read("INT_ON_START"));
        ad_018_sep.IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(2, logged("AdMobInt_START -> Shown before"));
        assertEquals(1, logged("AdMobInt_START -> Show"));
    }

    @Test
    public void showAdMobInt_triesAdMobThenIronSourceThenDfp() {
        launch();
        IronSource.loadInterstitial();
        idle();
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(2, logged("Interstitial shown: " + BuildConfig.IDINTERSTITIAL_START));
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("Interstitial shown"));
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("Interstitial shown: " + BuildConfig.A4G_DFP_IDINTERSTITIAL));
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("a4g_dfp -> Wont_Show"));
        // Each source that was not ready was asked to load.
        idle();
        assertTrue(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(ad_018_sep.A4G_DFP_interstitialAd.isLoaded());
    }

    @Test
    public void showAdMobIntNoAdmob_usesIronSourceAlone() {
        launch();
        IronSource.loadInterstitial();
        idle();
        // The second call finds IronSource used up and shows nothing, while the AdMob start ad
        // stays loaded, so this path never uses it.
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        assertEquals(1, logged("Interstitial shown"));
        assertTrue(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
        idle();
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void emptyAdMobUnit_failsToLoad_andIronSourceShows() {
        ad_018_sep.IDINTERSTITIAL_START = "";
        launch();
        IronSource.loadInterstitial();
        idle();
        assertEquals(1, logged("AdMobInt_START -> FailedToLoad"));
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("Interstitial shown"));
    }

    @Test
    public void appOpenAds_startOnLaunch_resumeOnEachReturn() {
        ActivityController<MainActivity> controller = launch();
        idle();
        String start = "App open ad shown over MainActivity: " + BuildConfig.AppOpen_Start;
        String resume = "App open ad shown over MainActivity: " + BuildConfig.AppOpen_Resume;
        assertEquals(1, logged(start));
        assertEquals(0, logged(resume));
        // No second load while the resume ad is held.
        AppClass.appOpenManagerResume.fetchAd();
        idle();
        assertEquals(1, logged("AppOpen " + BuildConfig.AppOpen_Resume + " -> Loaded"));

        controller.pause().stop().restart().resume();
        idle();
        assertEquals(1, logged(resume));
        assertEquals(2, logged("AppOpen " + BuildConfig.AppOpen_Resume + " -> Loaded"));
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, logged(resume));
        assertEquals(1, logged(start));
    }
}
