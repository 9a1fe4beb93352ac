/*
 * Checks the launch path the platform itself would take. The application object is the app's own
 * class and is stored in its static context. The package's launcher intent targets the splash. The
 * splash, built from that intent, shows its poster and then starts the main shell.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the app starts as Android starts it, the splash shows, then hands off to the main shell. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BackendTest {

    @Test
    public void launcherShowsTheSplashThenOpensTheMainShell() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(EasyPlexApp.class, app.getClass());
        // assertSame requires the static field to hold this very application instance, not just an
        // equal one.
        assertSame(app, EasyPlexApp.context);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.poster_image));
        // A null result here means the splash never handed off, and the assertion message below
        // reports that.
        Intent next = Screens.nextStarted(splash);
        assertNotNull("the splash opened no screen", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }
}
