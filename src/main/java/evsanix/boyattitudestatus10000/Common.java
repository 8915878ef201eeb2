package evsanix.boyattitudestatus10000;

/**
 * Base addresses of the web service used by the application
 */
public class Common {
    public static String GetBaseUrl() {
        return System.getProperty("statusapp.base.url", "http://statusapp.example/app_data/");
    }

    /**
     * Service endpoints sit under the ws/ folder of the base address.
     */
    public static String GetWebServiceUrl() {
        return GetBaseUrl() + "ws/";
    }
}
