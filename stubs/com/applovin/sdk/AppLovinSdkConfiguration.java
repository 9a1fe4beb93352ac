// Stand-in for the AppLovin MAX SDK: a network with no ad to give.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
