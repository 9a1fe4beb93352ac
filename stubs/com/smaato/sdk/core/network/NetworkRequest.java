// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.network;

public class NetworkRequest {
    public static class Method {
        public static Object a(Object p0) { return null; }
        public static class a_2 {
            public boolean a(byte[] p0) { return false; }
        }

    }

}
