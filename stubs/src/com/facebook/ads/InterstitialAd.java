package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK: no request leaves the app and no ad ever fills. */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; the real one turns true after a load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
