/*
 * Builds a PlaybackRequest with three parent arguments fixed; the create factory also derives the
 * leading type from the details through hlsFlag.
 */
package app.model;

import playback.PlaybackRequest;

/**
 * The player request under the name the play dialogs use; its factory takes the same positional
 * arguments as PlaybackRequest.create.
 */
public class MediaModel extends PlaybackRequest {

    public MediaModel(int type, String mediaId, String imdbId, String server, String mediaType, String title,
                      String url, String poster, String subtitleUrl, Object... details) {
        // null, false and false always fill the parent's slots between subtitleUrl and details.
        super(type, mediaId, imdbId, server, mediaType, title, url, poster, subtitleUrl, null, false, false, details);
    }

    public static MediaModel create(String mediaId, String imdbId, String server, String mediaType, String title,
                                    String url, String poster, String subtitleUrl, Object... details) {
        // Callers never pass the type; hlsFlag(details) computes it from the same details array.
        return new MediaModel(hlsFlag(details), mediaId, imdbId, server, mediaType, title, url, poster, subtitleUrl,
                details);
    }
}
