// Stand-in for the Google Mobile Ads SDK (AdMob): a network with no ad to give.
package com.google.android.gms.ads;

/** A banner size in density-independent pixels. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
