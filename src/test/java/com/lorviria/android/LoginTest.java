/*
 * Signs in through the login screen's email and password fields against the shared backend. The
 * test then checks that the started intent targets BaseActivity and that the auth manager holds an
 * access token.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: signing in with e-mail and password keeps the session and opens the main shell. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("demo@example.com");
        login.tilPassword.getEditText().setText("demo-password");
        Screens.tap(login.mLoginButton);
        Intent next = Screens.nextStarted(login);
        // Asserting non-null first gives a readable message instead of a null-pointer failure on
        // the component check below.
        assertNotNull("no screen opened after signing in", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // The token's presence is the check that the session was stored; its value is not
        // compared.
        assertNotNull(login.authManager.getUserSession().getAccessToken());
    }
}
