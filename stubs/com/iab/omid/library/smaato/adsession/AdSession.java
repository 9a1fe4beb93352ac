// Stand-in for the Open Measurement SDK (Smaato's copy): called members only; nothing is ever measured.
package com.iab.omid.library.smaato.adsession;

public class AdSession {
    /**
     * Starts nothing, whereas the OM SDK begins tracking the session.
     */
    public void start() {}
}
