// Stand-in for Google Sign-In (play-services-auth): answers not signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google Sign-In. The sign-in screen's answer is always cancelled (status 12501), unless a test
 * has called {@link #setTestAccount(GoogleSignInAccount)}.
 */
public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** For tests only: the sign-in screen then answers with this account; null (the default) cancels. */
    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored: with no test account the answer is always cancelled, whereas the
        // real SDK reads the account from the sign-in screen's result.
        if (testAccount == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        signedIn = testAccount;
        return Tasks.forResult(testAccount);
    }
}
