// Stand-in for the Facebook Audience Network SDK: a network with no ad to give.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty view: no media ever plays in it. */
public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is kept but never called, while the SDK reports playback events to it.
     */
    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
