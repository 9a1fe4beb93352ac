/*
 * Preference screen for appearance and download notifications, backed by shared preferences that
 * it reaches through the settings source. onCreate loads that source, copies each stored value
 * into its preference widget and registers the fragment as change listener; onPreferenceChange
 * then writes each changed value back under the same key. The sound, LED and vibration controls
 * are wired only below Android O. The notification-sound preference opens a ringtone picker
 * through CallbackDispatcher, and the picked sound returns through ActivityResultHandler.
 * onViewCreated keeps the coordinator layout that hosts the theme snackbar.
 */
package settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import contracts.StartForResultContract;
import app.callback2.SourceResolver;
import app.controls.UiUtils;
import app.ui.listeners.ActivityClickDispatcher;
import preferences.BasePreferenceFragment;

import com.lorviria.android.R;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import prefs.ResolvedSource;
import prefs.StreamSource;

public class SettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {

    /**
     * Read by the dispatcher branches; defaultFlag copies the same value 0.
     */
    public static final int DEFAULT_REQUEST = 0;
    public static final int defaultFlag = DEFAULT_REQUEST;
    /**
     * Set in onCreate; every read and write casts it to ResolvedSource to reach its shared
     * preferences and context, so any other StreamSource implementation fails those casts.
     */
    public StreamSource settings;
    /**
     * Assigned in onViewCreated; a theme change needs it set before the snackbar can be shown.
     */
    public CoordinatorLayout coordinatorLayout;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; kind 0 routes the result to the branch that saves the
     * ringtone.
     */
    public final ActivityResultLauncher<Intent> ringtonePicker = registerForActivityResult(new StartForResultContract(), new ActivityResultHandler(this, 0));
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        // Starts with an empty argument bundle; nothing in this class reads it.
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    public void onCreatePreferences(Bundle activitySavedInstances, String s_rootKey) {
        // Every findPreference in onCreate returns null for a key missing from this resource, and
        // the setup for that preference is then skipped.
        setPreferencesFromResource(R.xml.pref_appearance, s_rootKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any preference setup, because every block below reads stored values
        // through settings.
        settings = SourceResolver.getSettings(getActivity().getApplicationContext());

        ListPreference listPreference = (ListPreference) findPreference(getString(R.string.pref_key_theme));
        if (listPreference != null) {
            // The list shows the stored theme value; onPreferenceChange later parses the selected
            // entry as an int.
            listPreference.setValue(((ResolvedSource) settings).getThemeValue());
            listPreference.setOnPreferenceChangeListener(this);
        }

        SwitchPreferenceCompat progressNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_progress_notify));
        if (progressNtf != null) {
          final ResolvedSource souyCaptcha = (ResolvedSource) settings;
            // A missing key defaults to true, so progress, finish and pending notifications start
            // enabled until the user turns them off.
            progressNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
            souyCaptcha.context.getString(R.string.pref_key_progress_notify), true));
            progressNtf.setOnPreferenceChangeListener(this);
        }

        SwitchPreferenceCompat statusNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_finish_notify));
        if (statusNtf != null) {
          final ResolvedSource souyCaptcha = (ResolvedSource) settings;
            statusNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
            souyCaptcha.context.getString(R.string.pref_key_finish_notify), true));
            statusNtf.setOnPreferenceChangeListener(this);
        }

        SwitchPreferenceCompat waitingNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_pending_notify));
        if (waitingNtf != null) {
          final ResolvedSource souyCaptcha = (ResolvedSource) settings;
            waitingNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
            souyCaptcha.context.getString(R.string.pref_key_pending_notify), true));
            waitingNtf.setOnPreferenceChangeListener(this);
        }
        // Below Android O the sound, LED and vibration preferences are loaded and listened to
        // here; from O on they are not wired at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
  final StreamSource klща=settings;
            final SwitchPreferenceCompat soundNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_play_sound_notify));
            if (soundNtf != null) {
              final ResolvedSource souyCaptcha = (ResolvedSource) klща;
                soundNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
                souyCaptcha.context.getString(R.string.pref_key_play_sound_notify), true));
                soundNtf.setOnPreferenceChangeListener(this);
            }

            final Preference soundPick = findPreference(getString(R.string.pref_key_notify_sound));
            final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            // Null when no sound has been stored; the summary is then cleared.
            final java.lang.String existingNotificationURI = souyCaptcha.getNotifySound();
            if (soundPick != null) {
                // A null URI gives no ringtone and a null title, which empties the summary;
                // otherwise the stored string is parsed and the title is looked up with the
                // application context.
                android.media.Ringtone ringtone = existingNotificationURI == null ? null : android.media.RingtoneManager
                        .getRingtone(getActivity().getApplicationContext(), android.net.Uri.parse(existingNotificationURI));
                String title = ringtone == null ? null : ringtone.getTitle(getActivity().getApplicationContext());
                soundPick.setSummary(title);
                // A click opens the system ringtone picker seeded with the current sound, and the
                // choice comes back through ringtonePicker.
                soundPick.setOnPreferenceClickListener(new CallbackDispatcher(SettingsFragment.this, souyCaptcha, 0));

            }

            final SwitchPreferenceCompat ledIndicatorNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_led_indicator_notify));
            if (ledIndicatorNtf != null) {
                ledIndicatorNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
                souyCaptcha.context.getString(R.string.pref_key_led_indicator_notify), true));
                ledIndicatorNtf.setOnPreferenceChangeListener(this);
            }

            final ColorPreferenceCompat colorPickerPreferenceCompat = (ColorPreferenceCompat) findPreference(getString(R.string.pref_key_led_indicator_color_notify));
            if (colorPickerPreferenceCompat != null) {
                // The stored LED color is pushed into the color widget before the listener is
                // attached.
                int led_indicator_color = souyCaptcha.getLedIndicatorColor();
                // saveValue sets the color, persists it, refreshes the view and calls the change
                // listener. That runs before this fragment is attached as listener at the next
                // line, so it does not loop back into onPreferenceChange.
                colorPickerPreferenceCompat.saveValue(led_indicator_color);
                colorPickerPreferenceCompat.setOnPreferenceChangeListener(this);
            }
            final SwitchPreferenceCompat vibrateNtf = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_vibration_notify));
            if (vibrateNtf != null) {
                vibrateNtf.setChecked(souyCaptcha.sharedPreferences.getBoolean(
                souyCaptcha.context.getString(R.string.pref_key_vibration_notify), true));
                vibrateNtf.setOnPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o_val) {
        // Keys are compared in turn; an unknown key saves nothing. Returning true in every case
        // lets the widget keep its new value.
        if ((preference).getKey().equals(getString(R.string.pref_key_theme))) {
            // List values arrive as strings, so the theme is stored as an int; for example an
            // entry value "2" is saved as 2. A non-numeric entry value throws
            // NumberFormatException.
            int val = Integer.parseInt((String) o_val);
 final ResolvedSource souyCaptcha = (ResolvedSource) settings;
            souyCaptcha.sharedPreferences.edit().putInt(souyCaptcha.context.getString(R.string.pref_key_theme), val).apply();
            // The new theme applies only after a restart; the snackbar's apply action is handled
            // by ActivityClickDispatcher kind 2.
            Snackbar.make(coordinatorLayout, R.string.theme_settings_apply_after_reboot, Snackbar.LENGTH_LONG)
                    .setAction(R.string.apply, new ActivityClickDispatcher(SettingsFragment.this, 2)).show();
        } else if ((preference).getKey().equals(getString(R.string.pref_key_finish_notify))) {
            final StreamSource klща=settings;
            // Switch changes arrive as Boolean objects; this branch and the next four pass the key
            // resource id, a fresh editor and the value to UiUtils.saveBoolean.
            boolean value = (boolean) o_val;
        final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_finish_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_progress_notify))) {
            final StreamSource klща=settings;
            boolean value = (boolean) o_val;
                 final ResolvedSource souyCaptcha = (ResolvedSource) klща;
           UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_progress_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_pending_notify))) {
            final StreamSource klща=settings;
            boolean value = (boolean) o_val;
       final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_pending_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_play_sound_notify))) {
            final StreamSource klща=settings;
            boolean value = (boolean) o_val;
            final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_play_sound_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_led_indicator_notify))) {
            final StreamSource klща=settings;
            boolean value = (boolean) o_val;
           final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_led_indicator_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_vibration_notify))) {
            final StreamSource klща=settings;
            boolean value = (boolean) o_val;
           final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            UiUtils.saveBoolean(souyCaptcha.context, R.string.pref_key_vibration_notify, souyCaptcha.sharedPreferences.edit(), value);
        } else if ((preference).getKey().equals(getString(R.string.pref_key_led_indicator_color_notify))) {
            final StreamSource klща=settings;
           // The color arrives as an Integer and is written directly with putInt and apply, not
           // through saveBoolean.
           int value = (int) o_val;
           final ResolvedSource souyCaptcha = (ResolvedSource) klща;
            souyCaptcha.sharedPreferences.edit().putInt(souyCaptcha.context.getString(R.string.pref_key_led_indicator_color_notify), value).apply();
        }
         return true;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // The layout must contain this id, or the theme snackbar has no view to attach to.
         coordinatorLayout = view.findViewById(R.id.coordinator_layout);
    }
}
