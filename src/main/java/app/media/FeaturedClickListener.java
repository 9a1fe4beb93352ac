/*
 * Click listener for featured items. kind 0 looks up movie details by the featured id and ends the
 * result chain with a MediaSelectionObserver; any other kind looks up serie details and ends with
 * a TrailerOpenObserver.
 */
package app.media;

import android.view.View;

import com.lorviria.android.data.model.featureds.Featured;

public final class FeaturedClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final Featured featured;

    public FeaturedClickListener(FeaturedAdapter.AnimeStreamHolder holder, Featured featured, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.AnimeStreamHolder animeStreamHolder = this.holder;
                Featured movieFeatured = this.featured;
                // The numeric id is converted to a String because both repository lookups take a
                // String key.
                animeStreamHolder.this$0.movieRepository.getMovieDetail(String.valueOf(movieFeatured.getId())).g(cl.a_2.b).d(kk.b_2.a()).c().b(new MediaSelectionObserver(animeStreamHolder));
                return;
            default:
                FeaturedAdapter.AnimeStreamHolder streamHolder = this.holder;
                Featured serieFeatured = this.featured;
                streamHolder.this$0.serieRepository.getSerieDetail(String.valueOf(serieFeatured.getId())).g(cl.a_2.b).d(kk.b_2.a()).c().b(new TrailerOpenObserver(streamHolder));
                return;
        }
    }
}
