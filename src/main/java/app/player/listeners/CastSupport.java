/*
 * Base for screens with the player's controls; castEnabled starts false, so subclasses must set
 * it.
 */
package app.player.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that hosts the player's control view and may offer casting: with castEnabled set, the
 * control view sets up its Cast button when a Cast device is around.
 */
public abstract class CastSupport extends AppCompatActivity {

    public boolean castEnabled;
}
