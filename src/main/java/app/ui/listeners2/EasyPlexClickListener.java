/*
 * Every value the click needs is captured when the sheet is built. onClick reads the quality at
 * index from items and passes its url, with the captured history, anime and media, to the
 * activity's static playStream, reaching the activity through the callback's owner.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.FallbackQualityCallback;

import java.util.ArrayList;

import app.quality.QualityOption;
import home.response.HomeResponse;

/**
 * The in-app player row of the anime screen's player-choice sheet: plays the chosen quality the
 * way the sheet's caller does without a sheet, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final FallbackQualityCallback callback;
    /**
     * Raw list: each element is cast to QualityOption only at click time, so an element of another
     * type fails on the click, not when the listener is built.
     */
    public final ArrayList items;
    public final int index;
    public final History history;
    public final HomeResponse anime;
    public final Media media;
    public final Dialog dialog;

    public EasyPlexClickListener(FallbackQualityCallback callback, ArrayList items, int index, History history,
                                 HomeResponse anime, Media media, Dialog dialog) {
        this.callback = callback;
        this.items = items;
        this.index = index;
        this.history = history;
        this.anime = anime;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Playback is started before the sheet goes away; hide keeps the dialog object instead of
        // dismissing it.
        AnimeDetailsActivity.playStream(callback.owner.outer, ((QualityOption) items.get(index)).url, history, anime, media);
        dialog.hide();
    }
}
