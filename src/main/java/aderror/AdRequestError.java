/*
 * Hands the exception code straight to the VungleException constructor, so the code and any
 * message come from that library.
 */
package aderror;

import com.vungle.warren.error.VungleException;

/**
 * The video ad network's load or play error under the name the app's ad listeners use; only its
 * message is read.
 */
public class AdRequestError extends VungleException {
    public AdRequestError(int code) {
        super(code);
    }
}
