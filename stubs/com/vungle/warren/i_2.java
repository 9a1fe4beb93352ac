// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

/** The obfuscated name of the banner config: a() is getAdSize, b() is setAdSize. */
public class i_2 extends BannerAdConfig {
    public AdSize a() {
        return getAdSize();
    }

    public void b(AdSize adSize) {
        setAdSize(adSize);
    }
}
