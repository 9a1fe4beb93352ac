/*
 * One static factory that builds a Cast queue item from media info.
 */
package com.facebook.internal.logging.dumpsys;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

/** The app's own shared step, under this package name: a cast queue item for the media. */
public final class a_2 {

    /** A queue item that autoplays and is preloaded preloadSeconds before the item before it ends. */
    public static MediaQueueItem c(MediaInfo info, boolean autoplay, double preloadSeconds) {
        // Each call builds a new item; the builder's other fields keep their defaults.
        return new MediaQueueItem.Builder(info).setAutoplay(autoplay).setPreloadTime(preloadSeconds).build();
    }
}
