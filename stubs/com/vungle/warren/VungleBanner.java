// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

import android.content.Context;
import android.widget.RelativeLayout;

/** An empty banner view. */
public class VungleBanner extends RelativeLayout {
    VungleBanner(Context context) {
        super(context);
    }
}
