/*
 * Supplies ready-made OnAdClicked instances, one per kind, which can be shared wherever an
 * OnAdClicked is needed instead of creating new ones.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClicked;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import player.ads.EpisodeAdapter;

public final class AdClickHandler implements OnAdClicked {
    public static final AdClickHandler FIRST_KIND = new AdClickHandler(0);
    public static final AdClickHandler SECOND_KIND = new AdClickHandler(1);
    public static final AdClickHandler THIRD_KIND = new AdClickHandler(2);
    /**
     * Kind 3 has no case of its own and takes the default branch, the same one as kind 2.
     */
    public static final AdClickHandler FOURTH_KIND = new AdClickHandler(3);
    public final int kind;

    public AdClickHandler(int kind) {
        this.kind = kind;
    }

    // Ad clicks trigger no action; each kind only reads a static field of its owner.
    @Override
    public final void adClicked() {
    switch(this.kind) {
        case 0: {
            int viewType = FeaturedAdapter.AnimeStreamHolder.VIEW_TYPE;
            break;
        }
        case 1: {
            int viewType = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
            break;
        }
        case 2:
        default: {
            int index = StreamingetailsActivity.DEFAULT_INDEX;
            break;
        }
    }
    }
}
