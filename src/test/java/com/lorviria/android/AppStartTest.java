package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it: the manifest's application, then its launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestStartsTheApplicationAndNamesTheSplashAsLauncher() {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(EasyPlexApp.class, app.getClass());
        assertSame(app, EasyPlexApp.context);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.lorviria.android.ui.splash.SplashActivity", launch.getComponent().getClassName());
    }
}
