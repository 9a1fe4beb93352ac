/*
 * Sets up the app's main screen. It inflates the layout through data binding, sends
 * bottom-navigation picks to RoutingCallback, puts MainFragment in the container on a fresh start,
 * and starts the settings load whose LiveData is watched by LiveDataObserver. When
 * CastAvailability reports that casting is possible, it keeps the shared CastContext and a
 * cast-state listener, which onDestroy removes again. The options menu, built later, adds the cast
 * button and its intro overlay only if that context exists, and key events go to the cast context
 * before normal dispatch.
 */
package com.lorviria.android.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.SettingsViewModel;

import javax.inject.Inject;

import app.ads.LiveDataObserver;
import app.ads.RoutingCallback;
import app.databinding.MainBaseBinding;
import app.ui.observers.MainFragment;
import settings.SettingsManager;

/**
 * The main shell: a fragment container under a bottom navigation (home, browse, live TV,
 * downloads, search). RoutingCallback kind 0 swaps the fragment for the selected item.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;
    public static final int classInit = 0;

    public MainBaseBinding binding;
    @Inject public SettingsManager settingsManager;
    @Inject public SharedPreferences preferences;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    public SettingsViewModel settingsViewModel;
    public IronSourceBannerLayout bannerLayout;
    public IntroductoryOverlay introOverlay;
    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    private RoutingCallback castStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If injection left preferences unset, the app's default SharedPreferences are used
        // instead, so later reads never meet a null field.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(new RoutingCallback(this, 0));
        // Only on a fresh start, because after recreation the fragment manager restores the
        // previous fragment itself. Adding MainFragment again would replace the screen the user
        // was on.
        if (savedInstanceState == null) {
            replaceFragment(new MainFragment(), MainFragment.class.getSimpleName());
        }
        // LiveDataObserver kind 0 offers the update when the server names a newer version.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // The load starts before the observer is attached. LiveData still hands its latest value
        // to an observer that joins later, so this order loses no result.
        settingsViewModel.loadSettings();
        settingsViewModel.settingsLiveData.observe(this, new LiveDataObserver(this, 0));
        // castContext stays null when casting is unavailable, and onCreateOptionsMenu,
        // dispatchKeyEvent and onDestroy all check it before use.
        if (cast.CastAvailability.isAvailable(this)) {
            castContext = CastContext.getSharedInstance(this);
            // RoutingCallback kind 3 shows the cast overlay once a device is around.
            castStateListener = new RoutingCallback(this, 3);
            castContext.addCastStateListener(castStateListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared CastContext outlives this activity, so the listener is removed to stop it
        // calling into a destroyed one.
        if (castContext != null && castStateListener != null) {
            castContext.removeCastStateListener(castStateListener);
            castStateListener = null;
        }
        super.onDestroy();
    }

    /** Shows fragment in the container, replacing the one there; tag names it. */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a cast context no cast menu is inflated, yet true is still returned so the menu
        // is shown.
        super.onCreateOptionsMenu(menu);
        if (castContext != null) {
            getMenuInflater().inflate(R.menu.menu, menu);
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            showCastIntroOverlay();
        }
        return true;
    }

    /** Points at the cast button once, after the menu is laid out. */
    public final void showCastIntroOverlay() {
        // The menu can be rebuilt, so any earlier overlay is removed first rather than left
        // stacked under a new one.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            // Posting defers the build until the main thread's current work is done, so the menu
            // item has a view on screen to anchor to.
            new Handler(Looper.getMainLooper()).post(() -> {
                introOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new app.ads.DispatchingCallback(this, 0))
                        .build();
                introOverlay.show();
            });
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees the event first. When it reports the event handled, the activity's
        // normal dispatch is skipped.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }
}
