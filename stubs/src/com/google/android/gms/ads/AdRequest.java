package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: no request leaves the app and no ad ever fills. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
