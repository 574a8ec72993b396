/*
 * Shows a full-screen native ad view that lives in the host activity's layout: it is loaded when
 * the activity starts and shown on request. loadNativeFullScreenInterstitial looks the view up
 * once and registers a callback. That callback logs load events and forwards close and open events
 * to the InterstitialHelperInterface listener, then the view is asked to load. CallInterstitial
 * shows the ad only if one is already loaded; otherwise it starts a new load and returns false.
 * After a close the view field is set to null, so the next load looks the view up again.
 */
package com.gardavan.guns.nativeads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.gardavan.guns.R;

public class InterstitialHelper {

    /**
     * Callbacks come from the host; InterstitialClosed and OnNativeOpened are called without a
     * null check, so set the listener before any ad opens or closes or back is pressed.
     */
    public interface InterstitialHelperInterface {
        void ImageUseInterstitialFinished();
        void InterstitialClosed();
        void OnNativeOpened();
    }

    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;

    InterstitialHelperInterface interstitialHelperInterface;

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface){
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    /**
     * Used for view lookup and loading; when null, nothing loads and CallInterstitial keeps
     * returning false.
     */
    public Activity activityInstance = null;


    public InterstitialHelper(Activity activity){
        activityInstance = activity;
    }

    public void LoadAllInterstititalsOnStart(){
        loadNativeFullScreenInterstitial();
    }

    public boolean CallInterstitial(Activity activity, String caller){
        if(CustomNativeInterstitialReadyAnPlayed()){
            return true;
        }
        return false;
    }

    private void loadNativeFullScreenInterstitial(){
        if (activityInstance != null){
            if(adMobNativeFullScreenInterstitial == null){
                // Assumes the current layout contains this view; a null result makes the next call
                // throw.
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        Log.e("!!!","onInterstitialFailedToLoadNAT");
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        Log.e("!!!","onInterstitialLoaded");
                    }

                    @Override
                    public void onInterstitalShown() {
                        Log.e("!!!","onInterstitalShown");
                    }

                    @Override
                    public void onInterstitialClosed() {
                        Log.e("!!!","i onInterstitialClosed");
                        adMobNativeFullScreenInterstitial.CloseInterstititial();
                        interstitialHelperInterface.InterstitialClosed();
                        // Clearing the field makes the next load find the view again and register
                        // a fresh callback.
                        adMobNativeFullScreenInterstitial = null;
                    }

                    @Override
                    public void OnNativeOpened(){
                        Log.e("!!!","i OnNativeOpened");
                        interstitialHelperInterface.OnNativeOpened();
                    }

                });
            }
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance,"ca-app-pub-0000000000000000/0000000000");
        }
    }

    private boolean CustomNativeInterstitialReadyAnPlayed(){
        if(adMobNativeFullScreenInterstitial!=null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()){
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }
        else{
            // Starting a load here lets a later call find a ready ad.
            loadNativeFullScreenInterstitial();
            return false;
        }
    }

    public boolean onBackPressed(){
        // Fired on every back press, whether or not an ad is showing.
        interstitialHelperInterface.InterstitialClosed();
        if(adMobNativeFullScreenInterstitial!=null && adMobNativeFullScreenInterstitial.isVisible()){
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            // True tells the caller the back press was used up by closing the ad.
            return true;
        }
        else{
            return false;
        }
    }

    public boolean isShown(){
        return adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible();
    }

    public LiveData<Boolean> closeAdListener(){

        if (adMobNativeFullScreenInterstitial != null){
            return adMobNativeFullScreenInterstitial.closeAdListener();
        }
        // Null before the first lookup and after a close, so callers must check before observing.
        return null;
    }
}
