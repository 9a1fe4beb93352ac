// Stand-in for the Facebook Login SDK: answers not signed in.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Facebook login. A login attempt ends in the registered callback's onCancel, on the main thread
 * after the call returns, unless a test has called {@link #setTestAccessToken(String)}.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static String testAccessToken;

    private FacebookCallback<LoginResult> callback;
    private AccessToken accessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: a login then succeeds with this token; null (the default) cancels it. */
    public static void setTestAccessToken(String token) {
        testAccessToken = token;
    }

    /**
     * The callbackManager is ignored, so the result comes from the posted task, not from that
     * manager's onActivityResult as in the SDK.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Opens no login screen and ignores the activity and permissions.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final String token = testAccessToken;
        final FacebookCallback<LoginResult> target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                accessToken = new AccessToken(token);
                if (target != null) {
                    target.onSuccess(new LoginResult(accessToken));
                }
            } else if (target != null) {
                target.onCancel();
            }
        });
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void logOut() {
        accessToken = null;
    }
}
