/*
 * Click listener for a quality option in a dialog, shared by two flows that the constructor
 * selects through kind. For an episode (kind 0) it plays the chosen quality's URL through the
 * QualityListCallback's item callback. For a Media item (kind 1) it launches the stream through
 * ViewUtils2, using the context reached through the cast-quality choice. Either way it then hides
 * the dialog. The generic fields hold different types per kind, so onClick casts them back
 * according to kind.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.stream.CastQualityCallback;
import app.ui.ViewUtils2;
import settings.AppContainer;
import app.quality.QualityOption;
import app.stream.StreamLink;

import java.util.ArrayList;

public final class DialogOptionClickListener2 implements View.OnClickListener {
    // 0: quality picked for a series episode, 1: quality picked for a media stream
    public final int kind;

    /**
     * Holds a QualityListCallback for kind 0 and a CastQualityCallback.Choice for kind 1.
     */
    public final Object target;

    public final Object item;

    /**
     * For kind 0 this is the index of the episode's video source; for kind 1 it is the index of
     * the chosen quality option.
     */
    public final int position;

    public final ArrayList qualities;

    /**
     * For kind 0 this is the index of the chosen quality option; for kind 1 it is the index of the
     * Media's stream link.
     */
    public final int index;

    public final Dialog dialog;

    public DialogOptionClickListener2(QualityListCallback qualityCallback, ShowEpisode episode, int position, ArrayList arrayList, int index, Dialog dialog) {
        this.kind = 0;
        this.target = qualityCallback;
        this.item = episode;
        this.position = position;
        this.qualities = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    public DialogOptionClickListener2(CastQualityCallback.Choice qualityService, ArrayList qualityOptions, int position, Media video, int index, Dialog bottomDialog) {
        this.kind = 1;
        this.target = qualityService;
        this.qualities = qualityOptions;
        this.position = position;
        this.item = video;
        this.index = index;
        this.dialog = bottomDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QualityListCallback qualityListCallback = (QualityListCallback) this.target;
                ShowEpisode videoModel = (ShowEpisode) this.item;
                int position = this.position;
                ArrayList qualityOptions = this.qualities;
                int optionIndex = this.index;
                Dialog bottomDialog = this.dialog;
                // Example: position 2 with index 0 plays the first quality's URL, with the
                // episode's third video as the source.
                qualityListCallback.outerRef.playStream(videoModel, position, ((QualityOption) qualityOptions.get(optionIndex)).url, (StreamSource) videoModel.getVideos().get(position));
                bottomDialog.hide();
                return;
            default:
                CastQualityCallback.Choice qualityService = (CastQualityCallback.Choice) this.target;
                ArrayList options = this.qualities;
                int selectedOption = this.position;
                Media video = (Media) this.item;
                int linkIndex = this.index;
                Dialog shownDialog = this.dialog;
                Context context = qualityService.callback.owner.holder.adapter.context;
                String url = ((QualityOption) options.get(selectedOption)).url;
                AppContainer appContainer = qualityService.callback.owner.holder.adapter.appSettings;
                // Only the URL comes from the options list; the stream link still comes from the
                // Media's own videos at linkIndex.
                ViewUtils2.launchStream(context, url, video, (StreamLink) video.getVideos().get(linkIndex));
                shownDialog.hide();
                return;
        }
    }

}
