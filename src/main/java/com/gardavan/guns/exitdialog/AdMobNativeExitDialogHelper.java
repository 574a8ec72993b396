/*
 * Uses an AdMobNativeExitDialog view from the activity layout as a full-screen native exit ad. The
 * view is looked up lazily, its callbacks keep isLoading current, and native-open events are
 * forwarded to a caller-supplied InterstitialHelperInterface. CallInterstitial shows the ad if it
 * is loaded and starts a load otherwise. Closing the ad drops the view reference, so the next load
 * looks the view up again.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gardavan.guns.BuildConfig;
import com.gardavan.guns.R;

public class AdMobNativeExitDialogHelper {

    public Activity activityInstance = null;


    public boolean isLoading = false;

    public boolean isLoading() {
        return isLoading;
    }



    //full screen
    AdMobNativeExitDialog adMobNativeFullScreenInterstitial;


    public AdMobNativeExitDialogHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    public interface InterstitialHelperInterface {
        void InterstitialClosed();

        void OnNativeOpened();

        void ImageUseInterstitialFinished();
    }


    InterstitialHelperInterface interstitialHelperInterface;

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }


    /**
     * The result depends only on the dialog state: true means the ad was shown, false means a load
     * was started instead.
     */
    public boolean CallInterstitial(Activity activity, String needToShow) {
        return CustomNativeInterstitialReadyAnPlayed();
    }

    public void closeAdmobNative() {
        if (adMobNativeFullScreenInterstitial != null) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
        }
    }


    /**
     * Does nothing without an activity. The view and its listener are set up only while the
     * reference is null, so repeated calls just request another ad.
     */
    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeFullScreenInterstitial == null) {
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_exit_dialog);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeExitDialog.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        isLoading = false;
                        Log.e("!!!!!", "onInterstitialFailedToLoad: ");
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        isLoading = false;
                    }

                    @Override
                    public void onInterstitialClosed() {
                        // Clearing the field makes the next load find R.id.native_exit_dialog
                        // again and attach a new listener.
                        adMobNativeFullScreenInterstitial.CloseInterstititial();
                        adMobNativeFullScreenInterstitial = null;
                        Log.e("interstitialTest123", "onInterstitialClosed: ");

                    }

                    @Override
                    public void onInterstitalShown() {
                    }

                    @Override
                    public void OnNativeOpened() {
                        // setInterstitialHelperInterface must have been called before a native ad
                        // opens, because this field is not checked for null.
                        interstitialHelperInterface.OnNativeOpened();
                    }
                });

            }

            isLoading = true;
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, BuildConfig.ADMOB_EXIT_NATIVE);
        }
    }


    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeFullScreenInterstitial != null) {
            if (adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
                adMobNativeFullScreenInterstitial.ShowInterstitial();
                return true;
            } else {
                loadNativeFullScreenInterstitial();
                return false;
            }
        }
        loadNativeFullScreenInterstitial();
        return false;
    }

    /**
     * True means the back press closed a visible ad, so the caller should not handle it further.
     */
    public boolean onBackPressed() {
        if (adMobNativeFullScreenInterstitial != null) {
            if (adMobNativeFullScreenInterstitial.isVisible()) {
                adMobNativeFullScreenInterstitial.CloseInterstititial();
                return true;
            }
        }
        return false;
    }

    MutableLiveData<Boolean> isClosed;

    /**
     * A load must have run since the last close so that the view exists. Each call hands the view
     * a new LiveData that starts at false.
     */
    public LiveData<Boolean> setCloseListener() {
        isClosed = new MutableLiveData<>();
        isClosed.setValue(false);
        adMobNativeFullScreenInterstitial.isClosed = isClosed;
        return isClosed;
    }

    public boolean isShowed() {
        return adMobNativeFullScreenInterstitial != null ? adMobNativeFullScreenInterstitial.showed : false;
    }

    public void closeAd() {
        closeAdmobNative();
    }
}
