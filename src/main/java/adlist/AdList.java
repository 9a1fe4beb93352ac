/*
 * A null list is swapped for an empty one, so getFirstAd returns null when there are no ads
 * instead of failing on the list.
 */
package adlist;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * The ads received for the current item, in play order.
 */
public class AdList {

    public final List<PlaybackRequest> items;

    public AdList(List<PlaybackRequest> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public PlaybackRequest getFirstAd() {
        return items.isEmpty() ? null : items.get(0);
    }
}
