/*
 * Reuses the full-screen native interstitial with the exit-dialog layout and paints it with
 * BuildConfig colours. It adds an Exit button that finishes the activity recorded by LoadNativeAd;
 * closing, loading and showing come from the parent.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gardavan.guns.BuildConfig;
import com.gardavan.guns.R;
import com.gardavan.guns.nativeads.AdMobNativeFullScreenInterstitial;

/**
 * The native full-screen interstitial as an exit dialog: a title that asks whether to leave, an Exit
 * button that finishes the activity given to LoadNativeAd, and the colours that BuildConfig gives.
 */
public class AdMobNativeExitDialog extends AdMobNativeFullScreenInterstitial {

    Activity activity;

    public AdMobNativeExitDialog(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.native_exit_dialog);
        // Color.parseColor throws IllegalArgumentException for a malformed string, so each
        // BuildConfig colour must be a form it accepts, such as #RRGGBB.
        setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BACKGROUND_COLOR));
        findViewById(R.id.card).setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR));
        ((TextView) findViewById(R.id.exit_title)).setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_TITLE_COLOR));
        for (int id : new int[]{R.id.call_to_action, R.id.exit, R.id.close}) {
            TextView button = findViewById(id);
            button.setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_COLOR));
            button.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR));
        }
        findViewById(R.id.exit).setOnClickListener(v -> activity.finish());
    }

    @Override
    public void LoadNativeAd(Activity activity, String adUnitId) {
        // Recorded before the parent starts the load; the Exit listener reads it at click time.
        this.activity = activity;
        super.LoadNativeAd(activity, adUnitId);
    }
}
