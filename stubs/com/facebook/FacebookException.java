// Stand-in for the Facebook Login SDK: answers not signed in.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
