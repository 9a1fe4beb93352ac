// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.network;

public class NetworkRequest {
    public static class Method {
        public static boolean a(byte[] body) { return false; }
        public interface a_2 {
            boolean a(byte[] body);
        }

    }

}
