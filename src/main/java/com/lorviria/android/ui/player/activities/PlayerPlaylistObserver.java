/*
 * An abstract RxJava Observer that keeps the PlayerGenreListener it was created for. Subclasses
 * implement the Observer callbacks and reach that listener through outer.
 */
package com.lorviria.android.ui.player.activities;

import io.reactivex.Observer;

/**
 * The observer of a live-stream category request that PlayerGenreListener makes; outer is that
 * listener, whose player gets the category's list.
 */
public abstract class PlayerPlaylistObserver implements Observer<Object> {

    public final PlayerGenreListener outer;

    public PlayerPlaylistObserver(PlayerGenreListener outer) {
        this.outer = outer;
    }
}
