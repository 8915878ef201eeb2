package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: no request leaves the app and no ad ever fills. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
