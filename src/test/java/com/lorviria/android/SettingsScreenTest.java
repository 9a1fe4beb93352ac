/*
 * Opens the settings screen from a direct intent, turns on the Wi-Fi-only switch, and checks that
 * the choice is written to the "Preferences" shared preferences under wifi_check and that a second
 * screen built from the same intent shows it checked.
 */
package com.lorviria.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 42: the settings screen opens, and a switch turned there is stored for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends BackendTest {

    @Test
    public void wifiOnlySwitchIsStored() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // Settles first, so the switch's starting state is read only after the screen has applied
        // its stored values.
        Screens.settle(10);
        assertFalse(settings.binding.wifiSwitch.isChecked());
        Screens.tap(settings.binding.wifiSwitch);

        assertTrue(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("wifi_check", false));
        // A new activity instance can only show the switch checked by reading the stored
        // preference.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertTrue(again.binding.wifiSwitch.isChecked());
    }
}
