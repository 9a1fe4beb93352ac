/*
 * Click handler for a dialog button that starts playback and then hides the dialog. One class
 * serves three owners: the int type fixed at construction decides how holder and data are cast and
 * which ViewUtils2 play helper runs. Each branch takes the context and preferences from the
 * owner's FeaturedAdapter.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.model2.Season;
import app.quality.QualityOption;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaDialogClickListener implements View.OnClickListener {
    /**
     * 0 means a stream holder with a URL string, 1 a quality-select callback with a quality list,
     * and any other value a stream-quality callback with a quality list.
     */
    public final int type;
    /**
     * Holder and data are untyped, so a type that does not match the objects passed in throws
     * ClassCastException on click.
     */
    public final Object holder;
    public final Object data;
    public final Media media;
    public final Dialog dialog;

    public MediaDialogClickListener(Object holder, Object data, Media media, Dialog dialog, int i) {
        this.type = i;
        this.holder = holder;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // type tells which owner created this listener and how the media is played
        switch (this.type) {
                case 0:
                    FeaturedAdapter.AnimeStreamHolder animeDetailsOwner = (FeaturedAdapter.AnimeStreamHolder) this.holder;
                    String url = (String) this.data;
                    Media media = this.media;
                    Dialog dialog = this.dialog;
                    FeaturedAdapter episodeController = animeDetailsOwner.episodeController;
                    // Plays the URL carried in data directly with the whole Media.
                    ViewUtils2.playMedia(episodeController.context, url, media, episodeController.prefs);
                    // The dialog is hidden only after the play call returns; if that call throws,
                    // the dialog stays visible.
                    dialog.hide();
                    return;
                case 1:
                    QualitySelectCallback2 qualitySelectCallback = (QualitySelectCallback2) this.holder;
                    ArrayList qualities = (ArrayList) this.data;
                    Media selectedMedia = this.media;
                    Dialog qualityDialog = this.dialog;
                    FeaturedAdapter selectController = qualitySelectCallback.holder.episodeController;
                    // Uses the first quality's URL and the first episode of the first season, so
                    // an empty quality, season or episode list throws IndexOutOfBoundsException.
                    ViewUtils2.playMediaWithQuality(selectController.context, ((QualityOption) qualities.get(0)).url, ((ShowEpisode) ((Season) selectedMedia.getSeasons().get(0)).getEpisodes().get(0)), selectController.prefs);
                    qualityDialog.hide();
                    return;
                // Every type other than 0 and 1 lands here.
                default:
                    StreamQualityCallback qualityCallback = (StreamQualityCallback) this.holder;
                    ArrayList qualityList = (ArrayList) this.data;
                    Media callbackMedia = this.media;
                    Dialog callbackDialog = this.dialog;
                    FeaturedAdapter callbackController = qualityCallback.parent.episodeController;
                    // Like case 1 it takes the first quality's URL, but passes the whole Media
                    // rather than one episode.
                    ViewUtils2.playMediaFromQuality(callbackController.context, ((QualityOption) qualityList.get(0)).url, callbackMedia, callbackController.prefs);
                    callbackDialog.hide();
                    return;
            }
    }
}
