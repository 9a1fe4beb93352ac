package app.media;

import app.stream.StreamLink;

/**
 * A media's video link under the name the media and episode lists use. It is a StreamLink, so the
 * code that casts the same list items to StreamLink reads them too.
 */
public class MediaStream extends StreamLink {
}
