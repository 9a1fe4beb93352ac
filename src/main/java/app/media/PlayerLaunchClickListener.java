/*
 * Click listener for player and download options, where kind decides how target and data are cast
 * and what is done with the video chosen by index. Kinds 0 and 1 take the index-th video of the
 * first episode in a media's first season and either open it through ViewUtils2.openInMxPlayer or
 * start a download. Kind 2 downloads the index-th video of an episode passed directly. Any other
 * kind sends a view intent for the first episode's video of a home response to a fixed external
 * player package. Every path that does not throw hides the dialog afterwards, except the store
 * fallback.
 */
package app.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import settings.AppContainer;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import app.ui.ViewUtils2;
import app.playback.HistoryRecordHolder;
import ads.seriedetails.DownloadRemovalTask;
import home.response.HomeResponse;

import java.util.Objects;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens in a player, 1 and 2 download, and any other value
     * launches the external player.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final int index;
    public final Dialog dialog;

    public PlayerLaunchClickListener(Object target, Object data, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FeaturedAdapter.AnimeStreamHolder streamHolder = (FeaturedAdapter.AnimeStreamHolder) target;
                Media currentMedia = (Media) data;

                int i = index;
                // Looks up season 0, episode 0, then video index; a media with no seasons or
                // episodes, or an index past the video list, throws before anything is launched or
                // the dialog is hidden.
                String link = ((StreamSource) ((ShowEpisode) ((Season) currentMedia.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink();
                Context context = streamHolder.owner.context;
                ShowEpisode videoEpisode = (ShowEpisode) ((Season) currentMedia.getSeasons().get(0)).getEpisodes().get(0);
                AppContainer appContainer = streamHolder.owner.appContainer;
                ViewUtils2.openInMxPlayer(context, link, videoEpisode, appContainer);
                dialog.hide();
                return;
            }
            case 1: {
                HistoryRecordHolder.DownloadSourceHolder holder = (HistoryRecordHolder.DownloadSourceHolder) target;
                Media currentMedia = (Media) data;

                int i = index;
                String link = ((StreamSource) ((ShowEpisode) ((Season) currentMedia.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink();
                Context context = holder.owner.context;
                ShowEpisode videoEpisode = (ShowEpisode) ((Season) currentMedia.getSeasons().get(0)).getEpisodes().get(0);
                // Unlike kind 0, this path passes the owner's bandwidthMeterBuilder to
                // startDownload rather than an AppContainer.
                ViewUtils2.startDownload(context, link, videoEpisode, holder.owner.bandwidthMeterBuilder);
                dialog.hide();
                return;
            }

            case 2: {
                DownloadRemovalTask.ItemViewCallback doubleFetchStreamTask = (DownloadRemovalTask.ItemViewCallback) target;
                ShowEpisode videoEpisode = (ShowEpisode) data;

                int i = index;
                // The episode arrives as data here, so no season lookup is needed, and the owner's
                // downloadTracker is passed to startDownload.
                String link = ((StreamSource) videoEpisode.getVideos().get(i)).getLink();
                Context context = doubleFetchStreamTask.owner.context;
                ViewUtils2.startDownload(context, link, videoEpisode, doubleFetchStreamTask.owner.downloadTracker);
                dialog.hide();
                return;
            }
            default: {
                ShareTarget tellFriends = (ShareTarget) target;
                HomeResponse movie = (HomeResponse) data;

                int i = index;
                Objects.requireNonNull(tellFriends);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamSource) ((ShowEpisode) movie.getEpisodes().get(0)).getVideos().get(i)).getLink()), "video/*");
                intent.putExtra("title", ((ShowEpisode) movie.getEpisodes().get(0)).getName());
                intent.putExtra("poster", ((ShowEpisode) movie.getEpisodes().get(0)).getStillPath());
                intent.setPackage("org.videolan.vlc");
                Bundle bundle = new Bundle();
                // The configured user agent goes into one Bundle that is attached under two extra
                // keys, so a player reading either key gets the same header.
                bundle.putString("User-Agent", tellFriends.host.owner.configProvider.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    Context c = tellFriends.host.owner.context;
                    c.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    tellFriends.host.owner.context.startActivity(intent2);
                }
                return;
            }
        }
    }
}
