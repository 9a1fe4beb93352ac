/*
 * Handles two click actions chosen by kind. Kind 0 sends a video from the first episode of a
 * response to an external player with the session's User-Agent header and opens the player's store
 * page if the player is missing. Any other kind downloads a video of the first episode of the
 * first season of a media item. In both branches the index selects which video of that episode is
 * used, and the stored dialog is hidden once the action succeeds.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import app.media.FeaturedAdapter;
import app.ui.ViewUtils2;
import home.response.HomeResponse;

import java.util.Objects;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * Kind 0 runs the player branch, and every other value runs the download branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int index;
    public final Dialog dialog;

    public PlayerLaunchClickListener(Object owner, Object payload, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity.EpisodesObserver host = (AnimeDetailsActivity.EpisodesObserver) owner;
                HomeResponse response = (HomeResponse) payload;
                int index = this.index;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // Example: index 1 plays episodes[0].videos[1], and the title and poster extras
                // also come from episodes[0].
                vlcIntent.setDataAndType(Uri.parse(response.getEpisodes().get(0).getVideos().get(index).getLink()),
                        "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", response.getEpisodes().get(0).getName());
                vlcIntent.putExtra("poster", response.getEpisodes().get(0).getStillPath());
                Bundle http = new Bundle();
                http.putString("User-Agent", host.outer.session.get().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", http);
                vlcIntent.putExtra("headers", http);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    host.outer.startActivity(vlcIntent);
                    // The dialog is hidden only after a successful launch. The store fallback
                    // leaves it open.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    host.outer.startActivity(intent);
                }
                return;
            }

            default: {
                FeaturedAdapter.AnimeStreamHolder provider = (FeaturedAdapter.AnimeStreamHolder) owner;
                Media media = (Media) payload;
                int selection = this.index;
                Dialog dialog = this.dialog;
                // A media item with no seasons or episodes, or an index past the video list,
                // throws at click time. The first episode object itself is passed along as the
                // download's metadata.
                ViewUtils2.startEpisodeDownload(provider.outer.context,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(selection).getLink(),
                        media.getSeasons().get(0).getEpisodes().get(0), provider.outer.preferences);
                dialog.hide();
                return;
            }
        }
    }
}
