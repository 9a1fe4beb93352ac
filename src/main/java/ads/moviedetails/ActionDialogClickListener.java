/*
 * Handles a pick in a quality dialog for one of two callers, chosen by kind: 0 is the movie
 * details screen and 1 is a series download callback. Each constructor fixes kind and stores its
 * arguments in the same untyped fields, and onClick casts them back by kind. It uses the clicked
 * row index to pick a QualityOption URL. For a movie the URL is cast, shown in the stream dialog
 * or played; for a series it goes to the download handler with the stream source at the stored
 * position.
 */
package ads.moviedetails;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import ads.seriedetails.SerieDownloadQualityCallback;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;
import app.stream.StreamLink;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;
    public final ArrayList list;
    public final Object details;
    public final int position;

    /**
     * Series download variant: sets kind 1, stores the episode as item and the source list as
     * details, and keeps k as the index into that source list.
     */
    public ActionDialogClickListener(SerieDownloadQualityCallback downloadQualityCallback, ShowEpisode snapshot2, ArrayList<QualityOption> list, List<StreamSource> link, int k) {
        kind = 1;
        owner = downloadQualityCallback;
        item = snapshot2;
        this.list = list;
        details = link;
        position = k;
    }

    public ActionDialogClickListener(MovieDetailsActivity.LinkCallback callback, Media item, int position, ArrayList<QualityOption> list, StreamLink snapshot) {
        kind = 0;
        owner = callback;
        this.item = item;
        this.position = position;
        this.list = list;
        details = snapshot;
    }

    /**
     * with is the clicked row and must be a valid index into list; the fields hold different types
     * per kind, so each branch casts only what its own constructor stored.
     */
    @Override
    public void onClick(DialogInterface dialog, int with) {
        switch (kind) {

            case 0: {
                MovieDetailsActivity.LinkCallback callback = ((MovieDetailsActivity.LinkCallback) owner);
                Media media = ((Media) item);
                int position = this.position;
                ArrayList list = this.list;
                StreamLink link = ((StreamLink) details);

                // A connected cast session takes priority; otherwise a player chooser setting of 1
                // opens the stream dialog, and any other value plays the URL and records it.
                if (callback.outer.castSession != null && callback.outer.castSession.isConnected()) {
                    callback.outer.castMedia(media, position, ((QualityOption) list.get(with)).url);
                } else if (callback.outer.appSettings.getSettings().getPlayerChooser() == 1) {
                    callback.outer.showStreamDialog(media, position, ((QualityOption) list.get(with)).url, media.getVideos().get(position));
                } else {
                    callback.outer.playAndRecord(media, position, callback.outer.selectedServer, ((QualityOption) list.get(with)).url, link);
                }
                break;
            }

            // Both constructors set kind to 0 or 1, so this branch serves the series download
            // case.
            default: {
                SerieDownloadQualityCallback downloadQualityCallback = ((SerieDownloadQualityCallback) owner);
                ShowEpisode snapshot2 = ((ShowEpisode) item);
                ArrayList list = this.list;
                List link = ((List) details);
                int k = position;
                // Example: with = 2 and k = 0 downloads the episode using the third quality URL
                // and the first stream source.
                downloadQualityCallback.dialogHandler.download(snapshot2, ((QualityOption) list.get(with)).url, ((StreamSource) link.get(k)));
                break;
            }
        }
    }
}
