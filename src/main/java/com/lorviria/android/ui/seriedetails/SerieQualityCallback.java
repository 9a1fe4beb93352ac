/*
 * Receives the link loader's quality results for an episode, then either asks the user to pick one
 * or starts playback at once. The constructor passes owner up to StreamHolder and keeps the
 * series, history entry and media that startStream and the click listener both need. onQualities
 * branches on isList, and onError only shows a short toast on owner's activity.
 */
package com.lorviria.android.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import ads.seriedetails.StreamChoiceClickListener;
import app.quality.QualityOption;
import home.response.HomeResponse;
import resolver.LinkLoader;

/**
 * The qualities that the link loader resolved for an episode's source: a list is offered, and
 * the pick goes through StreamChoiceClickListener; a single link plays at once.
 */
public class SerieQualityCallback extends StreamHolder implements LinkLoader.QualityCallback {
    public final SerieDetailsActivity.EpisodeStreamObserver owner;
    public final HomeResponse serie;
    public final History history;
    public final Media media;

    public SerieQualityCallback(SerieDetailsActivity.EpisodeStreamObserver owner, HomeResponse serie, History history, Media media) {
        super(owner);
        this.owner = owner;
        this.serie = serie;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> linkList, boolean isList) {
        SerieDetailsActivity activity = owner.outer;
        if (isList) {
            // There is one label per option, in list order, so the index the dialog reports
            // matches a position in linkList. For example, three options give labels[0] to
            // labels[2].
            CharSequence[] labels = new CharSequence[linkList.size()];
            for (int i = 0; i < linkList.size(); i++) {
                labels[i] = linkList.get(i).quality;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamChoiceClickListener(this, serie, linkList, history, media))
                    .show();
        } else {
            // linkList must hold at least one option here, because only get(0) is read and any
            // further options are ignored.
            SerieDetailsActivity.startStream(activity, linkList.get(0).url, history, serie, media);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
