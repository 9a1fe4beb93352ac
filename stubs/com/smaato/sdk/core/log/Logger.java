// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.log;

public class Logger {
    /**
     * Both methods drop their messages in this stub, unlike the SDK logger, which writes them out.
     */
    public void debug(com.smaato.sdk.core.log.LogDomain domain, String message, Object... args) {}
    public void error(com.smaato.sdk.core.log.LogDomain domain, String message, Object... args) {}
}
