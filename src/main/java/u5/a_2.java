package u5;

/**
 * The error of a failed string request: the connection failed or the server answered with an
 * error code.
 */
public final class a_2 extends Exception {

    public final int errorCode;

    public a_2(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
