/*
 * Robolectric tests for MainActivity's native full-screen interstitial and native exit dialog,
 * using MainActivityTest's launch, idle and logged. They cover showing and binding, the
 * call-to-action click, closing by button and by back press, and the exit dialog's back-press
 * sequence.
 */
package com.gardavan.guns;

import static com.gardavan.guns.MainActivityTest.idle;
import static com.gardavan.guns.MainActivityTest.launch;
import static com.gardavan.guns.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    @Test
    public void fullScreenInterstitial_showsLoadedAd_closeButtonHidesAndReloads() {
        MainActivity activity = launch().get();
        View view = activity.findViewById(R.id.native_fullscreen_interstitial);
        assertTrue(activity.interstitialHelper.CallInterstitial(activity, "test"));
        assertTrue(activity.interstitialHelper.isShown());
        assertTrue(((TextView) view.findViewById(R.id.headline)).getText().toString().startsWith("Native ad "));
        LiveData<Boolean> closed = activity.interstitialHelper.closeAdListener();
        assertFalse(closed.getValue());

        view.findViewById(R.id.call_to_action).performClick();
        assertEquals(1, logged("MainActivity -> OnNativeOpened"));

        // The close button only tells the listener; the view is then hidden and MainActivity logs
        // InterstitialClosed.
        view.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(closed.getValue());
        assertEquals(1, logged("MainActivity -> InterstitialClosed"));
        // The helper dropped the view: the next call loads again before it can show.
        assertFalse(activity.interstitialHelper.CallInterstitial(activity, "test"));
        idle();
        assertTrue(activity.interstitialHelper.CallInterstitial(activity, "test"));
    }

    @Test
    public void fullScreenInterstitial_backPressClosesIt() {
        MainActivity activity = launch().get();
        activity.interstitialHelper.CallInterstitial(activity, "test");
        activity.onBackPressed();
        assertFalse(activity.interstitialHelper.isShown());
        assertTrue(activity.interstitialHelper.closeAdListener().getValue());
        assertEquals(1, logged("MainActivity -> InterstitialClosed"));
        assertFalse(activity.exitDialogHelper.isShowed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialog_backPressShowsIt_nextBackPressClosesIt_exitFinishes() {
        MainActivity activity = launch().get();
        View dialog = activity.findViewById(R.id.native_exit_dialog);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertTrue(activity.exitDialogHelper.isShowed());
        LiveData<Boolean> closed = activity.exitDialogHelper.setCloseListener();
        assertFalse(closed.getValue());

        activity.onBackPressed();
        assertTrue(closed.getValue());
        assertEquals(View.GONE, dialog.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialog_nextAdNotLoaded_backPressFinishes() {
        MainActivity activity = launch().get();
        activity.onBackPressed();
        // Its close button keeps the app open and asks for the next exit ad.
        activity.findViewById(R.id.native_exit_dialog).findViewById(R.id.close).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
