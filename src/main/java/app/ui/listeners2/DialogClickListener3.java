/*
 * Starts downloads from a link-choice dialog and then hides it. Kind 0 downloads the stream at
 * position from a single episode through the details host. Any other kind loops over every episode
 * of a response and starts each one's download at the same source index.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import home.response.HomeResponse;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.ViewUtils2;

import java.util.Iterator;

/**
 * owner and item are cast according to kind, so they must match the kind given at construction.
 */
public final class DialogClickListener3 implements View.OnClickListener {
  public final Object owner;
  public final Object item;
  public final int position;
  public final Dialog dialog;
  public final int kind;

  @Override
  public final void onClick(View paramView) {
    switch (this.kind) {
      case 0: {
        DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost) this.owner;
        ShowEpisode episodes = (ShowEpisode) this.item;
        int position = this.position;
        Dialog dialog = this.dialog;

        // position must be a valid index into the episode's sources.
        ViewUtils2.startDownload(host.outer.context, ((StreamSource) episodes.getSources().get(position)).getLink(), episodes, host.outer.settingsManager);
        // hide() keeps the dialog alive rather than dismissing it.
        dialog.hide();
        return;
      }
      default: {
        // handler.outer serves both as the context for each download and as the source of its
        // settings.
        SerieDetailsActivity.EpisodeLinkHandler handler = (SerieDetailsActivity.EpisodeLinkHandler) this.owner;
        HomeResponse response = (HomeResponse) this.item;
        int position = this.position;
        Dialog dialog = this.dialog;

        // Every episode in the response is passed the link at position from its own
        // sources, and hide() runs once per iteration.
        Iterator localIterator = response.getEpisodes().iterator();
        // An empty episode list starts nothing and leaves the dialog visible.
        for (; localIterator.hasNext(); ) {
          ShowEpisode episode = (ShowEpisode) localIterator.next();
          ViewUtils2.startEpisodeDownload(handler.outer, ((StreamSource) episode.getSources().get(position)).getLink(), episode, handler.outer.settingsManager);
          dialog.hide();
        }
      }
    }
  }

  public DialogClickListener3(Object owner, Object item, int position, Dialog dialog, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.position = position;
    this.dialog = dialog;
  }
}
