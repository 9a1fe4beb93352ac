/*
 * Click handler for a featured item. Type 0 loads the media record by id and passes it to
 * SerieDetailsObserver; any other type loads the trailer by id and passes it to TrailerObserver.
 * Both requests run on the IO scheduler and deliver on the main thread.
 */
package app.media;

import android.view.View;

import com.lorviria.android.data.model.featureds.Featured;

import app.rxandroid.AndroidSchedulers;
import schedulers.IoSchedulers;

public final class FeaturedClickListener3
    implements View.OnClickListener
{
  public final int actionType;

  public final FeaturedAdapter.AnimeStreamHolder parent;

  public final Featured featured;

  public FeaturedClickListener3(FeaturedAdapter.AnimeStreamHolder animeStreamHolder, Featured featured, int type) {
    actionType = type;
    this.parent = animeStreamHolder;
      this.featured = featured;
  }

	@Override
	public final void onClick(final android.view.View it) {
		switch (actionType) {
			// Arrow cases do not fall through, so type 0 never also runs the trailer branch.
			case 0 -> {
				final FeaturedAdapter.AnimeStreamHolder parent = this.parent;
				final Featured featured = this.featured;

				parent.outer.repository.findMediaById(String.valueOf(featured.getId())).subscribeOn(IoSchedulers.IO)
						.observeOn(AndroidSchedulers.main()).cache().subscribe(new SerieDetailsObserver(parent));
			}
			default -> {
				final FeaturedAdapter.AnimeStreamHolder parent = this.parent;
				final Featured featured = this.featured;
				parent.outer.api.getTrailer(String.valueOf(featured.getId())).subscribeOn(IoSchedulers.IO)
						.observeOn(AndroidSchedulers.main()).cache().subscribe(new TrailerObserver(parent));
			}
		}
	}
}
