/*
 * A LiveData observer: each emitted FavoriteStatus sets the activity's adsLoaded flag, then picks
 * the favourite button's icon from that flag.
 */
package observers;

import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import favorites.FavoriteStatus;

/**
 * Observers of a favourite status; {@code kind} selects the screen. Kind 9: the streaming details
 * screen marks the media as in the favourites (status 1) or not, in its flag and on its button.
 */
public final class StatusObserver implements Observer {

    public final Object target;
    public final int kind;

    public StatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        Integer status = ((FavoriteStatus) value).getStatus();
        // A null status counts as not in favourites. Only exactly 1 sets the flag; for example, 0
        // or 2 clear it.
        activity.adsLoaded = status != null && status == 1;
        // Reads the flag set just above, so the icon always matches it.
        activity.binding.favoriteButton.setImageResource(activity.adsLoaded ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
