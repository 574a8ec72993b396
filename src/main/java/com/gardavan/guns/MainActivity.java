/*
 * Creates the ad helpers and hands back presses to them in order: the full-screen interstitial
 * helper, then the exit dialog helper, then a show of the exit ad. Each may take the press by
 * returning true, and the && chain stops at the first that does. The helpers report back through
 * the interface methods, which log to Logcat and Flurry.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.gardavan.guns.exitdialog.AdMobNativeExitDialogHelper;
import com.gardavan.guns.nativeads.InterstitialHelper;

/**
 * The launcher: starts the interstitials of ad_018_sep, the native full-screen interstitial and
 * the native exit dialog, which shows on a back press that closed nothing.
 */
public class MainActivity extends Activity implements InterstitialHelper.InterstitialHelperInterface, AdMobNativeExitDialogHelper.InterstitialHelperInterface {

    InterstitialHelper interstitialHelper;
    AdMobNativeExitDialogHelper exitDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ad_018_sep.Init_ADS(this);
        // The start interstitial shows itself once on each launch, when its load answers.
        ad_018_sep.write("0", "INT_ON_START");

        interstitialHelper = new InterstitialHelper(this);
        interstitialHelper.setInterstitialHelperInterface(this);
        interstitialHelper.LoadAllInterstititalsOnStart();

        exitDialogHelper = new AdMobNativeExitDialogHelper(this);
        exitDialogHelper.setInterstitialHelperInterface(this);
        exitDialogHelper.LoadAllInterstititalsOnStart();
    }

    @Override
    public void onBackPressed() {
        // Only when all three return false does the activity handle the press itself, which
        // finishes it.
        if (!interstitialHelper.onBackPressed() && !exitDialogHelper.onBackPressed()
                && !exitDialogHelper.CallInterstitial(this, "exit")) {
            super.onBackPressed();
        }
    }

    @Override
    public void InterstitialClosed() {
        logEvent("InterstitialClosed");
    }

    @Override
    public void OnNativeOpened() {
        logEvent("OnNativeOpened");
    }

    @Override
    public void ImageUseInterstitialFinished() {
        logEvent("ImageUseInterstitialFinished");
    }

    private void logEvent(String event) {
        Log.e("admob", "MainActivity -> " + event);
        // The same text is logged and sent, and the tests count the logged form.
        FlurryAgent.logEvent("MainActivity -> " + event);
    }
}
