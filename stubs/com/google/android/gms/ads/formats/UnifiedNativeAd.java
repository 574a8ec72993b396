// Stand-in for Google Mobile Ads' UnifiedNativeAd: its texts name its ad unit id, and opening it
// reports onAdOpened to its loader's AdListener.
package com.google.android.gms.ads.formats;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    private final String adUnitId;
    private final AdListener adListener;

    public UnifiedNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Native ad " + adUnitId;
    }

    public String getBody() {
        return "Stand-in native ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open " + adUnitId;
    }

    void open() {
        Log.i("Ads", "Native ad opened: " + adUnitId);
        adListener.onAdOpened();
    }
}
