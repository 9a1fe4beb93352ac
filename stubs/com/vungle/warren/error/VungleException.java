// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;
    public static final int PLACEMENT_NOT_FOUND = 13;

    private final int exceptionCode;

    public VungleException(int code) {
        // Every code but NO_SERVE gets this one message, unlike in Vungle.
        super(code == NO_SERVE ? "No advertisements are available" : "Placement is not available");
        exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
