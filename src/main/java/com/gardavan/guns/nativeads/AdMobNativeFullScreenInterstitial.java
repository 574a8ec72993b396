/*
 * Keeps one native ad for a full-screen overlay that starts hidden. LoadNativeAd stores each ad
 * that AdLoader returns and reports load, failure and opening to the listener, which must be set
 * before any answer or click. ShowInterstitial binds the ad and shows the view. The close button
 * only tells the listener; the view hides when CloseInterstititial is called, which also publishes
 * true through isClosed.
 */
package com.gardavan.guns.nativeads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gardavan.guns.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * A full-screen view over the activity, hidden until ShowInterstitial shows the native ad that
 * LoadNativeAd holds. Its close button tells the listener, which then calls CloseInterstititial.
 */
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    public interface AdMobNativeFullScreenInterface {
        void onInterstitialFailedToLoad();

        void onInterstitialLoaded();

        void onInterstitalShown();

        void onInterstitialClosed();

        void OnNativeOpened();
    }

    /**
     * Null until the first show, then false while shown and true after each close.
     */
    public MutableLiveData<Boolean> isClosed = new MutableLiveData<>();
    public boolean showed = false;

    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    /**
     * Nothing here clears it, so once a load succeeds isNativeAdLoaded stays true.
     */
    UnifiedNativeAd nativeAd;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.native_fullscreen_interstitial);
    }

    /**
     * Any layout given must hold the ids close, native_ad_view, call_to_action, headline and body,
     * which this class looks up.
     */
    protected AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        inflate(context, layout, this);
        setVisibility(GONE);
        findViewById(R.id.close).setOnClickListener(v -> adMobNativeFullScreenInterface.onInterstitialClosed());
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    public void LoadNativeAd(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // A later load replaces the held ad.
                    nativeAd = unifiedNativeAd;
                    adMobNativeFullScreenInterface.onInterstitialLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("admob", "Native " + adUnitId + " -> FailedToLoad");
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    /**
     * Needs a held ad, since it reads nativeAd without a check. Asset views are registered before
     * setNativeAd, the order the ad view expects.
     */
    public void ShowInterstitial() {
        UnifiedNativeAdView adView = findViewById(R.id.native_ad_view);
        TextView callToAction = findViewById(R.id.call_to_action);
        ((TextView) findViewById(R.id.headline)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.body)).setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        setVisibility(VISIBLE);
        showed = true;
        // LiveData.setValue must run on the main thread.
        isClosed.setValue(false);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public void CloseInterstititial() {
        setVisibility(GONE);
        isClosed.setValue(true);
    }

    /**
     * Checks this view's own visibility only, not its parents'.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public LiveData<Boolean> closeAdListener() {
        return isClosed;
    }
}
