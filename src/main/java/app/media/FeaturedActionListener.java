/*
 * Click handler for a featured item with two actions, chosen by actionType. Type 0 opens the
 * item's link with a VIEW intent. Any other type fetches the streaming show for the item id and
 * the configured username off the main thread, then hands the result to StreamingDetailsOpener.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorviria.android.data.model.featureds.Featured;

import media.viewmodel.MediaViewModelRepository;
import app.rxandroid.AndroidSchedulers;
import schedulers.IoSchedulers;

// Featured Action Listener
public final class FeaturedActionListener implements View.OnClickListener {
    public final int actionType;
    public final FeaturedAdapter.AnimeStreamHolder parent;
    public final Featured featured;

    public FeaturedActionListener(FeaturedAdapter.AnimeStreamHolder animeStreamHolder, Featured featured, int type) {
        actionType = type;
        this.parent = animeStreamHolder;
        this.featured = featured;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionType) {
            case 0:
                FeaturedAdapter.AnimeStreamHolder holder = this.parent;
                Featured featured = this.featured;

                Intent intent;
                // The null test comes first so isEmpty is never called on null; a missing or empty
                // link falls back to a fixed profile address.
                if ((featured.getLink() != null) && !featured.getLink().isEmpty()) {
                    intent = (new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                } else {
                    intent = (new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/user/profile")));
                }
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                holder.outer.context.startActivity(intent);
                break;

            default:
                MediaViewModelRepository repository = this.parent.outer.repository;
                String id = String.valueOf(this.featured.getId());
                String username = this.parent.outer.configProvider.getConfig().getUsername();
                // The request runs on the IO scheduler and delivers on the main thread, so the
                // opener's callbacks run on the main thread.
                repository.repository.getStreamShow(id, username)
                        .subscribeOn(IoSchedulers.IO)
                        .observeOn(AndroidSchedulers.main()).cache()
                        .subscribe(new StreamingDetailsOpener(this.parent));
                break;
        }
    }
}
