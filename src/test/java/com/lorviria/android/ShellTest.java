/*
 * Exercises the main shell the way a launch reaches it: startShell runs the splash, builds
 * BaseActivity from the intent the splash started and settles the looper. The shell reads the
 * backend settings while it starts, so tests change server.settings() before startShell and
 * restore them in finally right after it. Dialogs it shows are then inspected through
 * ShadowDialog, and started intents through the shell's shadow. shown and text look up the
 * fragment in the container and a TextView in a dialog.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.splash.SplashActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.playback.SearchFragment;
import app.streaming.StreamingFragment;
import app.ui.observers.MainFragment;
import downloads.DownloadsFragment;

/** Jobs 3, 6 and 7: the main shell's update dialog and tabs, the home drawer, the account header and its verify notice. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends BackendTest {

    /** The app from its launcher: the splash stores the settings, then opens the shell. */
    private static BaseActivity startShell() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // nextStarted gives the intent the splash fired, which the shell is built from.
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.nextStarted(splash)).setup().get();
        Screens.settle(20);
        return shell;
    }

    /**
     * Returns the fragment now in fragment_container, or null when none is attached; the tab
     * checks compare its class.
     */
    private static Fragment shown(BaseActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(Dialog dialog, int id) {
        // Casts the view to TextView, so the id must name a TextView inside the dialog; an id with
        // no view there throws NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void updateDialogAndEachTabOpensItsScreen() throws Exception {
        JsonObject settings = server.settings();
        // A latestVersion above the app's own makes the shell show the update dialog at start.
        settings.addProperty("latestVersion", "9.0");
        settings.addProperty("update_message", "Get version 9.0");
        BaseActivity shell;
        try {
            shell = startShell();
        } finally {
            // Restored as soon as startShell returns; the dialog is already showing by then.
            settings.addProperty("latestVersion", "1.3");
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", update != null && update.isShowing());
        assertEquals("A new version is available", text(update, R.id.update_title));
        assertEquals("Get version 9.0", text(update, R.id.custom_alert_text));
        Screens.tap(update.findViewById(R.id.getUpdateLink));
        // getNextStartedActivity takes the intent off the shadow, so the tab checks below do not
        // see it.
        assertEquals(server.baseUrl() + "pages/app", shadowOf(shell).getNextStartedActivity().getDataString());

        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        // The two arrays are matched by index: each tab's item sits beside the fragment class it
        // must show. Home comes last, so the loop also checks the return to the home screen.
        int[] items = {R.id.navigation_live, R.id.navigation_download, R.id.navigation_search, R.id.navigation_home};
        Class<?>[] screens = {StreamingFragment.class, DownloadsFragment.class, SearchFragment.class, MainFragment.class};
        for (int i = 0; i < items.length; i++) {
            Screens.tap(navigation.findViewById(items[i]));
            // Settles after each tap so the fragment transaction has committed before shown reads
            // the container.
            Screens.settle(5);
            assertEquals(screens[i], shown(shell).getClass());
        }
    }

    @Test
    public void inAppUpdateWithoutAnAndroidLinkOpensTheFallbackPage() throws Exception {
        JsonObject settings = server.settings();
        settings.addProperty("latestVersion", "9.0");
        // allow_adm 1 together with an empty Android link sends the update button to a fixed
        // fallback page instead of the backend's page.
        settings.addProperty("allow_adm", 1);
        settings.addProperty("app_url_android", "");
        BaseActivity shell;
        try {
            shell = startShell();
        } finally {
            settings.addProperty("latestVersion", "1.3");
            settings.addProperty("allow_adm", 0);
            settings.addProperty("app_url_android", "{base}pages/app");
        }
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.getUpdateLink));
        assertEquals("https://codecanyon.net/user/sample-author", shadowOf(shell).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerOpensAboutPrivacyAndPostsASuggestion() throws Exception {
        BaseActivity shell = startShell();
        // The drawer menu comes from the home fragment's navigation view; performIdentifierAction
        // runs an item as a tap on it would.
        Menu drawer = ((MainFragment) shown(shell)).binding.navView.getMenu();

        drawer.performIdentifierAction(R.id.nav_aboutus, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version : 1.3", text(about, R.id.app_version));
        Screens.tap(about.findViewById(R.id.bt_getcode));
        assertEquals(server.baseUrl() + "pages/app", shadowOf(shell).getNextStartedActivity().getDataString());
        drawer.performIdentifierAction(R.id.nav_privacy, 0);
        // The privacy dialog shows the page address as its content text.
        assertEquals(server.baseUrl() + "pages/privacy", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        drawer.performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog suggest = ShadowDialog.getLatestDialog();
        ((EditText) suggest.findViewById(R.id.et_post)).setText("Please add Deep Field 2");
        Screens.tap(suggest.findViewById(R.id.view_report));
        // The suggestion is posted off the main thread, so the test settles up to 100 times until
        // the backend has recorded one.
        for (int i = 0; i < 100 && server.suggestions().isEmpty(); i++) {
            Screens.settle(1);
        }
        assertEquals(1, server.suggestions().size());
        assertEquals("Please add Deep Field 2", server.suggestions().get(0).get("message").getAsString());
    }

    @Test
    public void homeShowsTheAccountAndItsVerifyNoticeResendsTheMail() throws Exception {
        // email_verify 1 makes the new account count as unverified, which brings up the verify
        // notice.
        server.settings().addProperty("email_verify", 1);
        // Registers the account with a form POST straight to the backend, before the app runs.
        HttpURLConnection register = (HttpURLConnection) new URL(server.baseUrl() + "register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        register.getOutputStream().write("name=Ann+Lee&email=ann%40example.com&password=ann-secret".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, register.getResponseCode());
        Context app = ApplicationProvider.getApplicationContext();
        // The splash runs only to store the settings; the intent it starts is taken and dropped.
        Screens.nextStarted(Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("ann@example.com");
        login.tilPassword.getEditText().setText("ann-secret");
        Screens.tap(login.mLoginButton);
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.nextStarted(login)).setup().get();
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Ann Lee"));
        // The header must show the account's email and the non-verified label.
        assertTrue(texts.toString(), texts.contains("ann@example.com") && texts.contains(shell.getString(R.string.non_verified)));

        // The verify notice is the newest dialog once the header shows the account.
        Dialog notice = ShadowDialog.getLatestDialog();
        Screens.tap(notice.findViewById(R.id.resendTokenButton));
        // Polls until the backend's outbox has a message, since the resend goes over the network.
        for (int i = 0; i < 100 && server.outbox().isEmpty(); i++) {
            Screens.settle(1);
        }
        assertTrue(server.outbox().toString(), server.outbox().get(0).startsWith("mail to ann@example.com: Verify"));
    }
}
