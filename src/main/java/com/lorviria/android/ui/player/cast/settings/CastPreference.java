/*
 * Hosts CastSettingsFragment in the activity's content view. The fragment builds a one-item
 * preference screen in code rather than from XML. That item shows the cast device's friendly name
 * when a session is connected and a not-connected text otherwise.
 */
package com.lorviria.android.ui.player.cast.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lorviria.android.R;

/** The cast settings screen of the details screens' menu: it names the connected cast device. */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cast_settings);
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CastSettingsFragment()).commit();
        }
    }

    public static class CastSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The screen is built once when the fragment creates its preferences, so the summary
            // shows the session as it was then and doesn't update while the screen is open.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            Preference device = new Preference(requireContext());
            device.setTitle(R.string.cast_device);
            CastSession session = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
            // All three checks must hold for the name to show. A session that exists but has
            // disconnected falls to the not-connected summary.
            if (session != null && session.isConnected() && session.getCastDevice() != null) {
                device.setSummary(session.getCastDevice().getFriendlyName());
            } else {
                device.setSummary(R.string.cast_not_connected);
            }
            screen.addPreference(device);
            setPreferenceScreen(screen);
        }
    }
}
