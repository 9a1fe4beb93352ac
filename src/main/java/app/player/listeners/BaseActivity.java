package app.player.listeners;

/**
 * The shell activity under the name the player's base class extends in this package.
 */
public abstract class BaseActivity extends com.lorviria.android.ui.base.BaseActivity {
}
