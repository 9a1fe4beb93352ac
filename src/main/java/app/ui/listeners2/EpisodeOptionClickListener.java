/*
 * Click handler shared by several episode choice dialogs. The mode chosen at construction fixes
 * how the untyped owner and episode fields are cast and which playback route runs. Modes 0 to 3
 * and 5 start in-app playback, and mode 4 streams a plain URL string. Any other mode sends the
 * first video to an external player package by intent. An owner or episode whose type does not
 * match the mode throws ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.model.ShowEpisode;
import app.media.ChannelHost;
import app.media.EpisodeSourceObserver2;
import app.media.EpisodeSourceSubscriber;
import app.ui.ViewUtils2;
import ads.seriedetails.DownloadRemovalTask;
import home.response.HomeResponse;

public final class EpisodeOptionClickListener implements View.OnClickListener {

  /**
   * Fixes the runtime types expected for owner and episode. Mode 0 expects a DetailsHost with a
   * ShowEpisode, mode 4 a DownloadRemovalTask with a String, and the default a ShareTarget with a
   * HomeResponse.
   */
  public final int mode;
  public final Object owner;
  public final Object episode;
  public final Dialog dialog;

  public EpisodeOptionClickListener(Object owner, Object episode, Dialog dialog, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.episode = episode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        final DownloadDialogHost.DetailsHost detailsHost = (DownloadDialogHost.DetailsHost) owner;
        final ShowEpisode source = (ShowEpisode) episode;
        final Dialog dialog = this.dialog;
        // Plays the first entry of the episode's video list. An empty list throws
        // IndexOutOfBoundsException before the dialog is hidden.
        ViewUtils2.startStream(detailsHost.outer.context, source.getVideos().get(0).getLink(),
                source, detailsHost.outer.settingsManager);
        dialog.hide();
        break;
      case 1:
        final EpisodeSourceSubscriber subscriber = (EpisodeSourceSubscriber) owner;
        final LatestEpisodes episode1 = (LatestEpisodes) episode;
        final Dialog dialog1 = this.dialog;
        ViewUtils2.startLatestEpisodeStream(subscriber.parent.outer.context,
                episode1.getLink(), episode1, subscriber.parent.outer.mediaRepository);
        dialog1.hide();
        break;
      case 2:
        final ChannelHost.ChannelHostCallback channelHostCallback = (ChannelHost.ChannelHostCallback) owner;
        final LatestEpisodes episode2 = (LatestEpisodes) episode;
        final Dialog dialog2 = this.dialog;
        ViewUtils2.startLatestEpisodeStream(channelHostCallback.outer.context, episode2.getLink(),
                episode2, channelHostCallback.outer.mediaRepository);
        dialog2.hide();
        break;
      case 3:
        final EpisodeSourceObserver2 observer2 = (EpisodeSourceObserver2) owner;
        final LatestEpisodes episode3 = (LatestEpisodes) episode;
        final Dialog dialog3 = this.dialog;
        // Unlike the other LatestEpisodes modes, this one goes through the static ChannelHost
        // helper with the observer's owner, not a context and repository pair.
        ChannelHost.ChannelHostCallback.startEpisodeStream(observer2.owner,
                episode3, episode3.getLink());
        dialog3.hide();
        break;
      case 4:
        final DownloadRemovalTask task = (DownloadRemovalTask) owner;
        final String videoUrl = (String) episode;
        final Dialog dialog4 = this.dialog;
        ViewUtils2.startStreamFromUrl(task.context, videoUrl, true, task.mediaRepository, task.settingsManager);
        // This mode uses dismiss rather than hide, so the dialog is torn down once the stream
        // starts.
        dialog4.dismiss();
        break;
      case 5:
        final EpisodeDetailsActivity detailsActivity = (EpisodeDetailsActivity) owner;
        final LatestEpisodes episode4 = (LatestEpisodes) episode;
        final Dialog dialog5 = this.dialog;
        ViewUtils2.startLatestEpisodeStream(detailsActivity, episode4.getLink(),
                episode4, detailsActivity.mediaRepository);
        dialog5.hide();
        break;
      default:
        final ShareTarget shareTarget = (ShareTarget) owner;
        final HomeResponse show = (HomeResponse) episode;
        final Dialog dialog6 = this.dialog;
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        // Episode index 0 and video index 0 are always used, so a show with no episodes or no
        // videos throws here. The intent targets one fixed player package with a generic video
        // MIME type.
        vlcIntent.setDataAndType(Uri.parse(show.getEpisodes().get(0).getVideos().get(0).getLink()), "video/*");
        vlcIntent.setPackage("com.mxtech.videoplayer.ad");
        vlcIntent.putExtra("title", show.getEpisodes().get(0).getName());
        vlcIntent.putExtra("poster", show.getEpisodes().get(0).getStillPath());

        Bundle bundle = new Bundle();
        // The configured user agent travels in a Bundle so the player can send it with its HTTP
        // requests.
        bundle.putString("User-Agent", shareTarget.parent.outer.settingsManager.getSettings().getUserAgent());

        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same header bundle goes under both the platform HTTP headers key and a plain key, so
        // a player reading either one receives it.
        vlcIntent.putExtra("headers", bundle);
        vlcIntent.putExtra("secure_uri", true);
        try {
          shareTarget.parent.outer.context.startActivity(vlcIntent);
          // The dialog is hidden only when the player launch succeeds.
          dialog6.hide();
        } catch (ActivityNotFoundException e) {
          Intent i = new Intent(Intent.ACTION_VIEW);
          // The store fallback leaves the dialog visible. If no app handles market links, this
          // second launch is skipped.
          i.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
          try {
            shareTarget.parent.outer.context.startActivity(i);
          } catch (ActivityNotFoundException ignored) {
          }
        }
        break;
    }
  }
}
