// Stand-in for the Facebook Login SDK: answers not signed in.
package com.facebook;

import android.content.Intent;

/** Hands the login screen's activity result to the login callbacks registered with it. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            // Always answers false and hands the result to no callback, while the SDK's manager
            // passes it to the login callbacks registered with it.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
