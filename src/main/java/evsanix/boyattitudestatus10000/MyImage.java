/*
 * Holds one entry of the more-apps list, built by MainActivity from one apps.json object and given
 * to ImageAdapter.
 */
package evsanix.boyattitudestatus10000;

/**
 * One app of the more-apps list: its title, thumbnail address and Play Store package id.
 */
public class MyImage {

    private String title;
    /**
     * Already a full address, because MainActivity prefixes the base URL to the JSON path.
     */
    private String thumbnailUrl;
    private String packageName;

    public MyImage(String title, String thumbnailUrl, String packageName) {
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
