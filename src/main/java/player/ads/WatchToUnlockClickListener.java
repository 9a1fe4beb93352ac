/*
 * Click handler for an episode row that decides whether a tap plays the episode, opens the
 * watch-to-unlock dialog, or shows the premium dialog. It checks, in order, the episode's video
 * list, the player controller's premium flag, the value f_2.a returns for the auth manager, and
 * the watch-to-unlock setting, and the first branch that matches wins. In the unlock dialog, the
 * watch button gets a DialogClickListener carrying the same host, item, position and dialog, and
 * the go-pro text gets a GoProClickListener.
 */
package player.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.api.UiHelpers;
import app.controls.UiUtils;
import app.listeners.GoProClickListener;
import app.model.ShowEpisode;
import app.ui.DialogUtils;
import app.ui.listeners2.DialogClickListener;
import player.PlayerController;

public final class WatchToUnlockClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final ShowEpisode item;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Plays the episode right away, offers to unlock it by watching an ad, or asks to go premium
        if (item.getVideos().isEmpty()) {
            // An episode with no videos stops here, before any premium or unlock test.
            DialogUtils.showNoStreamDialog(host.outer.context);
        } else if (((PlayerController) ((EasyPlexMainPlayer) host.outer.context).getPlayerController()).getPremium() == 1
                && com.applovin.impl.sdk.c.f_2.a(host.outer.authManager) == 1) {
            ((EasyPlexMainPlayer) host.outer.context).adsLoader.release();
            // With premium flag 1 and f_2.a returning 1, the activity's adsLoader is released
            // before the episode plays.
            host.playEpisode(item, position, host.outer.context);
        } else if (host.outer.settingsManager.getSettings().getEnableWatchToUnlock() == 1
                && ((PlayerController) ((EasyPlexMainPlayer) host.outer.context).getPlayerController()).getPremium() != 1
                && com.applovin.impl.sdk.c.f_2.a(host.outer.authManager) == 0) {
            // This branch needs unlock enabled (1), a premium flag other than 1, and f_2.a
            // returning 0.
            Context context = host.outer.context;
            Dialog dialog = com.appnext.ads.fullscreen.k_2.c(context, 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
            UiHelpers.copyWindowAttributes(dialog, params);
            // Both sizes are set to WRAP_CONTENT after the window attributes are copied, so these
            // two values override whatever was copied.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The watch button's listener receives the tapped episode, its position and this
            // dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(host, context, item, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(context, dialog, 7));
            com.applovin.impl.sdk.c.f_2.g(dialog, 13, dialog.findViewById(R.id.bt_close), params);
        } else if (host.outer.settingsManager.getSettings().getEnableWatchToUnlock() == 0
                && ((PlayerController) ((EasyPlexMainPlayer) host.outer.context).getPlayerController()).getPremium() == 0) {
            // With unlock disabled (0) and premium flag 0, the episode plays at once with no ad.
            host.playEpisode(item, position, host.outer.context);
        } else if (com.applovin.impl.sdk.c.f_2.a(host.outer.authManager) == 1
                && ((PlayerController) ((EasyPlexMainPlayer) host.outer.context).getPlayerController()).getPremium() == 0) {
            // f_2.a returning 1 with premium flag 0 also plays directly, whatever the unlock
            // setting is.
            host.playEpisode(item, position, host.outer.context);
        } else {
            // Every other combination ends here. For example, premium flag 1 with f_2.a returning
            // 0 fails the second test (f_2.a is not 1), the third (premium is 1), and the fourth
            // and fifth (premium is not 0).
            DialogUtils.showPremiumDialog(host.outer.context);
        }
    }

    public WatchToUnlockClickListener(EpisodeAdapter.EpisodeViewHolder host, ShowEpisode item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }
}
