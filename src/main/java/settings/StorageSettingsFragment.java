/*
 * Shows the save-in and move-to download folders as preference summaries and lets each be replaced
 * through the folder picker. onCreate resolves the settings source and wires each folder
 * preference to a click listener. pendingPrefKey is the only link between that click and the
 * picker's later answer. onFolderPicked writes the answer as a uri string into the source's shared
 * preferences, mirrors it into that preference's summary, then clears the key. Both methods cast
 * the source to ResolvedSource, so the resolver must return that type.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;

import com.lorviria.android.R;

import app.callback2.SourceResolver;
import app.callbacks.CallbackRouter;
import preferences.BasePreferenceFragment;
import prefs.ResolvedSource;
import prefs.StreamSource;

/**
 * The downloads' storage settings: the folder new downloads are saved in and, when moving after a
 * download is on, the folder they are moved to. Each folder is picked with the system's folder
 * picker; the picked tree is kept with a persistable permission and stored as a uri string.
 */
public class StorageSettingsFragment extends BasePreferenceFragment {

    public static final int DEFAULT_REQUEST = 0;
    public StreamSource settings;
    /** The key of the folder preference that the picker's answer is stored under. */
    public String pendingPrefKey;
    /** Registered while the fragment is constructed, as AndroidX requires. */
    public final ActivityResultLauncher<Uri> folderPicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onFolderPicked);

    public static StorageSettingsFragment newInstance() {
        StorageSettingsFragment fragment = new StorageSettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_storage, rootKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the findPreference calls: super.onCreate is where the preference screen
        // from pref_storage gets built, and until then both lookups return null.
        super.onCreate(savedInstanceState);
        settings = SourceResolver.getSettings(requireActivity().getApplicationContext());
        ResolvedSource source = (ResolvedSource) settings;

        Preference saveIn = findPreference(getString(R.string.pref_key_save_downloads_in));
        // A missing preference is only skipped, so the other one is still wired.
        if (saveIn != null) {
            String dir = source.getDownloadDir();
            saveIn.setSummary(dir);
            // CallbackRouter sets pendingPrefKey to this preference and opens the picker.
            saveIn.setOnPreferenceClickListener(new CallbackRouter(this, Uri.parse(dir), 0));
        }
        Preference moveIn = findPreference(getString(R.string.pref_key_move_after_download_in));
        if (moveIn != null) {
            String dir = source.getMoveAfterDownloadDir();
            moveIn.setSummary(dir);
            // CallbackDispatcher's directory branch does the same for the move-to folder.
            moveIn.setOnPreferenceClickListener(new CallbackDispatcher(this, Uri.parse(dir), 1));
        }
    }

    /** Stores the picked folder under the pending key; a cancelled pick changes nothing. */
    public void onFolderPicked(Uri uri) {
        // uri is null when the picker is cancelled. pendingPrefKey is a plain field, not kept in
        // saved state, so an answer arriving after the fragment was re-created finds it null and
        // is dropped.
        if (uri == null || pendingPrefKey == null) {
            return;
        }
        // The persistable grant keeps read and write access to the picked tree across process
        // restarts, which the stored uri string depends on.
        requireContext().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ResolvedSource source = (ResolvedSource) settings;
        source.sharedPreferences.edit().putString(pendingPrefKey, uri.toString()).apply();
        Preference preference = findPreference(pendingPrefKey);
        if (preference != null) {
            preference.setSummary(uri.toString());
        }
        // Cleared so that a later answer with no fresh click fails the guard above.
        pendingPrefKey = null;
    }
}
