package trackselection;

import android.app.Activity;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player's settings menu: the activity it shows its dialogs over and the player they change.
 */
public class PlaybackSettingsMenu {

    public Activity activity;
    public SimpleExoPlayer player;

    /** One row of the menu: its title and what choosing it does. */
    public static class Item {
        public final String title;
        public final Runnable action;

        public Item(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }
}
