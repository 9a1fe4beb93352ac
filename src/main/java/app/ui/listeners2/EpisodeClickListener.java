/*
 * Handles taps on episode rows. Kind 0 hands the ShowEpisode and position to the details host.
 * Other kinds test a latest-episode entry against its premium flag, the user's premium flag and
 * two settings. The result is to play the episode, open a ten-second wait dialog, offer a
 * watch-ads-or-subscribe dialog, or show a no-stream or premium dialog. The checks run top to
 * bottom, and the first match wins.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.listeners.GoProClickListener;
import app.media.AdWaitTimer;
import app.media.ChannelHost;
import app.ui.DialogUtils;
import app.model.ShowEpisode;

/**
 * Shared listener for two adapters. When kind is 0, holder is a details host and episode is a
 * ShowEpisode. Any other kind treats them as a ChannelHost.ChannelHostCallback and LatestEpisodes.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * Typed as Object because its class depends on kind; onClick casts it.
     */
    public final Object holder;
    public final Object episode;
    public final int position;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DownloadDialogHost.DetailsHost) holder).onEpisodeClick((ShowEpisode) this.episode, position);
                return;
            default:
                ChannelHost.ChannelHostCallback handler = (ChannelHost.ChannelHostCallback) holder;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                final int position = this.position;

                // An empty link stops here, before any premium check.
                if (latestEpisodes.getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(handler.outer.context);
                } else {
                    // Both flags must be exactly 1, and in that case premium users play premium
                    // episodes without any dialog.
                    if (latestEpisodes.getPremium() == 1
                            && handler.outer.authManager.getUserInfo().getPremium() == 1) {
                        // A token is requested from the playback manager before playback starts.
                        handler.outer.playbackManager.getToken();
                        handler.playEpisode(latestEpisodes, position);
                    } else if (handler.outer.settingsManager.getSettings().getEpisodeWebview() == 1) {
                        Dialog dialog = new Dialog(handler.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // The copied window attributes are changed to fill the screen from the
                        // bottom, and they are applied after show().
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        // 10000 ms in 1000 ms ticks gives ten ticks. The started timer is stored
                        // on the outer object, replacing any earlier reference.
                        handler.outer.countDownTimer = new AdWaitTimer(handler, 10000, 1000, dialog, latestEpisodes, position).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium() != 1
                            && handler.outer.authManager.getUserInfo().getPremium() == 0) {
                        final Dialog dialog = new Dialog(handler.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        // Watching ads passes the same episode and position on, with kind 1.
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new MediaActionListener(handler, latestEpisodes,
                                        position, dialog, 1));

                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new GoProClickListener(handler, dialog, 5));

                        // The close button only dismisses the dialog, with kind 9, and nothing is
                        // played.
                        dialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new DismissDialogListener(dialog, 9));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium() == 0) {
                        handler.playEpisode(latestEpisodes, position);
                    } else if (handler.outer.authManager.getUserInfo().getPremium() == 1 && latestEpisodes.getPremium() == 0) {
                        handler.playEpisode(latestEpisodes, position);
                    } else {
                        // Reached by a premium episode for a user whose premium flag is not 1, for
                        // example episode 1, user 0 and webview 0.
                        DialogUtils.showPremiumDialog(handler.outer.context);
                    }
                }

        }
    }

    /**
     * Any ViewHolder is accepted, and kind decides which types holder and item are cast to on
     * click.
     */
    public EpisodeClickListener(RecyclerView.ViewHolder viewHolder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.episode = item;
        this.position = position;
    }
}
