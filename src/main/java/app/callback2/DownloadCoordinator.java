/*
 * Base class that creates its download engine once, in the constructor, from the given context and
 * exposes it as a final field.
 */
package app.callback2;

import android.content.Context;

import downloads.DownloadEngine;

/**
 * Owns the engine that runs the downloads which the download notifications hand on.
 */
public class DownloadCoordinator {
    public final DownloadEngine engine;

    public DownloadCoordinator(Context context) {
        this.engine = new DownloadEngine(context);
    }
}
