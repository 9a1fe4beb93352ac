package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** Job 33: signing in with e-mail and password keeps the session and opens the main shell. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(Integer.getInteger("test.server.port"), Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("demo@example.com");
        login.tilPassword.getEditText().setText("demo-password");
        login.mLoginButton.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("no screen opened after signing in", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(login.authManager.getUserSession().getAccessToken());
    }
}
