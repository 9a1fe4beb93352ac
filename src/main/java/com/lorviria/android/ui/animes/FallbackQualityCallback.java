/*
 * Receives the qualities the link loader resolved for one anime source and plays one of them. With
 * several qualities, it lists their labels in a dialog and gives the pick to
 * StreamDialogClickListener2. With a single quality, it calls AnimeDetailsActivity.startStream
 * with the first link straight away. Errors show a toast on the activity that owner.outer names.
 */
package com.lorviria.android.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.listeners2.StreamDialogClickListener2;
import home.response.HomeResponse;
import resolver.LinkLoader;

/**
 * The qualities that the link loader resolved for an anime episode's source: a list is offered,
 * and the pick goes through StreamDialogClickListener2; a single link plays at once.
 */
public class FallbackQualityCallback implements LinkLoader.QualityCallback {
    /**
     * owner, host and holder all refer to the same AnimeStreamObserver; owner.outer supplies the
     * activity for dialogs and toasts.
     */
    public final AnimeDetailsActivity.AnimeStreamObserver owner;
    public final AnimeDetailsActivity.AnimeStreamObserver host;
    public final AnimeDetailsActivity.AnimeStreamObserver holder;
    public final History history;
    public final HomeResponse anime;
    public final Media media;

    public FallbackQualityCallback(AnimeDetailsActivity.AnimeStreamObserver owner, History history, HomeResponse anime, Media media) {
        this.owner = owner;
        this.host = owner;
        this.holder = owner;
        this.history = history;
        this.anime = anime;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> linkList, boolean isList) {
        // The activity comes from the observer, so every dialog and toast here belongs to the
        // screen that made the episode request.
        AnimeDetailsActivity activity = owner.outer;
        if (isList) {
            CharSequence[] labels = new CharSequence[linkList.size()];
            for (int i = 0; i < linkList.size(); i++) {
                // labels keeps linkList's order, so the tapped index picks the matching
                // QualityOption.
                labels[i] = linkList.get(i).quality;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamDialogClickListener2(this, linkList, history, anime, media))
                    .show();
        } else {
            // Not a list: linkList must still hold at least one entry, because its first url is
            // played directly.
            AnimeDetailsActivity.startStream(activity, linkList.get(0).url, history, anime, media);
        }
    }

    @Override
    public void onError() {
        // A failed resolve only shows the error toast; nothing is played.
        Toast.makeText(owner.outer, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
