package com.lorviria.android.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** The full-screen controller of the media playing on the cast device, as the Cast framework draws it. */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
