package com.lorviria.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.test.core.app.ApplicationProvider;
import com.lorviria.android.data.local.entity.Media;

import com.lorviria.android.ui.splash.SplashActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;

import server.ReplacementServer;

/** Test helper: the replacement server, and waiting for a screen to fill from it. */
public final class Screens {

    private Screens() {
    }

    public static ReplacementServer startServer() throws Exception {
        return ReplacementServer.start(Integer.getInteger("test.server.port"), Paths.get("stubs/server/data.json"));
    }

    /** Lets the network threads answer and the main looper run, for the given number of rounds. */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Settles until the shown texts of the activity meet the condition (at most 100 rounds); returns them. */
    public static List<String> textsWhen(Activity activity, Predicate<List<String>> done) throws InterruptedException {
        List<String> texts = texts(activity);
        for (int i = 0; i < 100 && !done.test(texts); i++) {
            settle(1);
            texts = texts(activity);
        }
        return texts;
    }

    /** The texts of the shown text views of the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the shown text views in the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of the shown text views of the latest dialog shown, empty when none is showing. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Settles until the activity starts another one (at most 100 rounds); null if it doesn't. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle(1);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the launcher's splash, which stores the backend's settings; returns the intent it opens next. */
    public static Intent splash() throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    /** Clicks the nearest clickable view around the shown text; false if the text isn't shown. */
    public static boolean click(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View view = root;
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits for the paged adapter's first page; its titles. */
    static List<String> titles(PagedListAdapter<?, ?> adapter) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            settle(1);
            if (adapter.getCurrentList() != null) {
                for (Object m : adapter.getCurrentList()) {
                    titles.add(((Media) m).getTitle());
                }
            }
        }
        return titles;
    }
}
