// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.flow;

public class Flow {
    public static Object fromRunnable(Object p0) { return null; }
    public static Object error(Throwable error) { return null; }

    public Flow map(Object mapper) { return this; }
    public Flow switchIfError(Object fallback) { return this; }
    public Flow doOnError(Object action) { return this; }
}
