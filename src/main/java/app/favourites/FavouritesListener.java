/*
 * Each default method only forwards to another one. An implementer must therefore override
 * onVisibilityChanged or onFavouritesChanged; with neither overridden, any call recurses until the
 * stack overflows.
 */
package app.favourites;

/**
 * A list screen of My List that its adapters tell when the list changed: the screen then reads
 * its source again. The screens implement the one name they know; each name hands on to the
 * other.
 */
public interface FavouritesListener {

    default void onVisibilityChanged(boolean visible) {
        onFavouritesChanged(visible);
    }

    default void onFavouritesChanged(boolean isEmpty) {
        onVisibilityChanged(isEmpty);
    }

    default void refresh(boolean changed) {
        onFavouritesChanged(changed);
    }
}
