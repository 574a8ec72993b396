// Stand-in for Google Mobile Ads' InitializationStatus: it reports no adapters.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
