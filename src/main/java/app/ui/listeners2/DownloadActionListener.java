/*
 * Handles one dialog button in one of two modes, picked by the constructor that was used. Mode 0
 * passes an episode, URL and stream source to a DownloadDialogHost to start a download, then
 * dismisses the dialog. Mode 1 builds a video intent aimed at the VLC package, with title, poster
 * and a Referer header. If VLC is missing, it opens VLC's store page instead. The owner, item and
 * context fields hold different types in each mode and are cast back in onClick.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Download;

import app.listeners.ExternalPlayerLauncher;
import app.model.ShowEpisode;
import app.model.StreamSource;

@SuppressWarnings("ALL")
public final class DownloadActionListener implements  View.OnClickListener{
    /**
     * Each constructor fixes this value: 1 for the ExternalPlayerLauncher overload and 0 for the
     * DownloadDialogHost overload. No other value can be set, so exactly one branch runs.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * Holds a StreamSource in mode 0 and an Android Context in mode 1; the cast in the wrong
     * branch would throw ClassCastException.
     */
    public final Object context;
    public final String url;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                DownloadDialogHost self2 = (DownloadDialogHost) owner;
                ShowEpisode item2 = (ShowEpisode) item;
                String url2 = (String) url;
                StreamSource streamSource2 = (StreamSource) context ;
                Dialog mDialog2 = (Dialog) dialog;
                self2.startDownload(item2, url2, streamSource2);
                // Dismiss comes after startDownload, so if the download call throws, the dialog is
                // left open.
                mDialog2.dismiss();
                          break;
            case 1:
                ExternalPlayerLauncher self = (ExternalPlayerLauncher) owner;
                String url_ = (String) url;
                Download download = (Download) item;
                Context ctx = (Context) context;
                Dialog dialog = (Dialog) this.dialog;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url_), "video/*");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which sends control to the
                // store fallback below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle headers = new Bundle();
                headers.putString("Referer", self.holder.outer.settingsManager.getSettings().getReferer());
                // The same header bundle is attached under two keys: the platform HTTP-headers
                // extra and a plain "headers" extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                    // The dialog is hidden only when the launch succeeded; on the store fallback
                    // it stays visible.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // This second launch is outside the try, so an ActivityNotFoundException from
                    // it leaves onClick uncaught.
                    ctx.startActivity(marketIntent);
                }
                           break;
        }

    }

    public DownloadActionListener(
            ExternalPlayerLauncher owner,
            String url_,
            Download download,
            Context ctx,
            Dialog dialog
    ){
        kind = 1;
        this.owner = owner;
        this.url = url_;
        this.item = download;
        this.context = ctx;
        this.dialog = dialog;

    }

    public DownloadActionListener(

            DownloadDialogHost owner,
            ShowEpisode item,
            String url,
            StreamSource context,
            Dialog dialog
    ){
        kind = 0;
        this.owner = owner;
        this.item = item;
        this.url = url;
        this.context = context;
        this.dialog = dialog;
    }


}
