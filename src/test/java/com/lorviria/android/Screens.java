/*
 * Test helpers that run the app against the replacement server and wait for screens to fill from
 * it. settle is the clock of every wait: it sleeps so network threads can answer, then runs the
 * main looper. The polling helpers call it for a bounded number of rounds. The text helpers walk
 * the view tree and collect the texts of shown TextViews. tap and click send real touch events to
 * the window's root and then check, through reflection into View and ViewGroup fields, that the
 * touch reached the intended click listener.
 */
package com.lorviria.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.test.core.app.ApplicationProvider;
import com.lorviria.android.data.local.entity.Media;

import com.lorviria.android.ui.splash.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
        // The port comes from the test.server.port system property, and Integer.getInteger gives
        // null when it is unset; the data file path is resolved against the working directory.
        return ReplacementServer.start(Integer.getInteger("test.server.port"), Paths.get("stubs/server/data.json"));
    }

    /** Lets the network threads answer and the main looper run, for the given number of rounds. */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // Each round gives background threads 50 ms of real time, then advances the looper
            // clock 100 ms, so work posted with delays up to that runs too. For example,
            // settle(10) sleeps half a second and advances the looper by one second.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Settles until the shown texts of the activity meet the condition (at most 100 rounds); returns them. */
    public static List<String> textsWhen(Activity activity, Predicate<List<String>> done) throws InterruptedException {
        // The condition is tested before any settle, so texts already shown return at once; after
        // 100 rounds the texts are returned whether or not they meet it.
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
        // From the decor view, so the whole window is searched, not only the content view.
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
        // Only the latest dialog is looked at; one shown before it and still open is not searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Settles until the activity starts another one (at most 100 rounds); null if it doesn't. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Settles before the first look, for up to 100 rounds, about five seconds of sleep.
        // getNextStartedActivity removes the intent it returns, so a second call will not see it.
        for (int i = 0; i < 100 && next == null; i++) {
            settle(1);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the launcher's splash, which stores the backend's settings; returns the intent it opens next. */
    public static Intent splash() throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        // The launch intent from the package manager, so the splash starts as it does from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    /** Taps the shown text (see tap), which reaches the clickable view that holds it; false if the text isn't shown. */
    public static boolean click(View root, String text) throws InterruptedException {
        // The text must match exactly on a shown view; the first match in depth-first order is
        // tapped, and tap still fails if that view cannot be tapped.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            tap(root);
            return true;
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

    /**
     * Taps the view as a finger would: scrolls it onto the screen, then sends a touch down and up at its
     * middle to its root view (the activity's or the dialog's window) and settles. Fails when the view isn't
     * shown, has no size or draws nothing, or when the tap doesn't reach the click listener of the view (or,
     * for a view that isn't clickable, of the clickable view that holds it): another view takes the touch.
     */
    public static void tap(View view) throws InterruptedException {
        String name = describe(view);
        // Runs pending looper work first, so attach and layout are current before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isAttachedToWindow()) {
            throw new AssertionError(name + " is not on a shown window");
        }
        // Walks up through every parent view; an invisible or gone ancestor hides the view even
        // when the view itself is visible.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                throw new AssertionError(name + " is not shown: " + (v == view ? "it" : describe(v)) + " is "
                        + (v.getVisibility() == View.GONE ? "gone" : "invisible"));
            }
        }
        // With immediate set to true, scrolling parents jump without animating, and the idle after
        // lets the scroll and the layout finish.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        // A finger waits for the screen to fill: images load from the server after the view is shown.
        for (int i = 0; i < 40 && !draws(view); i++) {
            settle(1);
        }
        if (!draws(view)) {
            throw new AssertionError(name + " draws nothing (no image, text or background)");
        }
        View root = view.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        // Coordinates relative to the root, since the touch is sent to the root. For example, a
        // 100x40 view at (20, 300) in a root at (0, 0) is tapped at (70, 320).
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(name + " is off the screen: its middle (" + x + ", " + y + ") is outside "
                    + root.getWidth() + "x" + root.getHeight());
        }
        // The view whose listener the tap is for: the view itself, or, for one that isn't clickable (an image, a
        // text), the clickable view that holds it.
        View expected = view;
        // Climbs as a real touch does: a view that is neither clickable nor long-clickable leaves
        // the touch to its nearest ancestor that is.
        while (expected != null && !expected.isClickable() && !expected.isLongClickable()) {
            expected = expected.getParent() instanceof View ? (View) expected.getParent() : null;
        }
        if (expected == null) {
            throw new AssertionError("nothing around " + name + " takes a tap");
        }
        if (!expected.isEnabled()) {
            throw new AssertionError(describe(expected) + " is disabled");
        }
        // The click listener of that view, wrapped to learn whether the tap reaches it.
        View.OnClickListener listener = clickListener(expected);
        // An array so the lambda can set it.
        boolean[] reached = {false};
        View.OnClickListener spy = v -> {
            reached[0] = true;
            listener.onClick(v);
        };
        // The spy is installed only when there is a listener; without one, success is judged by
        // which view took the touch.
        if (listener != null) {
            expected.setOnClickListener(spy);
        }
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, so they form one gesture; the up comes 50 ms later,
        // well short of a long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        // Read right after the down, while the chain of touch targets still holds this gesture;
        // the up clears it.
        View took = touchTarget(root);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        settle(1);
        // A view that takes the touch for its child (a ripple) clicks it once its ripple ends.
        for (int i = 0; i < 10 && listener != null && !reached[0]; i++) {
            settle(1);
        }
        // The original listener goes back only if the spy is still installed, so a listener the
        // click itself set is kept.
        if (listener != null && clickListener(expected) == spy) {
            expected.setOnClickListener(listener);
        }
        // With a listener, the check is whether it ran; without one, whether the expected view
        // took the touch down.
        if (listener != null ? !reached[0] : took != expected) {
            throw new AssertionError("a tap at the middle of " + name + " is taken by "
                    + (took == null ? "no view" : describe(took)) + " and doesn't reach " + describe(expected));
        }
    }

    /** The view's click listener, null if it has none. */
    private static View.OnClickListener clickListener(View view) {
        try {
            // View keeps its listeners in a holder reached through getListenerInfo, which creates
            // the holder when the view has none, so listeners is not null here.
            Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(view);
            Field click = listeners.getClass().getDeclaredField("mOnClickListener");
            click.setAccessible(true);
            return (View.OnClickListener) click.get(listeners);
        } catch (ReflectiveOperationException e) {
            // Reported as an unchecked error, so a test fails outright rather than going on
            // without the check.
            throw new IllegalStateException(e);
        }
    }

    /** The view that took the last touch down sent to the root: the end of the chain of touch targets from it. */
    private static View touchTarget(View root) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            // TouchTarget is a private nested class, so it is looked up by its binary name with $.
            Field child = Class.forName("android.view.ViewGroup$TouchTarget").getDeclaredField("child");
            first.setAccessible(true);
            child.setAccessible(true);
            View view = root;
            // Each ViewGroup keeps the child that took the down in mFirstTouchTarget; following
            // the child links reaches the deepest view in the chain, so root, FrameLayout, Button
            // gives the Button.
            while (view instanceof ViewGroup && first.get(view) != null) {
                view = (View) child.get(first.get(view));
            }
            // Ending at the root means no child took the touch, which is reported as null.
            return view == root ? null : view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the shown view puts anything on the screen: an image, a text, a background or a drawing child. */
    static boolean draws(View view) {
        // Invisible, empty-sized or fully transparent views draw nothing, whatever they hold.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0 || view.getAlpha() == 0f) {
            return false;
        }
        if (visible(view.getBackground()) || view.getForeground() != null && visible(view.getForeground())) {
            return true;
        }
        if (view instanceof ImageView) {
            return visible(((ImageView) view).getDrawable());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text counts only when it is not blank and its colour's alpha byte, the top 8 bits,
            // is not zero; any visible compound drawable also counts.
            boolean words = text.getText().toString().trim().length() > 0 && (text.getCurrentTextColor() >>> 24) != 0;
            for (Drawable d : text.getCompoundDrawables()) {
                words |= visible(d);
            }
            // A CompoundButton such as a check box counts even with no text, as its button is
            // drawn.
            return words || view instanceof CompoundButton;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (draws(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        // Other widgets (rating bars, progress bars, custom views) draw themselves; a plain View draws only its background.
        return view.getClass() != View.class;
    }

    /** A drawable, unless it is a fully transparent colour. */
    private static boolean visible(Drawable drawable) {
        // Only a ColorDrawable with zero alpha counts as invisible; any other drawable counts as
        // drawn, even when transparent.
        return drawable != null && !(drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getAlpha() == 0);
    }

    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // The resource entry name makes messages readable; an id with no entry throws
                // Resources.NotFoundException, a RuntimeException, and is then shown in hex.
                id = " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also requires every ancestor to be visible; texts are added in tree order,
        // parents before their children.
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
        // Stops after the first settle that finds a non-empty list, so an empty first page waits
        // all 100 rounds and returns empty. Every item must be a Media, or the cast throws.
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
