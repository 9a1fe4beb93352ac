/*
 * An image button whose icon and content description bindPlayState switches together: the pause
 * icon and pause description while playing, the play icon and play description otherwise.
 */
package com.lorviria.android.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lorviria.android.R;

/**
 * The play/pause button of the player's controls: it shows pause while playing, play otherwise.
 */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context) {
        super(context);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Icon and description always change in the same call, so a screen reader announces the action
     * the icon shows. The strings are resolved through the button's own context.
     */
    public static void bindPlayState(PlayStateImageButton button, boolean playing) {
        button.setImageResource(playing ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
        button.setContentDescription(button.getContext().getString(playing ? R.string.exo_controls_pause_description : R.string.exo_controls_play_description));
    }
}
