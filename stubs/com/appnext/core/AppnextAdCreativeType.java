// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
