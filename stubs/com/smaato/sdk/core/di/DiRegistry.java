// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.di;

public class DiRegistry {
    /**
     * Registrations are dropped in this stub, unlike the SDK registry, which keeps each factory.
     */
    public void registerFactory(Object p0, Object p1) {}
    public void registerFactory(Object p0, Object p1, Object p2) {}
    public void registerSingletonFactory(Object p0, Object p1) {}
}
