/*
 * Decides what a tap on an episode's play control does. The decision rests on the episode's
 * videos, the player controller's selected index, the settings' ads mode and what
 * com.applovin.impl.sdk.c.f_2.a returns for the outer's authManager. An episode with no videos
 * gets the no-stream dialog. Otherwise the branches are tried in order, and the first match plays
 * the episode, offers the watch-to-unlock dialog or falls through to the premium dialog.
 */
package player.ads;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import app.api.UiHelpers;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.PlayerActionClickListener;
import app.model.ShowEpisode;
import player.PlayerController;
import app.ui.DialogUtils;

public final class PlayClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder callback;

    public final ShowEpisode episode;

    public final int position;

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder interstitialAdCallback = this.callback;
        ShowEpisode showEpisode = this.episode;
        final int position = this.position;
        Objects.requireNonNull(interstitialAdCallback);
        if (showEpisode.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(interstitialAdCallback.outer.context);

        } else if (((PlayerController) ((EasyPlexMainPlayer) interstitialAdCallback.outer.context).getPlayerController()).getSelectedIndex().intValue() == 1 && com.applovin.impl.sdk.c.f_2.a(interstitialAdCallback.outer.authManager) == 1) {
            // As on the episode rows' own play button, a premium play releases the player's ad
            // loader before playEpisode, on the same click.
            ((EasyPlexMainPlayer) interstitialAdCallback.outer.context).adsLoader.release();
            interstitialAdCallback.playEpisode(showEpisode, position, interstitialAdCallback.outer.context);
        } else if (interstitialAdCallback.outer.settingsManager.getSettings().getAdsMode() == 1 && ((PlayerController) ((EasyPlexMainPlayer) interstitialAdCallback.outer.context).getPlayerController()).getSelectedIndex().intValue() != 1 && com.applovin.impl.sdk.c.f_2.a(interstitialAdCallback.outer.authManager) == 0) {
            // Offer to unlock playback by watching an ad
            final Context context = interstitialAdCallback.outer.context;
            final Dialog dialog = com.appnext.ads.fullscreen.k_2.c(context, 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
            UiHelpers.copyWindowAttributes(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its layout in
            // both directions.
            params.width = -2;
            params.height = -2;
            // PlayerActionClickListener receives the holder, context, episode, row position and
            // dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayerActionClickListener(interstitialAdCallback, context, showEpisode, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(context, dialog, 10));
            DialogShower.showDialog(dialog, 10, dialog.findViewById(R.id.bt_close), params);
        } else if (interstitialAdCallback.outer.settingsManager.getSettings().getAdsMode() == 0 && ((PlayerController) ((EasyPlexMainPlayer) interstitialAdCallback.outer.context).getPlayerController()).getSelectedIndex().intValue() == 0 || com.applovin.impl.sdk.c.f_2.a(interstitialAdCallback.outer.authManager) == 1 && ((PlayerController) ((EasyPlexMainPlayer) interstitialAdCallback.outer.context).getPlayerController()).getSelectedIndex().intValue() == 0) {
            interstitialAdCallback.playEpisode(showEpisode, position, interstitialAdCallback.outer.context);
        } else {
            DialogUtils.showPremiumDialog(interstitialAdCallback.outer.context);
        }
    }

    /**
     * position is the row position handed on to playEpisode and to the unlock listener.
     */
    public PlayClickListener(final EpisodeAdapter.EpisodeViewHolder interstitialAdCallback, ShowEpisode showEpisode, int position) {
        this.callback = interstitialAdCallback;
        this.episode = showEpisode;
        this.position = position;
    }
}
