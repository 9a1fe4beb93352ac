/*
 * Handles a click on a featured item by fetching data for its id and passing the result to an
 * observer bound to the same holder. Kind 0 requests the trailer and feeds TrailerObserver2, and
 * any other kind requests playback and feeds MediaPlaybackObserver.
 */
package app.media;

import android.view.View;

import com.lorviria.android.data.model.featureds.Featured;

public final class FeaturedClickListener2
        implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final Featured featured;

    public FeaturedClickListener2(FeaturedAdapter.AnimeStreamHolder animeDetailsViewHolder, Featured featured, int kind) {
        this.kind = kind;
        this.holder = animeDetailsViewHolder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0: {
                FeaturedAdapter.AnimeStreamHolder animeDetailsViewHolder = this.holder;
                Featured featured = this.featured;
                // Both repositories take the id as a string, so a numeric id such as 42 becomes
                // "42".
                String id = String.valueOf(featured.getId());

                // The trailer chain has an extra c() step before subscribing, which the playback
                // chain below does not.
                animeDetailsViewHolder.outer.mediaRepository.getTrailer(id).g(cl.a_2.b).d(kk.b_2.a()).c().b(new TrailerObserver2(animeDetailsViewHolder));
                break;
            }
            default: {
                FeaturedAdapter.AnimeStreamHolder animeDetailsViewHolder = this.holder;
                Featured featured = this.featured;
                String id = String.valueOf(featured.getId());

                animeDetailsViewHolder.outer.playbackRepository.getPlayback(id).g(cl.a_2.b).d(kk.b_2.a()).b(new MediaPlaybackObserver(animeDetailsViewHolder));
                break;
            }
        }
    }
}
