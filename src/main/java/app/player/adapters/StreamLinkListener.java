/*
 * Receives the StreamLink of the row tapped in StreamLinkAdapter.
 */
package app.player.adapters;

import app.stream.StreamLink;

/**
 * Told which stream link of the player's stream list was tapped.
 */
public interface StreamLinkListener {

    void onStreamLinkClicked(StreamLink link);
}
