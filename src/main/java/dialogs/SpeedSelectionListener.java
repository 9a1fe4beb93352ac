/*
 * Handles a tap in a speed list dialog. The tapped index picks both the new speed and its label.
 * The player gets that speed with its current pitch, and the player controller's speed label is
 * updated.
 */
package dialogs;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

import java.util.ArrayList;

import app.player.listeners.BasePlayerActivity;
import player.PlayerController;
import trackselection.PlaybackSettingsMenu;

/**
 * The choice of the playback speed dialog: speeds and labels are parallel lists, and the chosen
 * speed is applied with the player's pitch and silence skipping kept. kind names the dialog that
 * made it (2, the player's speed dialog).
 */
public class SpeedSelectionListener implements DialogInterface.OnClickListener {

    public final PlaybackSettingsMenu menu;
    public final ArrayList<Float> speeds;
    public final ArrayList<String> labels;
    public final int kind;

    public SpeedSelectionListener(PlaybackSettingsMenu menu, ArrayList<Float> speeds, ArrayList<String> labels, int kind) {
        this.menu = menu;
        this.speeds = speeds;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlaybackParameters current = menu.player.getPlaybackParameters();
        // which indexes both lists, so they must match in size and order; an index past the end of
        // either list throws IndexOutOfBoundsException.
        menu.player.setPlaybackParameters(new PlaybackParameters(speeds.get(which), current.pitch));
        // Both casts throw ClassCastException unless the menu's activity is a BasePlayerActivity
        // whose controller is a PlayerController.
        PlayerController controller = (PlayerController) ((BasePlayerActivity) menu.activity).getPlayerController();
        // A label of 1.5x, for example, becomes "Speed (1.5x)".
        controller.speedLabel.set("Speed (" + labels.get(which) + ")");
        dialogInterface.dismiss();
    }
}
