/*
 * Drives the account screens under Robolectric against a local server that is restarted for each
 * test: a cancelled Google sign-in, registration with a new and a taken address, password reset
 * through a mailed token, profile name and avatar updates, token refresh after expiry, logout,
 * plan selection and the subscription buttons. Screens helpers tap views, let background work
 * settle and poll for shown texts. open and signedInSettings chain screens the way the app
 * launches them, so each test starts from a signed-out or freshly signed-in state.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.login.PasswordForget;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.register.RegisterActivity;
import com.lorviria.android.ui.register.RegistrationSucess;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;

import java.io.ByteArrayInputStream;
import java.util.List;

import app.api.AuthInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/**
 * Jobs 33 (the token refresh), 34 to 38 and 41: register, password reset, profile and avatar, logout, plans,
 * cancelling a subscription; and the sign-in stand-in's cancelled answer on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static and assigned anew before each test, then stopped after it, so no server outlives its
     * test.
     */
    static ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the screen that the activity started, as Android would. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // nextStarted gives the intent the activity launched, or null; a null becomes a failed
        // assertEquals with null as the actual class name rather than a NullPointerException.
        Intent next = Screens.nextStarted(from);
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        // setup runs the activity through create, start and resume with that intent, so the new
        // screen sees whatever the caller put in it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Signs in on the login screen and opens settings. */
    static SettingsActivity signedInSettings(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText(email);
        login.tilPassword.getEditText().setText(password);
        Screens.tap(login.mLoginButton);
        // The helper fails here unless the login tap starts BaseActivity.
        assertEquals(BaseActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
        // Settings is built fresh, not from any launched intent, so it depends on the sign-in
        // having been stored; textsWhen waits until the given address shows among its texts.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.textsWhen(settings, t -> t.contains(email));
        return settings;
    }

    @Test
    public void googleSignInAnswersCancelledAndTheFormStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.google_login));
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The intent the Google button started is answered with RESULT_CANCELED and an empty
        // Intent, as when the user backs out of the sign-in.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        // settle lets the result handling run before the checks that nothing else started, the
        // form still shows and no access token was stored.
        Screens.settle(5);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.formContainer.isShown());
        assertNull(login.sessionStore.getUserSession().getAccessToken());
    }

    @Test
    public void registerLandsOnTheSuccessScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.btn_create_account));
        // open asserts that the tap started RegisterActivity and builds that screen from the
        // launched intent.
        RegisterActivity register = open(login, RegisterActivity.class);
        register.tilName.getEditText().setText("New Viewer");
        register.tilEmail.getEditText().setText("new@example.com");
        register.tilPassword.getEditText().setText("secret-1");
        Screens.tap(register.findViewById(R.id.btn_register));
        RegistrationSucess success = open(register, RegistrationSucess.class);
        // A non-null access token shows that registering also signed the new user in before the
        // success screen.
        assertTrue(register.prefs.getUserSession().getAccessToken() != null);
        Screens.tap(success.findViewById(R.id.btn_start_watching));
        assertEquals(BaseActivity.class.getName(), Screens.nextStarted(success).getComponent().getClassName());
    }

    @Test
    public void registeringATakenEmailShowsTheRegistrationError() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.tilName.getEditText().setText("Second Demo");
        // This is the address the other tests sign in with, so the account already exists and
        // registration must fail.
        register.tilEmail.getEditText().setText("demo@example.com");
        register.tilPassword.getEditText().setText("secret-1");
        Screens.tap(register.findViewById(R.id.btn_register));
        // Polls up to 100 settle steps for the error dialog so a slow answer does not fail the
        // test; the assertion after it reports the dialog texts actually seen.
        for (int i = 0; i < 100 && !Screens.dialogTexts().contains("Registration failed"); i++) {
            Screens.settle(1);
        }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Registration failed"));
        assertTrue(register.formContainer.isShown());
    }

    @Test
    public void passwordResetTakesTheMailedTokenAndTheNewPasswordSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.btn_forgot_password));
        PasswordForget forget = open(login, PasswordForget.class);
        forget.tilEmail.getEditText().setText("demo@example.com");
        Screens.tap(forget.findViewById(R.id.btn_send_email));
        // Here textsWhen waits on the token section showing rather than on any text.
        Screens.textsWhen(forget, t -> forget.tokenEnter.isShown());
        List<String> mails = server.outbox();
        // The token comes from the newest mail in the server's outbox: replaceAll drops everything
        // on the line up to and including the last "token: ", so a mail line "Your token: abc"
        // leaves abc.
        forget.tilToken.getEditText().setText(mails.get(mails.size() - 1).replaceAll(".*token: ", ""));
        forget.tilPassword.getEditText().setText("fresh-password");
        Screens.tap(forget.findViewById(R.id.btn_reset_password));
        for (int i = 0; i < 100 && !Screens.dialogTexts().contains("Password updated"); i++) {
            Screens.settle(1);
        }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Password updated"));
        // Signing in with the new password shows it was stored; signedInSettings fails if the
        // login does not reach BaseActivity.
        SettingsActivity settings = signedInSettings("demo@example.com", "fresh-password");
        assertEquals("demo@example.com", settings.binding.authEmail.getText().toString());
    }

    @Test
    public void profileNameUpdatesAndAvatarUploads() throws Exception {
        SettingsActivity settings = signedInSettings("demo@example.com", "demo-password");
        Screens.tap(settings.binding.btnEditProfile);
        EditProfileActivity profile = open(settings, EditProfileActivity.class);
        Screens.textsWhen(profile, t -> t.contains("Demo User"));
        // The name and e-mail stand on the dark page itself, in its white text.
        assertEquals(Color.WHITE, profile.editTextName.getCurrentTextColor());
        assertEquals(Color.WHITE, profile.editTextEmail.getCurrentTextColor());

        Screens.tap(profile.findViewById(R.id.btn_upload_avatar));
        // The picker's provider hands over the image, as the device's gallery would.
        Uri image = Uri.parse("content://gallery/images/7");
        // The upload tap starts a picker; the test registers a short byte stream for a content
        // URI, then answers the picker's intent with RESULT_OK and that URI, so the screen reads
        // the registered bytes.
        shadowOf(profile.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
        // Polls until any toast appears, then requires the exact success text, trailing space
        // included.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Screens.settle(1);
        }
        assertEquals("Your profile has been updated successfully ! ", ShadowToast.getTextOfLatestToast());

        profile.editTextName.setText("Renamed User");
        Screens.tap(profile.findViewById(R.id.btn_update));
        // After the rename, the update tap must start SettingsActivity, and the new name must show
        // there once its data has loaded.
        SettingsActivity after = open(profile, SettingsActivity.class);
        List<String> texts = Screens.textsWhen(after, t -> t.contains("Renamed User"));
        assertTrue(texts.toString(), texts.contains("Renamed User"));
    }

    /** Job 33: once the access token has expired, the profile's account answer comes after the refresh; the user stays signed in. */
    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheAccountAnswers() throws Exception {
        // The authenticator is made once a process: none yet, as in the new process this test's app stands for.
        AuthInterceptor.instance = null;
        SettingsActivity settings = signedInSettings("demo@example.com", "demo-password");
        String expired = settings.tokenManager.getUserSession().getAccessToken();
        // expireAccessTokens makes the stored token stale on the server side, so the profile's
        // account request can only succeed after a refresh.
        server.expireAccessTokens();
        Screens.tap(settings.binding.btnEditProfile);
        EditProfileActivity profile = open(settings, EditProfileActivity.class);
        List<String> texts = Screens.textsWhen(profile, t -> t.contains("Demo User"));
        assertTrue(texts.toString(), texts.contains("Demo User"));
        // The token is read again from the same store; it must be present and differ from the
        // expired one, which shows the refreshed token was written back.
        String refreshed = settings.tokenManager.getUserSession().getAccessToken();
        assertTrue(refreshed, refreshed != null && !refreshed.equals(expired));
    }

    @Test
    public void logoutClearsTheSessionAndRestartsAtTheSplash() throws Exception {
        SettingsActivity settings = signedInSettings("demo@example.com", "demo-password");
        Screens.tap(settings.binding.logout);
        open(settings, SplashActivity.class);
        // The settings screen's own tokenManager is read after logout, so the check sees the
        // session store that logout cleared.
        assertNull(settings.tokenManager.getUserSession().getAccessToken());
    }

    /** Signs in, opens the plans from settings under the given payment setting, and picks the first plan. */
    static Activity pickPlan(String defaultPayment) throws Exception {
        SettingsActivity settings = signedInSettings("demo@example.com", "demo-password");
        // commit writes the payment preferences synchronously, so they are in place before the
        // subscribe tap reads them.
        settings.editor.putString("default_payment", defaultPayment).putString("paypal_email", "payments@example.com").commit();
        Screens.tap(settings.binding.subcribeButton);
        // Waits for the plans dialog to show the plan name, then checks the price too and that its
        // list holds exactly two plans.
        for (int i = 0; i < 100 && !Screens.dialogTexts().contains("Monthly"); i++) {
            Screens.settle(1);
        }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(List.of("Monthly", "9.99")));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        assertEquals(2, plans.getAdapter().getItemCount());
        // getChildAt(0) is the first row laid out; tapping it picks the first plan, the one
        // callers of pickPlan expect to reach Payment.
        Screens.tap(plans.getChildAt(0));
        return settings;
    }

    @Test
    public void plansListTheServersPlansAndOpenThePaymentScreen() throws Exception {
        // open fails unless the plan tap started Payment, and the screen must carry the tapped
        // plan's name.
        Payment payment = open(pickPlan("All"), Payment.class);
        assertEquals("Monthly", payment.plan.getName());
    }

    @Test
    public void cancellingStaysBehindThePremiumGate() throws Exception {
        // For the signed-in account the subscribe button shows and the cancel button does not, so
        // cancelling cannot be reached from settings.
        SettingsActivity settings = signedInSettings("demo@example.com", "demo-password");
        assertTrue(settings.binding.subcribeButton.isShown());
        assertTrue(!settings.binding.cancelSubcriptionButton.isShown());
    }
}
