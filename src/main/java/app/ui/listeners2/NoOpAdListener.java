/*
 * An ad load listener that ignores both outcomes. The constructor discards the activity it is
 * given, and the load and error callbacks do nothing.
 */
package app.ui.listeners2;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import aderror.AdRequestError;

import adcallbacks.AdLoadListener;

public class NoOpAdListener implements AdLoadListener {
    public NoOpAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void onAdLoad(String adUnitId) {

    }

    @Override
    public void onError(String adUnitId, AdRequestError error) {

    }
}
