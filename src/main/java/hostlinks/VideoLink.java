/*
 * Mutable record of one host link. The no-argument constructor leaves all four fields null, and
 * the three-argument one leaves url null.
 */
package hostlinks;

/**
 * One link a video host offers: its quality, the video id and the key to fetch it with, or the url
 * once known.
 */
public class VideoLink {
    public String quality;
    public String vid;
    public String key;
    public String url;

    public VideoLink() {
    }

    public VideoLink(String quality, String vid, String key) {
        this.quality = quality;
        this.vid = vid;
        this.key = key;
    }
}
