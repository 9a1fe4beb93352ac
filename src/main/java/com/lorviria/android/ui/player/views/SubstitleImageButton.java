/*
 * An image button that bindSubtitleState switches between the subtitle-on and subtitle-off icons.
 */
package com.lorviria.android.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lorviria.android.R;

/**
 * The subtitles button of the player's controls: it shows whether subtitles are on.
 */
public class SubstitleImageButton extends AppCompatImageButton {

    public SubstitleImageButton(Context context) {
        super(context);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the image changes: true always shows the on icon and false the off icon, while alpha,
     * activation and description are left as they were.
     */
    public static void bindSubtitleState(SubstitleImageButton button, boolean enabled) {
        button.setImageResource(enabled ? R.drawable.exo_ic_subtitle_on : R.drawable.exo_ic_subtitle_off);
    }
}
