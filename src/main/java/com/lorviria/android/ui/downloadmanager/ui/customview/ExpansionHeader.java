/*
 * A horizontal row with one arrow view at its end, centred vertically. setExpanded stores the
 * state and turns the arrow by 180 degrees, either at once or with a view animation.
 */
package com.lorviria.android.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The clickable header of an expandable section: an arrow that points down while the section is
 * collapsed and up while it is expanded.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;
    private final TextView arrow;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        arrow = new TextView(context);
        arrow.setText("\u25BC");
        addView(arrow);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        // The state alone decides the angle, 180 for expanded and 0 for collapsed, so repeated
        // calls with the same state leave the arrow where it is.
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrow.animate().rotation(rotation).start();
        } else {
            arrow.setRotation(rotation);
        }
    }
}
