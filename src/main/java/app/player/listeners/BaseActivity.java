package app.player.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.di.Injectable;

/**
 * The activity the player's base class extends in this package: an injected AppCompat activity. The
 * main shell (com.lorviria.android.ui.base.BaseActivity) sets up its own layout and home fragment in
 * onCreate, which the player, with a layout of its own, must not inherit.
 */
public abstract class BaseActivity extends AppCompatActivity implements Injectable {
}
