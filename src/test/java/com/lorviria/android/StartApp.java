/*
 * Runs the app off a device: main starts the replacement server on a port, points the app at it
 * and sets Robolectric to work offline through system properties, then runs walk as a JUnit test
 * and exits with 1 if it failed. walk follows the launch intent screen by screen, for at most
 * eight screens. It builds each activity, settles until that activity starts another or finishes,
 * and prints the visible texts of its view tree.
 */
package com.lorviria.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/**
 * The program's start (tools/start.sh): the replacement server on this machine, then the app in Robolectric
 * from the manifest's launcher, printing the texts each screen shows, and following each screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws Exception {
        // The first argument, if given, is the port; otherwise 8787.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        ReplacementServer server = ReplacementServer.start(port, Paths.get("stubs/server/data.json"));
        // Set before the test runs, so the app's requests go to the local server's /api/ path.
        System.setProperty("app.base_url", "http://127.0.0.1:" + port + "/api/");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.offline", "true");
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Points Robolectric at the Android runtime jar in the local Maven repository; the slashes
        // become the platform's separator.
        System.setProperty("robolectric.dependency.dir", System.getProperty("user.home")
                + "/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2".replace('/', File.separatorChar));
        // Running through JUnitCore lets RobolectricTestRunner set up the Android environment that
        // walk needs.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println("The app stopped: " + failure.getTrace()));
        server.stop();
        // The exit code is 0 only when walk passed, so a calling script can tell whether the app
        // stopped.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void walk() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops after eight screens, or once a screen starts nothing.
        for (int screen = 0; screen < 8 && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Cleared so the inner loop waits only for an intent this activity starts.
            next = null;
            // Up to 100 settles per screen; the loop ends early when the activity starts another
            // screen or finishes.
            for (int i = 0; i < 100 && next == null && !activity.isFinishing(); i++) {
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            print(activity);
        }
    }

    /** Runs what the main thread has due, and lets the app's network answers arrive. */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        // idleFor moves the main looper's clock on 100 ms and runs whatever falls due, so delayed
        // posts progress; the real sleep before it lets network threads answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text takes priority; a hint is printed in brackets only when the field is empty.
            if (!TextUtils.isEmpty(text)) {
                System.out.println("   " + text);
            } else if (!TextUtils.isEmpty(hint)) {
                System.out.println("   [" + hint + "]");
            }
        }
        // Walks the children in order, so the output follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
