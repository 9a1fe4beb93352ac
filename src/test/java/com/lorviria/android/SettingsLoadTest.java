/*
 * Checks that the application's injector can fill a plain object's fields, and that the injected
 * view-model factory builds a SettingsViewModel that fetches its settings from the test backend
 * and publishes them, with the VPN flag, through LiveData.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.ui.viewmodels.SettingsViewModel;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsManager;

/** Jobs 1 and 2: the application's injector hands out the settings view model, which loads the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLoadTest extends BackendTest {

    /** What an injected screen declares. */
    public static class Screen {
        /**
         * Field injection needs these fields public and not final; the injector fills both.
         */
        @Inject public ViewModelProvider.Factory viewModelFactory;
        @Inject public SettingsManager settingsProvider;
    }

    @Test
    public void injectedFactoryLoadsTheSettingsFromTheBackend() throws Exception {
        EasyPlexApp app = ApplicationProvider.getApplicationContext();
        Screen screen = new Screen();
        // A non-null settingsProvider afterwards shows the injector has a binding for Screen.
        app.androidInjector().inject(screen);
        assertNotNull(screen.settingsProvider);

        SettingsViewModel viewModel = screen.viewModelFactory.create(SettingsViewModel.class);
        viewModel.loadSettings();
        // Polls up to 200 times, 50 ms apart, which is about ten seconds in all: the sleep lets
        // the network answer arrive, and idling the main looper delivers the LiveData update.
        for (int i = 0; i < 200 && viewModel.settingsLiveData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("settings not loaded", viewModel.settingsLiveData.getValue());
        assertEquals("Demo Streams", viewModel.settingsLiveData.getValue().getAppName());
        // The VPN LiveData must hold FALSE, not stay null, once the settings have loaded.
        assertEquals(Boolean.FALSE, viewModel.vpnLiveData.getValue());
    }
}
