package trackselection;

import app.player.listeners.BasePlayerActivity;
import player.PlayerController;

/**
 * The speed row of the player's settings menu: it opens the playback speed choice.
 */
public class SpeedItemAction implements Runnable {

    public final PlaybackSettingsMenu menu;

    public SpeedItemAction(PlaybackSettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        ((PlayerController) ((BasePlayerActivity) menu.activity).getPlayerController()).showPlaybackSpeedDialog();
    }
}
