/*
 * Handles a choice in a quality list. When the player-chooser mode setting is 1, it builds a
 * bottom dialog of four player rows, each wired with the chosen index i. Otherwise it plays the
 * chosen quality's url at once through AnimeDetailsActivity.playAnimeStream. The list, history,
 * response and media given at construction pass unchanged to whichever path runs.
 */
package app.ui.listeners2;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.QualityChoiceCallback;

import app.api.UiHelpers;
import app.quality.QualityOption;
import home.response.HomeResponse;

import java.util.ArrayList;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final ArrayList items;
    public final History history;
    public final HomeResponse source;
    public final Media media;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final QualityChoiceCallback callback = this.owner;
        final ArrayList list = this.items;
        final History record = this.history;
        final HomeResponse response = this.source;
        final Media mediaItem = this.media;
        if (callback.host.activity.settingsManager.getSettings().getPlayerChooserMode() == 1) {
            final Dialog dialog = new Dialog(callback.host.activity);
            final WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(dialog, params);
            // Anchors the window at the bottom; width and height of -1 are the match-parent value,
            // so the sheet fills the window.
            params.gravity = (Gravity.BOTTOM);
            params.width = (-1);
            params.height = (-1);
            final LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
            final LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new MediaActionListener(callback, list, i, record, 0));
            linearLayout.setOnClickListener(new DialogActionClickListener2(callback, list, i, record, dialog, 0));
            linearLayout2.setOnClickListener(new DialogOptionClickListener2(callback, list, i, record, dialog, 0));
            // Only the in-app player row also receives the response and media; the other rows get
            // just the list, index and history.
            linearLayout3.setOnClickListener(new AnimeDetailsClickListener(callback, list, i, record, response, mediaItem, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            DialogShower.showDialog(dialog, 1, dialog.findViewById(R.id.bt_close), params);
            return;
        }
        // This path does not dismiss the picker behind dialogInterface; it only starts playback of
        // list entry i.
        AnimeDetailsActivity.playAnimeStream(callback.host.activity, ((QualityOption) list.get(i)).url, record, response, mediaItem);
    }

    public StreamPickerClickListener(QualityChoiceCallback owner, ArrayList items, History history, HomeResponse source, Media media) {
        this.owner = owner;
        this.items = items;
        this.history = history;
        this.source = source;
        this.media = media;
    }
}
