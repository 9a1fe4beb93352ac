/*
 * Handles a click in one of two ways chosen by kind. Kind 0 downloads an episode through the
 * details host when the download setting is 1, and otherwise shows a "download disabled" dialog.
 * Any other kind builds a VIEW intent for a fixed external package. The intent points at the
 * stream link at position in the first episode's sources and carries that episode's title, its
 * poster and the configured Referer and User-Agent headers. If no activity accepts it, the
 * listener opens that package's store page instead.
 */
package app.ui.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.R;

import home.response.HomeResponse;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.stream.HistoryAdapter.HistoryHolder.CastLinkHandler;
import app.ui.DialogUtils;

/**
 * owner, item and position are cast according to kind, so a listener built with a pair that does
 * not match its kind throws ClassCastException on click.
 */
public final class ActionClickListener7 implements View.OnClickListener {
  public final Object owner;
  public final Object item;
  public final int position;
  public final int kind;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost) owner;
        ShowEpisode episodes = (ShowEpisode) item;
        int pos = this.position;

        // Only the value 1 enables downloads; 0 or any other value shows the dialog.
        if (host.outer.settingsManager.getSettings().getEnableDownload() == 1) {
          host.downloadEpisode(episodes, pos);
        } else {
          Context context = host.outer.context;
          DialogUtils.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
        }
        return;
      }
      default: {
        CastLinkHandler handler = (CastLinkHandler) owner;
        HomeResponse response = (HomeResponse) item;
        int pos = this.position;

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.instantbits.cast.webvideo");
        // The response must hold at least one episode, and pos must be a valid index into that
        // episode's sources, or the get calls throw.
        intent.setDataAndType(
                Uri.parse(((StreamSource) ((ShowEpisode) response.getEpisodes().get(0)).getSources().get(pos)).getLink()), "video/*");
        intent.putExtra("title", ((ShowEpisode) response.getEpisodes().get(0)).getTitle());
        intent.putExtra("poster", ((ShowEpisode) response.getEpisodes().get(0)).getPoster());
        Bundle headers = new Bundle();
        headers.putString("Referer", handler.holder.outer.settingsManager.getSettings().getReferer());
        headers.putString("User-Agent", handler.holder.outer.settingsManager.getSettings().getUserAgent());
        // The same header bundle is attached under both the platform media-headers extra key and a
        // plain "headers" key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // startActivity throws ActivityNotFoundException when nothing handles the intent, which
        // switches to the market URI for the same package.
        try {
          handler.holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Intent storeIntent = new Intent("android.intent.action.VIEW");
          storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
          handler.holder.outer.context.startActivity(storeIntent);
        }
      }
    }
  }

  public ActionClickListener7(Object owner, Object item, int position, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }
}
