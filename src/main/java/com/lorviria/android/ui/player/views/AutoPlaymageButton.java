/*
 * A player-control image button whose look follows one boolean: bindAutoPlay marks it activated
 * and fully opaque for true, and not activated at half opacity for false.
 */
package com.lorviria.android.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The autoplay switch of the player's controls: activated while the next episode plays by itself,
 * dimmed while it doesn't.
 */
public class AutoPlaymageButton extends AppCompatImageButton {

    public AutoPlaymageButton(Context context) {
        super(context);
    }

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlaymageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Activation and alpha always change together, so true gives activated at alpha 1 and false
     * gives not activated at alpha 0.5.
     */
    public static void bindAutoPlay(AutoPlaymageButton button, boolean autoPlay) {
        button.setActivated(autoPlay);
        button.setAlpha(autoPlay ? 1f : 0.5f);
    }
}
