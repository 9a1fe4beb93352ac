package app.inject;

import adlist.AdList;

import java.util.List;

import playback.PlaybackRequest;

/**
 * Keeps a second list next to the one given to the superclass. getFirstAd reads only this second
 * list.
 */
public class AdListSource extends AdList
{
    public final List<PlaybackRequest> ads;

    public AdListSource(AppModule module, List<PlaybackRequest> requests, List<PlaybackRequest> ads)
    {

        super(requests);

        this.ads = ads;

    }

    /**
     * Get the first ad from this ad list.
     *
     * @return the first ad from this ad list
     */
    @Override
    public PlaybackRequest getFirstAd()
    {

        // An empty list yields null rather than throwing.
        if (!ads.isEmpty())
        {
            return ads.get(0);
        }

        return null;
    }
}
