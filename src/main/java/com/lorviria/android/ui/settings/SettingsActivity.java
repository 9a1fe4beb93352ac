/*
 * Builds the settings screen in onCreate. It binds the layout, gets the view models from the
 * injected factory, and wires every row and switch to a listener object built from this activity
 * and a mode number. It then shows the stored preference values and starts the view model load.
 * Only when the session has an access token does it observe and register the login view model;
 * otherwise the same observer runs once with null. updateSubscription checks an account's expiry
 * and starts a server call chosen by payment method. The static cache helpers walk the internal
 * and external cache folders recursively, to delete their contents and to total their size.
 */
package com.lorviria.android.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;
import com.lorviria.android.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import account.AccountInfo;
import ads.moviedetails.ClickDispatcher;
import app.api.ApiService;
import app.databinding.AbstractSettingsBinding;
import app.settings.listener.AspectRatioClickListener;
import app.settings.listener.AutoplaySwitchListener;
import app.settings.listener.ClearCacheClickListener;
import app.settings.listener.ClearMyListClickListener;
import app.settings.listener.FontSizeClickListener;
import app.settings.listener.GdprClickListener;
import app.settings.listener.ProfileClickListener;
import app.settings.listener.PushNotificationSwitchListener;
import app.settings.listener.SettingsActionClickListener;
import app.settings.listener.SettingsSwitchListener;
import app.settings.listener.SoftwareExtensionsSwitchListener;
import app.settings.listener.SubscriptionCheckSubscriber;
import app.settings.listener.SubscriptionEndedSubscriber;
import app.ui.listeners.DialogClickDispatcher;
import app.ui.listeners.MiscClickDispatcher;
import app.ui.listeners2.ChangeObserver;
import managers.AccountPrefs;
import media.viewmodel.MediaApiRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.SettingsManager;

/**
 * The settings screen: the signed-in account and its plan, the player and subtitle choices, the
 * switches, clearing my list, the history and the cache, the plans, about, privacy, and logout.
 */
