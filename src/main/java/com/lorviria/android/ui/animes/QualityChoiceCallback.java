/*
 * Adds no behaviour to FallbackQualityCallback and only passes its four arguments up.
 */
package com.lorviria.android.ui.animes;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import home.response.HomeResponse;

/**
 * FallbackQualityCallback under the name the anime source choice creates it by.
 */
public class QualityChoiceCallback extends FallbackQualityCallback {
    /**
     * Arguments reach the parent unchanged, so owner fills owner, host and holder alike.
     */
    public QualityChoiceCallback(AnimeDetailsActivity.AnimeStreamObserver owner, History history, HomeResponse anime, Media media) {
        super(owner, history, anime, media);
    }
}
