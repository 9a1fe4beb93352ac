/*
 * Static helpers. addSource appends one option with a url and a label, toSources copies each label
 * into quality before the list is handed on, and getSettings wraps the context in a
 * ResolvedSource.
 */
package app.callback2;

import java.util.ArrayList;

import android.content.Context;

import app.quality.QualityOption;
import prefs.ResolvedSource;
import prefs.StreamSource;

/**
 * Helpers the host extractors (stream.scrape) build their quality lists with.
 */
public final class SourceResolver {

    private SourceResolver() {
    }

    /**
     * Adds the link under the label ("Normal", "720p", ...) to the list.
     */
    public static void addSource(String url, String label, ArrayList<QualityOption> sources) {
        QualityOption source = new QualityOption();
        source.url = url;
        source.label = label;
        sources.add(source);
    }

    /**
     * The collected links, as the callback takes them: each label is the quality the pickers show.
     */
    public static ArrayList<QualityOption> toSources(ArrayList<QualityOption> sources) {
        for (QualityOption source : sources) {
            // Changes the options in place and returns the same list, so the caller's list now has
            // quality set.
            source.quality = source.label;
        }
        return sources;
    }

    /**
     * The download manager's settings, kept in the app's default shared preferences.
     */
    public static StreamSource getSettings(Context context) {
        // Creates a new ResolvedSource on every call.
        return new ResolvedSource(context);
    }
}
