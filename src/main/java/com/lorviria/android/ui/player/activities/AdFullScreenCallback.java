package com.lorviria.android.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

import player.PlayerController;

/**
 * After the interstitial closes, resumes playback with the episode and quality saved in the owning
 * load callback.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {

    public final EasyPlexMainPlayer.InterstitialLoadCallback owner;

    public AdFullScreenCallback(EasyPlexMainPlayer.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        owner.player.googleInterstitial = null;
        // Make sure to set your reference to null so you don't
        // show it a second time.
        Logger2.logger.log("The ad was dismissed.");
        // Content type "1" goes to playEpisodeWithQuality, and any other value goes to
        // playEpisodeAnime.
        if (((PlayerController) owner.player.getPlayerController()).getContentType().equals("1")) {
            owner.player.playEpisodeWithQuality(owner.episode, owner.quality);
        }
        else {
            owner.player.playEpisodeAnime(owner.episode, owner.quality);
        }
    }


    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.logger.log("The ad was shown.");
    }
}
