package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK: no request leaves the app and no ad ever fills. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Always false here; the real one turns true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
