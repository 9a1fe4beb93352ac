// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
