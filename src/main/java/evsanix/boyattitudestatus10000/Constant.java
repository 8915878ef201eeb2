/*
 * Holds the ad unit and placement ids that activities pass to the Google and Facebook ad SDKs; the
 * fields are static but not final, so any code can reassign them.
 */
package evsanix.boyattitudestatus10000;

public class Constant {

    //Google ad unit ids

    public static String BANNER_AD_PUB_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String INTRESTITIAL_AD_PUB_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";


    //Facebook placement ids
    public static String FACEBOOK_BANNER = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static String FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String FACEBOOK_NATIVE = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static String FACEBOOK_BANNER_NATIVE = "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID";
}