public class SettingsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * This is set in onCreate, and clearCache checks it for null before updating the size label.
     */
    public AbstractSettingsBinding binding;
    /**
     * onCreate reads every switch and current-value label from these preferences, and the defaults
     * given there are what a fresh install shows (for example, autoplay on and wifi off).
     */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor editor;
    @Inject
    public SettingsManager settingsManager;
    /** The settings handed to the plans list. */
    @Inject
    public SettingsManager userPrefs;
    /** The signed-in account. */
    @Inject
    public PlayerPrefs authManager;
    /** The session's token. */
    @Inject
    public DownloadPrefs tokenManager;
    /** The account's stored status. */
    @Inject
    public AccountPrefs statusManager;
    @Inject
    public ApiService apiService;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsViewModel viewModel;
    public LoginViewModel loginViewModel;
    public MoviesListViewModel mediaRepository;
    public MoviesListViewModel historyRepository;
    public MediaApiRepository accountRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any binding field is touched, because every listener below is
        // attached to a view of this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // A single provider built from the injected factory and scoped to this activity supplies
        // all three view models.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SettingsViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        mediaRepository = provider.get(MoviesListViewModel.class);
        // historyRepository is the same instance as mediaRepository, not a second view model.
        historyRepository = mediaRepository;
        // This is built directly rather than through the factory, and updateSubscription uses it
        // for its server calls.
        accountRepository = new MediaApiRepository(apiService, tokenManager, apiService);

        // Each listener gets this activity and a mode number that selects its action. For example,
        // GdprClickListener with 0 serves both the subscribe and premium buttons, and with 1 the
        // privacy policy.
        binding.btnLogin.setOnClickListener(new SettingsActionClickListener(this, 0));
        binding.logout.setOnClickListener(new SettingsActionClickListener(this, 1));
        binding.btnEditProfile.setOnClickListener(new ProfileClickListener(this, 1));
        binding.subcribeButton.setOnClickListener(new GdprClickListener(this, 0));
        binding.btnPremuim.setOnClickListener(new GdprClickListener(this, 0));
        binding.privacyPolicy.setOnClickListener(new GdprClickListener(this, 1));
        binding.aboutus.setOnClickListener(new ClickDispatcher(this, 3));
        binding.playerAspectRatio.setOnClickListener(new AspectRatioClickListener(this, 0));
        binding.substitleSize.setOnClickListener(new FontSizeClickListener(this, 0));
        binding.substitlesBackground.setOnClickListener(new MiscClickDispatcher(this, 7));
        binding.currentSubsDefaultLinear.setOnClickListener(new ClearMyListClickListener(this, 0));
        binding.clearMyList.setOnClickListener(new DialogClickDispatcher(this, 4));
        binding.clearMyWatchHistory.setOnClickListener(new ClearMyListClickListener(this, 1));
        binding.linearLayoutCleaCache.setOnClickListener(new ClearCacheClickListener(this, 1));

        // Each switch is set from its stored value before its listener is attached, so restoring
        // the state does not fire the listener.
        binding.autoplaySwitch.setChecked(preferences.getBoolean("autoplay_check", true));
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplaySwitchListener(this));
        binding.switchPushNotification.setChecked(preferences.getBoolean("switch_push_notification", true));
        binding.switchPushNotification.setOnCheckedChangeListener(new PushNotificationSwitchListener(this));
        binding.wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        binding.wifiSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        binding.switchPushExtentions.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.switchPushExtentions.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        binding.switchCodecSoftware.setChecked(preferences.getBoolean("enable_software_extentions", false));
        binding.switchCodecSoftware.setOnCheckedChangeListener(new SoftwareExtensionsSwitchListener(this));

        // Each label fills a format string with the stored value or its default. For example, with
        // no saved size the subtitle line is formatted with 16f.
        binding.currentPlayerAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.currentSubsDefaultLang.setText(String.format(getString(R.string.current_default_lang2), preferences.getString("subs_default_lang", "English")));
        binding.currentBackgroundColor.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        binding.currentSize.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        // The cache size is computed once here; after that, only clearCache refreshes it.
        binding.cacehSize.setText(cacheSize(this));

        // The key is stored on the view model before load() is started.
        viewModel.languagesKey = settingsManager.getSettings().getTmdbApiKey();
        viewModel.load();
        // A signed-out session has no token: the screen keeps its sign-in prompt.
        tokenManager.refresh();
        // The session is refreshed first, so this check reads the current token.
        if (tokenManager.getUserSession().getAccessToken() != null) {
            loginViewModel.userLiveData.observe(this, new ChangeObserver(this, 10));
            loginViewModel.register();
        } else {
            // Calling onChanged(null) directly runs the observer's signed-out path without
            // observing or registering anything.
            new ChangeObserver(this, 10).onChanged(null);
        }
    }

    /**
     * A premium account whose paid period is over ends its subscription on the server, through the
     * payment service it was bought with; the subscriber then restarts the app.
     */
    public void updateSubscription(AccountInfo user) throws ParseException {
        // A null or blank expiry means there is nothing to compare, so the method does nothing.
        if (user.getExpiryDate() == null || user.getExpiryDate().trim().isEmpty()) {
            return;
        }
        // The date is parsed as yyyy-MM-dd in the default time zone, so it stands for local
        // midnight of that day. A malformed date throws ParseException to the caller.
        Date expiry = new SimpleDateFormat("yyyy-MM-dd").parse(user.getExpiryDate());
        // Only an expiry later than now returns here. An expiry on today's date is midnight,
        // already before now, so it counts as over and goes on.
        if (expiry.after(new Date())) {
            return;
        }
        // The payment method is compared with literal names, and the literal is the receiver, so a
        // null method is simply unmatched. Any other method leads to no call.
        if ("paypal".equals(user.getPaymentMethod())) {
            // The details call reports to SubscriptionEndedSubscriber, while the other branch uses
            // fetchLatest with SubscriptionCheckSubscriber.
            accountRepository.fetchDetails().g(cl.a_2.b).d(kk.b_2.a()).b(new SubscriptionEndedSubscriber(this));
        } else if ("stripe".equals(user.getPaymentMethod())) {
            accountRepository.fetchLatest().g(cl.a_2.b).d(kk.b_2.a()).b(new SubscriptionCheckSubscriber(this));
        }
    }

    /** Deletes the app's cache folders and shows the size left. */
    public static void clearCache(SettingsActivity activity) {
        // Only the contents are removed: delete empties each folder but leaves the folder itself
        // in place.
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
        // The size label is refreshed only when a binding exists.
        if (activity.binding != null) {
            activity.binding.cacehSize.setText(cacheSize(activity));
        }
    }

    private static String cacheSize(SettingsActivity activity) {
        long bytes = size(activity.getCacheDir()) + size(activity.getExternalCacheDir());
        // The byte total is divided by 1048576. For example, 1572864 bytes gives 1.50 MB. The
        // format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f MB", bytes / (1024f * 1024f));
    }

    private static long size(File file) {
        // A missing file, or a null external cache folder, counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null when the folder cannot be read, and such a folder adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Subfolders are emptied first because File.delete does not remove a non-empty
                // directory. Any failed deletion is ignored.
                if (child.isDirectory()) {
                    delete(child);
                }
                child.delete();
            }
        }
    }
}
