/*
 * Uses the resume ad unit and shows only after the base class sees a return to the foreground,
 * reloading after each dismissal.
 */
package com.gardavan.guns;

import android.app.Application;

/**
 * Shows its app-open ad for BuildConfig.AppOpen_Resume when the app comes back to the foreground,
 * never on the first launch, and fetches the next one once it is dismissed.
 */
public class AppOpenManagerResume extends AppOpenManager {

    public AppOpenManagerResume(Application application) {
        super(application, BuildConfig.AppOpen_Resume);
        // Set after super, replacing the base class's launch default.
        showPending = false;
    }

    @Override
    void onReturnToForeground() {
        showPending = true;
    }

    @Override
    void onAdDismissed() {
        fetchAd();
    }
}
