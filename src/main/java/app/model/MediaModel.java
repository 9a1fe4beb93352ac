package app.model;

import playback.PlaybackRequest;

/**
 * The player request under the name the play dialogs use; MediaModel.create builds a
 * PlaybackRequest.
 */
public class MediaModel extends PlaybackRequest {
}
