package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: no request leaves the app and no ad ever fills. */
public class AdError {
}
