package evsanix.boyattitudestatus10000;

/**
 * One app of the more-apps list. The video url field holds the app's Play Store package id.
 */
public class MyImage {

    private String title;
    private String thumbnail_name;
    private String videoUrl;

    public MyImage(String title, String thumbnail_name, String videoUrl) {
        this.title = title;
        this.thumbnail_name = thumbnail_name;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail_name() {
        return thumbnail_name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
