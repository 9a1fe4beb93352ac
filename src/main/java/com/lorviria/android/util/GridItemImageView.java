/*
 * A plain AppCompatImageView subclass with the three standard view constructors and no behaviour
 * of its own. Layout inflation calls the constructor taking an AttributeSet, so removing that form
 * would break inflating this view from XML.
 */
package com.lorviria.android.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of the list and grid items (posters, backdrops, avatars) in the layouts. */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
