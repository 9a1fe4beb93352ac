/*
 * Puts seven different click actions behind one class, chosen by kind. The target, data and extra
 * values are untyped, and each branch casts them to the types it expects. Some branches hand a
 * chosen video URL to a specific external player through an ACTION_VIEW intent and open that
 * player's store page when no activity handles it. Others start a download or a selection through
 * a host object and then hide the dialog. The caller must pair each kind with matching argument
 * types, or the casts throw ClassCastException at click time.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;
import app.playback.HistoryRecordHolder;
import app.model.ShowEpisode;
import app.stream.ServerResolveCallback;
import app.ui.ViewUtils2;
import home.response.HomeResponse;
import app.quality.QualityOption;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.FallbackQualityCallback;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class AnimeActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick explicit branches, and every other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    /**
     * Position into the payload's video or quality list. It is not bounds-checked here, so an
     * index past the end of the list throws IndexOutOfBoundsException when the view is clicked.
     */
    public final int index;
    public final Object extra;

    /**
     * The kind is the last parameter, after the four values the branches cast.
     */
    public AnimeActionClickListener(Object target, Object data, int index,
                                    Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity.EpisodesObserver host = (AnimeDetailsActivity.EpisodesObserver) target;
                HomeResponse response = (HomeResponse) data;
                int index = this.index;
                Dialog dialog = (Dialog) extra;
                Objects.requireNonNull(host);
                // Always uses the first episode of the response, and index picks one of its
                // videos. Example: index 2 plays episodes[0].videos[2], while the title and poster
                // also come from episodes[0].
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(response.getEpisodes().get(0).getVideos().get(index).getLink()),
                        "video/*");
                vlcIntent.setPackage("com.mxtech.videoplayer.ad");
                vlcIntent.putExtra("title", response.getEpisodes().get(0).getName());
                vlcIntent.putExtra("poster", response.getEpisodes().get(0).getStillPath());
                // The same header bundle is put under two extra keys, so a player reading either
                // key gets the session's User-Agent.
                Bundle http = new Bundle();
                http.putString("User-Agent", host.outer.session.get().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", http);
                vlcIntent.putExtra("headers", http);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    host.outer.startActivity(vlcIntent);
                    // The dialog is hidden only when the player launch succeeds. On the store
                    // fallback it stays visible.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    // Used when the target player package is not installed: its store listing
                    // opens through a market URI. This second launch has no catch of its own.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    host.outer.startActivity(intent);
                }
                break;
            }

            case 1: {
                FallbackQualityCallback host = (FallbackQualityCallback) target;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) data;
                int index = this.index;
                History historyItem = (History) extra;
                Objects.requireNonNull(host);
                // Takes the URL from the chosen quality option and the title and poster from the
                // history record. Both the Referer and the User-Agent headers come from the
                // session, reached through host.host.outer.
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(qualityOptions.get(index).url),
                        "video/*");
                vlcIntent.setPackage("com.instantbits.cast.webvideo");
                vlcIntent.putExtra("title", historyItem.getTitle());
                vlcIntent.putExtra("poster", historyItem.getPoster());
                Bundle http = new Bundle();
                http.putString("Referer", host.host.outer.session.get().getReferer());
                http.putString("User-Agent", host.host.outer.session.get().getUserAgentString());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", http);
                vlcIntent.putExtra("headers", http);
                vlcIntent.putExtra("secure_uri", true);
                // Unlike kind 0, this branch hides no dialog on either path.
                try {
                    host.host.outer.startActivity(vlcIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    host.host.outer.startActivity(intent);
                }
                break;
            }

            case 2: {
                DownloadDialogHost.DetailsHost hdv = (DownloadDialogHost.DetailsHost) target;
                ShowEpisode episode = (ShowEpisode) data;
                int position0 = this.index;
                Dialog dialog = (Dialog) extra;
                // Downloads the video at the chosen position using the outer object's context and
                // preferences, then hides the dialog.
                ViewUtils2.startDownload(hdv.outer.context,
                        episode.getVideos().get(position0).getLink(), episode, hdv.outer.preferences);
                dialog.hide();
                break;
            }

            case 3: {
                HistoryRecordHolder.DownloadSourceHolder vHolder = (HistoryRecordHolder.DownloadSourceHolder) target;
                Media mediaItem = (Media) data;
                int position3 = this.index;
                Dialog dialog = (Dialog) extra;
                int target3 = HistoryRecordHolder.DownloadSourceHolder.ID;
                // The holder receives the media item and the clicked position, and the dialog
                // closes afterwards.
                vHolder.onMediaSelected(mediaItem, position3);
                dialog.hide();
                break;
            }

            case 4: {
                DownloadRemovalTask.ItemViewCallback holderListener = (DownloadRemovalTask.ItemViewCallback) target;
                ShowEpisode episodeItem = (ShowEpisode) data;
                int setup = this.index;
                Dialog dialog = (Dialog) extra;
                int target4 = DownloadRemovalTask.ItemViewCallback.ID;
                Objects.requireNonNull(holderListener);
                // The link and video object always come from the first video, while the index
                // travels separately as the position argument.
                holderListener.onItemSelected(episodeItem, setup, episodeItem.getVideos().get(0).getLink(),
                        episodeItem.getVideos().get(0));
                dialog.hide();
                break;
            }

            case 5: {
                SerieDetailsActivity.EpisodesObserver host = (SerieDetailsActivity.EpisodesObserver) target;
                HomeResponse data5 = (HomeResponse) data;
                int position5 = this.index;
                Dialog dialog = (Dialog) extra;
                Objects.requireNonNull(host);
                // Starts one download per episode in the response. Each call takes its link from
                // position5 in the first episode's video list and passes the current episode as
                // the item.
                for (ShowEpisode episode : data5.getEpisodes()) {
                    ViewUtils2.startDownload(host.outer, data5.getEpisodes().get(0).getVideos().get(position5).getLink(),
                            episode, host.outer);
                    dialog.hide();
                }
                break;
            }

            default: {
                ServerResolveCallback provider = (ServerResolveCallback) target;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) data;
                int index = this.index;
                // Here extra is the array of quality labels, and the whole array goes into the
                // title extra.
                CharSequence[] qualityLabels = (CharSequence[]) extra;
                Objects.requireNonNull(provider);
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(qualityOptions.get(index).url),
                        "video/*");
                vlcIntent.setPackage("com.instantbits.cast.webvideo");
                vlcIntent.putExtra("title", qualityLabels);
                // Throws NullPointerException before the launch if the owner chain has no outer
                // object. The launch itself uses the clicked view's context.
                Objects.requireNonNull(provider.owner.parent.outer);
                try {
                    v.getContext().startActivity(vlcIntent);
                } catch (ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    v.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
            }
        }
    }
}
